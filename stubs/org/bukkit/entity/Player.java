// Stand-in for the Bukkit API's Player: a named sender with a location and a scoreboard.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender {
    private Location location;
    private Scoreboard scoreboard = new Scoreboard();

    public Player(String name, Location location) {
        super(name);
        this.location = location;
    }

    public Location getLocation() {
        return location.clone();
    }

    /**
     * Returns true always; Bukkit fires a cancellable teleport event, this stub none.
     */
    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }
}
