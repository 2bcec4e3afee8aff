/*
 * Builds the death message from the position_see_message template with the player's block
 * coordinates and sends it, prefixed, to the dead player only.
 */
package dev.alnomex.craftattackmattix.Listener;

import dev.alnomex.craftattackmattix.utils.Data;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Tells a player who died the block coordinates where they died.
 */
public class Death_Listener implements Listener {

    @EventHandler
    public void onDeath(PlayerDeathEvent event)
    {
        Player p = event.getEntity();
        Location loc = p.getLocation();
        // Block values are floored, not rounded: x 10.7 gives 10 and z -3.2 gives -4, as DeathTest
        // checks.
        String position = Data.position_see_message
                .replace("%x%", String.valueOf(loc.getBlockX()))
                .replace("%y%", String.valueOf(loc.getBlockY()))
                .replace("%z%", String.valueOf(loc.getBlockZ()));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Data.prefix) + " " + ChatColor.translateAlternateColorCodes('&', position));
    }
}
