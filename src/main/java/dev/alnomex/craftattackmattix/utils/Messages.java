/*
 * Loads messages.yml and fills in a default for every text and status color that the plugin uses.
 * The file is then saved, so missing keys appear in it for admins to edit. The values use '&'
 * color codes, and the edit and info texts contain a %status% placeholder. Status_Command replaces
 * that placeholder with one of the color_ values.
 */
package dev.alnomex.craftattackmattix.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Messages {

    public static File file = new File("plugins/CraftAttack/messages.yml");
    public static YamlConfiguration config = YamlConfiguration.loadConfiguration(file);

    public static void setConfig()
    {
        config.addDefault("prefix", "&7[&6CraftAttack&7]");
        config.addDefault("commands.status.color_rec", "&cRec");
        config.addDefault("commands.status.color_live", "&9Live");
        config.addDefault("commands.status.color_afk", "&8AFK");
        config.addDefault("commands.status.color_justforfun", "&bJustForFun");
        config.addDefault("commands.status.usage", "&aBitte mache &b/status rec, justforfun, live oder AFK");
        config.addDefault("commands.status.edit", "&aDu hast deinen Status auf %status% &age\u00e4ndert");
        config.addDefault("commands.status.info", "&aDu bist auf aktuell im Modus %status%");
        config.addDefault("extra.noplayer", "&aDu bist kein Spieler");
        config.addDefault("extra.position_message", "&aDeine Coordinaten waren \u00A7b X: %x% Y: %y% Z: %z%");
        config.addDefault("extra.contact", "&cFehler! Kontaktiere ein Admin");
        config.addDefault("extra.setspawnmessage", "&aDu hast den Spawn gesetzt.");
        // Because copyDefaults is on, save writes each missing key with its default. Values
        // already present in the file are kept.
        config.options().copyDefaults(true);
        try {
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
