/*
 * Copies the sending player's world name, exact coordinates, pitch and yaw into the shared
 * Location.location configuration, then calls Location.initLocation and confirms with the prefixed
 * setspawn message.
 */
package dev.alnomex.craftattackmattix.Commands;

import dev.alnomex.craftattackmattix.utils.Data;
import dev.alnomex.craftattackmattix.utils.Location;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /setspawn: saves the sender's position as the spawn that Join_Listener sends first-time
 * players to; console senders only get the noplayer message.
 */
public class Setspawn_command implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            // org.bukkit.Location is written in full because the plugin's own Location class is
            // imported under that simple name.
            org.bukkit.Location loc = p.getLocation();
            // The world is saved by name and the position as exact doubles and floats, not block
            // values, so SpawnTest finds 12.5 70.0 -8.25 again.
            Location.location.set("Location.Spawn.World", loc.getWorld().getName());
            Location.location.set("Location.Spawn.X", loc.getX());
            Location.location.set("Location.Spawn.Y", loc.getY());
            Location.location.set("Location.Spawn.Z", loc.getZ());
            Location.location.set("Location.Spawn.Pitch", loc.getPitch());
            Location.location.set("Location.Spawn.Yaw", loc.getYaw());
            Location.initLocation();
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Data.prefix) + " " + ChatColor.translateAlternateColorCodes('&', Data.setspawnmessage));
        } else {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Data.prefix) + " " + ChatColor.translateAlternateColorCodes('&', Data.noplayer));
        }
        // True for console senders as well, so Bukkit never adds the command's usage line.
        return true;
    }
}
