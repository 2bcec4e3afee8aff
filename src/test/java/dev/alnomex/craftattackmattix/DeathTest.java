/*
 * Checks that a death reports floored block coordinates; index 1 is read because Alex's first
 * message is the contact error sent on joining while no spawn is saved.
 */
package dev.alnomex.craftattackmattix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class DeathTest {

    @Test
    void deadPlayerIsToldTheBlockWhereTheyDied() throws Exception {
        CraftAttackTest.start();
        Bukkit.run("join Alex");
        Bukkit.run("move Alex 10.7 64 -3.2 0 0");
        Bukkit.run("die Alex");
        assertEquals("§7[§6CraftAttack§7] §aDeine Coordinaten waren §b X: 10 Y: 64 Z: -4",
                CraftAttackTest.player("Alex").messages.get(1));
    }
}
