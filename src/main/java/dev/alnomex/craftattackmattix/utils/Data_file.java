/*
 * Loads data.yml once into a shared YamlConfiguration and offers a save method. Join_Listener uses
 * it to remember which player names have already joined.
 */
package dev.alnomex.craftattackmattix.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Data_file {

    /**
     * The path is relative to the server's working directory.
     */
    public static File file = new File("plugins/CraftAttack/data.yml");
    public static YamlConfiguration data = new YamlConfiguration();
    static {
        // A file that does not exist yet loads as an empty configuration.
        data = YamlConfiguration.loadConfiguration(file);
    }
    public static void initData()
    {
        try {
            data.save(file);
        } catch (IOException e){
            e.printStackTrace();
        }
    }
}
