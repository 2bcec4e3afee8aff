/*
 * Runs the spawn flow in a fixed order on one shared server: a join with no spawn saved, /setspawn
 * from the console, then /setspawn from a player followed by a first and a second join of another
 * player. The methods depend on each other, since Alex stays online from the first test and is the
 * one who sets the spawn.
 */
package dev.alnomex.craftattackmattix;

import static dev.alnomex.craftattackmattix.CraftAttackTest.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.alnomex.craftattackmattix.utils.Data_file;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SpawnTest {

    @BeforeAll
    static void start() throws Exception {
        CraftAttackTest.start();
    }

    @Test
    @Order(1)
    void joinBeforeAnySpawnGetsContactAndIsNotRecorded() {
        Bukkit.run("join Alex");
        assertEquals(List.of("§7[§6CraftAttack§7] §cFehler! Kontaktiere ein Admin"), player("Alex").messages);
        // Without a spawn the join leaves no entry under Players in Data_file.data.
        assertNull(Data_file.data.getString("Players.Alex"));
    }

    @Test
    @Order(2)
    void consoleGetsNoplayer() {
        Bukkit.run("/setspawn");
        assertEquals(List.of("§7[§6CraftAttack§7] §aDu bist kein Spieler"), Bukkit.console.messages);
    }

    @Test
    @Order(3)
    void firstJoinGoesToTheSavedSpawnOnlyOnce() throws Exception {
        Bukkit.run("move Alex 12.5 70 -8.25 45 -15");
        // Clears the earlier contact message so only the confirmation is left to compare.
        player("Alex").messages.clear();
        Bukkit.run("Alex /setspawn");
        assertEquals(List.of("§7[§6CraftAttack§7] §aDu hast den Spawn gesetzt."), player("Alex").messages);

        Bukkit.run("join Steve");
        assertEquals("world 12.5 70.0 -8.25 45.0 -15.0", player("Steve").getLocation().toString());
        assertTrue(Files.readString(Path.of("plugins/CraftAttack/data.yml")).contains("Steve: Steve"));
        assertEquals("Steve", Data_file.data.get("Players.Steve"));

        // The rejoin keeps the position Steve moved to, showing that only a first join is sent to
        // the spawn.
        Bukkit.run("move Steve 1 64 1 0 0");
        Bukkit.run("quit Steve");
        Bukkit.run("join Steve");
        assertEquals("world 1.0 64.0 1.0 0.0 0.0", player("Steve").getLocation().toString());
    }
}
