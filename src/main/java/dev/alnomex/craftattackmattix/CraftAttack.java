/*
 * Acts as the plugin's entry point. On enable it registers the join and death listeners, binds the
 * status and setspawn commands to their executors, and then loads or creates the message, location
 * and data YAML files. The shutdown hook does nothing.
 */
package dev.alnomex.craftattackmattix;

import dev.alnomex.craftattackmattix.Commands.Setspawn_command;
import dev.alnomex.craftattackmattix.Commands.Status_Command;
import dev.alnomex.craftattackmattix.Listener.Death_Listener;
import dev.alnomex.craftattackmattix.Listener.Join_Listener;
import dev.alnomex.craftattackmattix.utils.Data_file;
import dev.alnomex.craftattackmattix.utils.Location;
import dev.alnomex.craftattackmattix.utils.Messages;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftAttack extends JavaPlugin {



    @Override
    public void onEnable() {
        loadListener();
        loadCommands();
        // This must run before anything first reads Data, because Data copies its strings from
        // this config once. That first read happens on a player join or a command, both of which
        // come after onEnable.
        Messages.setConfig();
        Location.initLocation();
        // Saving what was just loaded creates data.yml on first start.
        Data_file.initData();
    }
    @Override
    public void onDisable()
    {

    }
    private void loadListener()
    {
        Bukkit.getPluginManager().registerEvents(new Death_Listener(), this);
        Bukkit.getPluginManager().registerEvents(new Join_Listener(), this);
    }
    private void loadCommands()
    {
        // If a command is missing from plugin.yml, getCommand returns null and requireNonNull
        // throws from onEnable.
        Objects.requireNonNull(this.getCommand("status")).setExecutor(new Status_Command());
        Objects.requireNonNull(this.getCommand("setspawn")).setExecutor(new Setspawn_command());
    }

}
