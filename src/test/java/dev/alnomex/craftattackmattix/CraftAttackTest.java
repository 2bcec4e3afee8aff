/*
 * Shared helpers for the plugin tests, plus one test that a hand-edited messages file survives
 * enabling while the texts it lacks are filled in. start() empties the plugin folder and enables
 * the plugin through Bukkit.load(); player() finds an online player by name and fails if none
 * matches.
 */
package dev.alnomex.craftattackmattix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** Each test class runs in its own JVM (reuseForks=false) with its working directory under target/. */
class CraftAttackTest {

    static final File folder = new File("plugins/CraftAttack");

    /** Starts the plugin on the stand-in server with no files left from another test class. */
    static void start() throws Exception {
        // listFiles gives null when the folder does not exist yet, as on a first run; only the
        // folder's direct files are deleted.
        File[] files = folder.listFiles();
        if (files != null) for (File file : files) file.delete();
        Bukkit.load();
    }

    static Player player(String name) {
        return Bukkit.getOnlinePlayers().stream().filter(p -> p.getName().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void enableWritesDefaultMessagesAndKeepsAnEditedText() throws Exception {
        folder.mkdirs();
        // Only the prefix is written, so every other key must come from the plugin's defaults.
        Files.writeString(Path.of("plugins/CraftAttack/messages.yml"), "prefix: '&d[Test]'\n");
        Bukkit.load();
        String messages = Files.readString(Path.of("plugins/CraftAttack/messages.yml"));
        assertTrue(messages.contains("prefix: '&d[Test]'"), messages);
        assertTrue(messages.contains("noplayer: '&aDu bist kein Spieler'"), messages);
        assertTrue(messages.contains("contact: '&cFehler! Kontaktiere ein Admin'"), messages);
        Bukkit.run("/status");
        assertEquals("§d[Test] §aDu bist kein Spieler", Bukkit.console.messages.get(0));
    }
}
