/*
 * Rebuilds the tab list from the status lists in Data. Each call creates a new scoreboard with
 * four prefixed teams, puts every online player into the team for their status, and gives that
 * scoreboard to each of them. Status changes and joins call it so that everyone's prefix stays
 * current.
 */
package dev.alnomex.craftattackmattix.utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;

public class Tablist {

    /**
     * This is replaced on every call, so only the most recently built scoreboard is kept.
     */
    private static Scoreboard sb;

    public static void setScoreboard(){
        // A new scoreboard each time drops the old team memberships. It also avoids registering a
        // team name twice on the same board, which Bukkit rejects.
        sb = Bukkit.getScoreboardManager().getNewScoreboard();
        sb.registerNewTeam("justforfun");
        sb.registerNewTeam("rec");
        sb.registerNewTeam("live");
        sb.registerNewTeam("afk");

        // These prefixes use '§' codes directly and do not read the color texts in messages.yml.
        // Changing those texts does not change the tab list.
        sb.getTeam("justforfun").setPrefix("§7[§bJustForFun§7] §f");
        sb.getTeam("rec").setPrefix("§7[§cRec§7] §f");
        sb.getTeam("live").setPrefix("§7[§9Live§7] §f");
        sb.getTeam("afk").setPrefix("§7[§8AFK§7] §f");

        for(final Player all : Bukkit.getOnlinePlayers())
        {
            setTeams(all);
        }
    }

    private static void setTeams(final Player p)
    {
        // A player in no list, such as one online before the plugin was enabled, gets JustForFun, as
        // /status reports for them.
        String team = "justforfun";
        if (Data.JustForFun.contains(p)){
            team = "justforfun";
        }
        else if (Data.rec.contains(p)){
            team = "rec";
        }
        else if (Data.live.contains(p)){
            team = "live";
        }
        else if (Data.AFK.contains(p)){
            team = "afk";
        }
        sb.getTeam(team).addPlayer(p);
        p.setScoreboard(sb);
    }


}
