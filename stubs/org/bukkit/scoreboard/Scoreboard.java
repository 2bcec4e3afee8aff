// Stand-in for the Bukkit API's Scoreboard: its teams, and the team each entry is in.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    final Map<String, Team> entries = new HashMap<>();
    private final Map<String, Team> teams = new HashMap<>();

    public Team registerNewTeam(String name) {
        Team team = new Team(this);
        // A taken name is replaced; Bukkit throws.
        teams.put(name, team);
        return team;
    }

    public Team getTeam(String name) {
        return teams.get(name);
    }

    public Team getEntryTeam(String entry) {
        return entries.get(entry);
    }
}
