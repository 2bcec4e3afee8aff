/*
 * On every join, the listener hides the join message, resets the player's status to JustForFun and
 * rebuilds the tab list. A player whose name is not yet under "Players" in data.yml counts as
 * joining for the first time. That player is teleported to the spawn stored in locations.yml, and
 * the name is written and saved right away, so later joins skip the teleport. If no usable spawn
 * world is configured, the player is told to contact an admin instead.
 */
package dev.alnomex.craftattackmattix.Listener;

import dev.alnomex.craftattackmattix.utils.Data;
import dev.alnomex.craftattackmattix.utils.Data_file;
import dev.alnomex.craftattackmattix.utils.Location;
import dev.alnomex.craftattackmattix.utils.Tablist;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join_Listener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event)
    {
        event.setJoinMessage("");
        Player p = event.getPlayer();
        // Any status from an earlier session is dropped, and each join starts as JustForFun.
        Data.AFK.remove(p);
        Data.JustForFun.remove(p);
        Data.live.remove(p);
        Data.rec.remove(p);
        Data.JustForFun.add(p);
        Tablist.setScoreboard();
        // First join: remember the player and teleport them to the configured spawn
        if(Data_file.data.getString("Players." + p.getName()) == null) {
            // With no spawn world saved, or one that is not loaded, the player is told to contact an
            // admin and is not recorded, so the first-join check runs again next time.
            if (Location.location.getString("Location.Spawn.World") == null || Bukkit.getWorld(Location.location.getString("Location.Spawn.World")) == null){
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', Data.prefix) + " " + ChatColor.translateAlternateColorCodes('&', Data.contact));
            }
            else{
                // The player's current Location object is reused, and every field, world included,
                // is overwritten with the saved spawn values.
                org.bukkit.Location loc = p.getLocation();
                Data_file.data.set("Players." + p.getName(), p.getName());
                // Saving right after the set keeps the record even if the server stops before the
                // next save.
                Data_file.initData();
                double locX = Location.location.getDouble("Location.Spawn.X");
                double locY = Location.location.getDouble("Location.Spawn.Y");
                double locZ = Location.location.getDouble("Location.Spawn.Z");
                double pitch = Location.location.getDouble("Location.Spawn.Pitch");
                double yaw = Location.location.getDouble("Location.Spawn.Yaw");
                String world = Location.location.getString("Location.Spawn.World");
                World w = Bukkit.getWorld(world);
                loc.setWorld(w);
                loc.setX(locX);
                loc.setY(locY);
                loc.setZ(locZ);
                // Pitch and yaw are stored as doubles in the YAML and are narrowed to float for
                // Location.
                loc.setPitch((float) pitch);
                loc.setYaw((float) yaw);
                p.teleport(loc);
            }
        }
    }
}
