package com.Cydevan.maceswap.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import org.junit.jupiter.api.Test;

class ComboTest extends ModTest {

    @Test
    void elytraLaunchTakesOffWithARocketAndHitsWithTheMace() {
        // The expected packets below use slot 2 for the elytra, 3 for the rocket and 1 for the
        // mace.
        hotbar(class_1802.DIAMOND_SWORD, class_1802.field_49814, class_1802.field_8833, class_1802.field_8639);
        // Checked at the end: this chest item must be worn again after the elytra is swapped out.
        player.chest = new class_1799(class_1802.field_22028);
        MaceSwapClient.isAutoMaceEnabled = true;
        press("target_lock");
        tick(1);
        press("elytra_launch");
        tick(1);
        // One more tick after the hit lets the slot return to 0.
        tickUntil(() -> sent.contains("Attack[target, mace]"));
        tick(1);

        // Only the order is checked; other packets may come in between.
        assertSentInOrder("UpdateSelectedSlot[2]", "UseItem[MAIN_HAND, elytra", "ClientCommand[START_FALL_FLYING]",
                "UpdateSelectedSlot[3]", "LookAndOnGround[yaw=0.0, pitch=-90.0]", "UseItem[MAIN_HAND, firework_rocket, pitch=-90.0]",
                "UpdateSelectedSlot[2]", "UseItem[MAIN_HAND, netherite_chestplate", "UpdateSelectedSlot[1]",
                "Attack[target, mace]", "UpdateSelectedSlot[0]");
        assertTrue(player.chest.method_31574(class_1802.field_22028));
        assertEquals(0, selected());
    }

    @Test
    void tridentRiptideAimsSwitchesToTheMaceAndHitsWithinReach() {
        hotbar(class_1802.field_8547, class_1802.field_49814);
        target.z = 5;
        press("target_lock");
        tick(2);
        // Use is held while the trident charges and is released once StopUsingItem is sent.
        assertTrue(client.field_1690.field_1904.method_1434());
        tickUntil(() -> sent.contains("StopUsingItem"));
        assertFalse(client.field_1690.field_1904.method_1434());

        // The riptide has thrown the player up; it now falls
        player.onGround = false;
        player.y = 3;
        player.velocity = new class_243(0, -0.5, 0);
        tickUntil(() -> selected() == 1);
        // The mace is already selected, but the player is still out of reach, so no hit yet.
        // Moving to z 3 brings the target within reach.
        assertFalse(sent.contains("Attack[target, mace]"));
        player.y = 2;
        player.z = 3;
        tick(1);
        assertSentInOrder("StopUsingItem", "LookAndOnGround", "UpdateSelectedSlot[1]", "Attack[target, mace]");
    }
}
