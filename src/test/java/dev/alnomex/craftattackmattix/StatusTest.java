/*
 * Drives /status on one enabled server: each argument must put the player into exactly one of the
 * Data status lists and set the same team prefix on every online player's scoreboard. Tom joins
 * before the plugin is enabled, to check that players already online start as JustForFun; Alex and
 * Steve join after.
 */
package dev.alnomex.craftattackmattix;

import static dev.alnomex.craftattackmattix.CraftAttackTest.player;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.alnomex.craftattackmattix.utils.Data;

import java.util.List;
import java.util.stream.IntStream;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class StatusTest {

    static final String prefix = "§7[§6CraftAttack§7] ";

    @BeforeAll
    static void start() throws Exception {
        Bukkit.run("join Tom"); // online before the plugin is enabled
        CraftAttackTest.start();
        Bukkit.run("join Alex");
        Bukkit.run("join Steve");
    }

    /** The index of the one status list that holds the player, checking that no other does. */
    static int status(Player p) {
        // The list order fixes the indexes the tests expect: 0 JustForFun, 1 rec, 2 live, 3 AFK.
        List<List<Player>> lists = List.of(Data.JustForFun, Data.rec, Data.live, Data.AFK);
        List<Integer> holding = IntStream.range(0, lists.size()).filter(i -> lists.get(i).contains(p)).boxed().toList();
        // Requiring a single holder catches a player left behind in an old list after a change.
        assertEquals(1, holding.size());
        return holding.get(0);
    }

    /**
     * Upper-case REC checks that the argument is matched without regard to case.
     */
    @ParameterizedTest
    @CsvSource({"REC, §cRec, 1", "live, §9Live, 2", "afk, §8AFK, 3", "justforfun, §bJustForFun, 0"})
    void setsOneStatusShownInEveryTabList(String argument, String status, int list) {
        Player alex = player("Alex");
        alex.messages.clear();
        Bukkit.run("Alex /status " + argument);
        assertEquals(List.of(prefix + "§aDu hast deinen Status auf " + status + " §ageändert"), alex.messages);
        assertEquals(list, status(alex));
        // Every online viewer, Tom included, must see Alex's prefix on their own scoreboard, not
        // only Alex.
        for (Player viewer : Bukkit.getOnlinePlayers()) {
            assertEquals("§7[" + status + "§7] §f", viewer.getScoreboard().getEntryTeam("Alex").getPrefix());
        }
    }

    @Test
    void statusAloneReportsAndUnknownArgumentChangesNothing() {
        Player steve = player("Steve");
        Bukkit.run("Steve /status live");
        steve.messages.clear();
        Bukkit.run("Steve /status");
        // fly is not a status: it gets the usage hint and leaves Steve in live, index 2.
        Bukkit.run("Steve /status fly");
        assertEquals(List.of(prefix + "§aDu bist auf aktuell im Modus §9Live",
                prefix + "§aBitte mache §b/status rec, justforfun, live oder AFK"), steve.messages);
        assertEquals(2, status(steve));
    }

    @Test
    void playerOnlineBeforeEnableIsShownAsJustForFun() {
        assertEquals("§7[§bJustForFun§7] §f", player("Tom").getScoreboard().getEntryTeam("Tom").getPrefix());
    }

    @Test
    void consoleGetsNoplayer() {
        Bukkit.console.messages.clear();
        Bukkit.run("/status rec");
        assertEquals(List.of(prefix + "§aDu bist kein Spieler"), Bukkit.console.messages);
    }

    @Test
    void rejoinStartsInJustForFun() {
        Bukkit.run("join Mia");
        Bukkit.run("Mia /status rec");
        Bukkit.run("quit Mia");
        // A rejoin resets the status even though the player quit while in rec.
        Bukkit.run("join Mia");
        assertEquals(0, status(player("Mia")));
    }
}
