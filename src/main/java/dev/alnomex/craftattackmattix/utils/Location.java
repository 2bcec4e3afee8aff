/*
 * Loads locations.yml into a shared YamlConfiguration. Join_Listener reads the spawn position from
 * it under "Location.Spawn", and initLocation writes it back to disk.
 */
package dev.alnomex.craftattackmattix.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Location {
    public static File file = new File("plugins/CraftAttack/locations.yml");
    public static YamlConfiguration location = YamlConfiguration.loadConfiguration(file);
    public static void initLocation() {
        try {
            location.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
