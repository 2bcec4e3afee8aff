// Stand-in for the Bukkit API's server and for a Minecraft server with a console, to try the plugin here.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    public static final CommandSender console = new CommandSender("console");
    private static final PluginManager pluginManager = new PluginManager();
    private static final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private static final World world = new World("world");
    private static final Map<String, PluginCommand> commands = new HashMap<>();
    private static final Map<String, Player> players = new HashMap<>();
    private static final List<Player> online = new ArrayList<>();
    private static JavaPlugin plugin;

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    /**
     * Hands out the live list itself; Bukkit's online-player collection cannot be changed by
     * callers.
     */
    public static List<Player> getOnlinePlayers() {
        return online;
    }

    /**
     * Only one world, named world, exists here.
     */
    public static World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public static PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /** Loads the plugin named by plugin.yml on the classpath and enables it, as a server does. */
    @SuppressWarnings("unchecked")
    public static void load() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, command) -> commands.put(name, new PluginCommand(name, command.get("usage"))));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        // Only onEnable is called; Bukkit calls onLoad before it.
        plugin.onEnable();
    }

    /** Runs one console line: join, quit, move, die, list, NAME /command or /command. */
    public static void run(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "join":
                Player joined = players.computeIfAbsent(words[1], name -> new Player(name, new Location(world, 0.5, 64, 0.5, 0, 0)));
                if (online.contains(joined)) throw new IllegalArgumentException(words[1] + " is online already");
                online.add(joined);
                PlayerJoinEvent join = new PlayerJoinEvent(joined, "§e" + words[1] + " joined the game");
                pluginManager.callEvent(join);
                if (join.getJoinMessage() != null && !join.getJoinMessage().isEmpty()) {
                    online.forEach(p -> p.sendMessage(join.getJoinMessage()));
                    console.sendMessage(join.getJoinMessage());
                }
                break;
            case "quit":
                // No PlayerQuitEvent is fired, unlike Bukkit, so listeners never see a quit.
                online.remove(player(words[1]));
                break;
            case "move":
                Player moved = player(words[1]);
                moved.teleport(new Location(moved.getLocation().getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                        Double.parseDouble(words[4]), Float.parseFloat(words[5]), Float.parseFloat(words[6])));
                break;
            case "die":
                // Only the event fires; unlike a real death, the player keeps health and position
                // and never respawns.
                pluginManager.callEvent(new PlayerDeathEvent(player(words[1])));
                break;
            case "list":
                for (Player p : online) {
                    Team team = p.getScoreboard().getEntryTeam(p.getName());
                    console.sendMessage((team == null ? "" : team.getPrefix()) + p.getName() + " at " + p.getLocation());
                }
                break;
            default:
                if (words[0].startsWith("/")) {
                    dispatch(console, words);
                } else {
                    dispatch(player(words[0]), Arrays.copyOfRange(words, 1, words.length));
                }
        }
    }

    private static Player player(String name) {
        Player p = players.get(name);
        if (!online.contains(p)) throw new IllegalArgumentException(name + " is not online");
        return p;
    }

    private static void dispatch(CommandSender sender, String[] words) {
        String label = words.length == 0 ? "" : words[0].replaceFirst("^/", "");
        PluginCommand command = commands.get(label.toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else if (!command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(command.getUsage());
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!line.isBlank()) run(line);
            } catch (RuntimeException e) {
                console.sendMessage("error: " + e);
            }
        }
        plugin.onDisable();
    }
}
