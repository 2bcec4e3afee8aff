/*
 * Handles the status command, which lets a player set or view one of four statuses: rec, live, afk
 * or justforfun. The statuses are kept as membership in the four shared player lists in Data. With
 * one argument, the command moves the player into the matching list, sends a confirmation and
 * rebuilds the tab list through Tablist. With no argument, it reports the player's current status.
 * Every reply is the configured prefix plus a message whose '&' color codes are translated.
 */
package dev.alnomex.craftattackmattix.Commands;

import dev.alnomex.craftattackmattix.utils.Data;
import dev.alnomex.craftattackmattix.utils.Tablist;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Status_Command implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only players have a status, so any other sender, such as the console, gets the noplayer
        // message instead.
        if (sender instanceof Player) {
            Player p = (Player) sender;
            String status = "";
            String status_edit;
            String status_info;
            // One argument changes the status and no argument reports it.
            if (args.length == 1) {
                final String argument = args[0];
                // The argument is matched without regard to case, so "REC" and "Rec" both select
                // rec.
                if (argument.equalsIgnoreCase("rec")){
                    status = Data.status_color_rec;
                    // The player is first removed from all four lists and then added to one. This
                    // keeps them in exactly one list and stops the target list from holding the
                    // same player twice.
                    Data.AFK.remove(p);
                    Data.JustForFun.remove(p);
                    Data.live.remove(p);
                    Data.rec.remove(p);
                    Data.rec.add(p);
                    // The chosen status text replaces the %status% placeholder, and the '&' codes
                    // are translated afterwards. With the default texts, edit plus "&cRec" becomes
                    // "&aDu hast deinen Status auf &cRec &ageändert" before translation.
                    status_edit = Data.status_edit.replace("%status%", status);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Data.prefix) + " " + ChatColor.translateAlternateColorCodes('&', status_edit));
                    // The scoreboard is rebuilt for everyone online, so every player sees the new
                    // tab-list prefix at once.
                    Tablist.setScoreboard();
                }
                else if(argument.equalsIgnoreCase("live")){
                    status = Data.status_color_live;
                    Data.AFK.remove(p);
                    Data.JustForFun.remove(p);
                    Data.live.remove(p);
                    Data.rec.remove(p);
                    Data.live.add(p);
                    status_edit = Data.status_edit.replace("%status%", status);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Data.prefix) + " " + ChatColor.translateAlternateColorCodes('&', status_edit));
                    Tablist.setScoreboard();
                }
                else if(argument.equalsIgnoreCase("afk")){
                    status = Data.status_color_afk;
                    Data.AFK.remove(p);
                    Data.JustForFun.remove(p);
                    Data.live.remove(p);
                    Data.rec.remove(p);
                    Data.AFK.add(p);
                    status_edit = Data.status_edit.replace("%status%", status);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Data.prefix) + " " + ChatColor.translateAlternateColorCodes('&', status_edit));
                    Tablist.setScoreboard();
                }
                else if(argument.equalsIgnoreCase("justforfun")){
                    status = Data.status_color_justforfun;
                    Data.AFK.remove(p);
                    Data.JustForFun.remove(p);
                    Data.live.remove(p);
                    Data.rec.remove(p);
                    Data.JustForFun.add(p);
                    status_edit = Data.status_edit.replace("%status%", status);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Data.prefix) + " " + ChatColor.translateAlternateColorCodes('&', status_edit));
                    Tablist.setScoreboard();
                }
                else{
                    // Any other single argument leaves the status unchanged and shows the usage
                    // text.
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Data.prefix) + " " + ChatColor.translateAlternateColorCodes('&',  Data.status_usage));
                }



            }
            else if(args.length == 0){
                // The lists are checked in the order justforfun, rec, live, afk. The set branches
                // keep each player in one list, so this order only matters if another path adds a
                // player to several lists.
                if(Data.JustForFun.contains(p)){
                    status = Data.status_color_justforfun;
                    status_info = Data.status_info.replace("%status%", status);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Data.prefix) + " " + ChatColor.translateAlternateColorCodes('&', status_info));
                }
                else if(Data.rec.contains(p)){
                    status = Data.status_color_rec;
                    status_info = Data.status_info.replace("%status%", status);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Data.prefix) + " " + ChatColor.translateAlternateColorCodes('&', status_info));
                }
                else if(Data.live.contains(p)){
                    status = Data.status_color_live;
                    status_info = Data.status_info.replace("%status%", status);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Data.prefix) + " " + ChatColor.translateAlternateColorCodes('&', status_info));
                }
                else if(Data.AFK.contains(p)){
                    status = Data.status_color_afk;
                    status_info = Data.status_info.replace("%status%", status);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Data.prefix) + " " + ChatColor.translateAlternateColorCodes('&', status_info));
                }
                else{
                    // A player found in no list is given JustForFun and the tab list is rebuilt.
                    // This matches the team that Tablist assigns by default.
                    Data.AFK.remove(p);
                    Data.JustForFun.remove(p);
                    Data.live.remove(p);
                    Data.rec.remove(p);
                    Data.JustForFun.add(p);
                    status = Data.status_color_justforfun;
                    status_info = Data.status_info.replace("%status%", status);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Data.prefix) + " " + ChatColor.translateAlternateColorCodes('&', status_info));
                    Tablist.setScoreboard();
                }
            }

        } else {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Data.prefix) + " " + ChatColor.translateAlternateColorCodes('&', Data.noplayer));
        }
        // Every outcome is answered above, so Bukkit adds no usage line from plugin.yml.
        return true;
    }
}
