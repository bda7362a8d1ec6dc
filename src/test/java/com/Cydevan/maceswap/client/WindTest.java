package com.Cydevan.maceswap.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Cydevan.maceswap.config.MaceSwapConfig;
import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import org.junit.jupiter.api.Test;

class WindTest extends ModTest {

    /**
     * Release and tick first, so the press counts as just pressed even if use was already held.
     */
    void pressUse() {
        client.field_1690.field_1904.method_23481(false);
        tick(1);
        client.field_1690.field_1904.press();
        tick(1);
    }

    @Test
    void useWithASwordThrowsAWindChargeStraightDown() {
        hotbar(class_1802.DIAMOND_SWORD, null, null, class_1802.field_49098);
        MaceSwapClient.isAutoMaceEnabled = true;
        player.pitch = 10;
        pressUse();
        // The pitch goes to 90 for the throw and back to 10 afterwards, then slot 0 is selected
        // again.
        assertEquals(List.of("UpdateSelectedSlot[3]", "LookAndOnGround[yaw=0.0, pitch=90.0]", "UpdateSelectedSlot[3]",
                "UseItem[MAIN_HAND, wind_charge, pitch=90.0]", "Swing[MAIN_HAND]", "LookAndOnGround[yaw=0.0, pitch=10.0]",
                "UpdateSelectedSlot[0]"), sent);
        assertEquals(0, selected());
        assertEquals(10, player.pitch);
    }

    @Test
    void onLockModeThrowsOnlyWithATargetLocked() {
        hotbar(class_1802.DIAMOND_SWORD, null, null, class_1802.field_49098);
        config.autoWindChargeMode = MaceSwapConfig.AutoWindChargeMode.ON_LOCK;
        MaceSwapClient.isAutoMaceEnabled = true;
        pressUse();
        // With ON_LOCK and no lock, not a single packet is sent.
        assertTrue(sent.isEmpty());

        // The lock press is handled during pressUse's ticks, before use goes down.
        press("target_lock");
        pressUse();
        assertSentInOrder("UseItem[MAIN_HAND, wind_charge, pitch=90.0]");
    }

    @Test
    void safeWindChargeTurnsDownThrowsAndTurnsBack() {
        hotbar(class_1802.DIAMOND_SWORD, null, null, class_1802.field_49098);
        config.safeWindChargeEnabled = true;
        MaceSwapClient.isAutoMaceEnabled = true;
        player.pitch = 20;
        pressUse();
        // The test accepts any throw pitch from 88.5. Halving from 20 gives 55, 72.5, 81.25, 85.6,
        // 87.8 and 88.9, so the sixth turning tick is the first that passes.
        tickUntil(() -> Wind.state == 0);
        String use = sent.stream().filter(p -> p.startsWith("UseItem[MAIN_HAND, wind_charge")).findFirst().orElseThrow();
        assertTrue(Float.parseFloat(use.replaceAll(".*pitch=(.*)]", "$1")) >= 88.5f, use);
        assertEquals(20, player.pitch);
        assertEquals(0, selected());
    }

    @Test
    void pearlCatchThrowsUpThenAWindChargeAndRestoresSixTicksLater() {
        hotbar(class_1802.field_8634, null, null, class_1802.field_49098);
        MaceSwapClient.isAutoMaceEnabled = true;
        // With the default angle of 60, looking up 45° throws nothing, while 75° starts the pearl
        // catch.
        player.pitch = -45;
        pressUse();
        assertTrue(sent.isEmpty());

        player.pitch = -75;
        pressUse();
        tick(5);
        // Still on the wind charge slot five ticks later; the sixth tick restores slot 0 and the
        // pitch.
        assertEquals(3, selected());
        tick(1);
        assertEquals(List.of("LookAndOnGround[yaw=0.0, pitch=-90.0]", "UseItem[MAIN_HAND, ender_pearl, pitch=-90.0]",
                "Swing[MAIN_HAND]", "UpdateSelectedSlot[3]", "LookAndOnGround[yaw=0.0, pitch=-90.0]", "UpdateSelectedSlot[3]",
                "UseItem[MAIN_HAND, wind_charge, pitch=-90.0]", "Swing[MAIN_HAND]", "UpdateSelectedSlot[0]",
                "LookAndOnGround[yaw=0.0, pitch=-75.0]"), sent);
        assertEquals(-75, player.pitch);
    }

    @Test
    void autoRefillSwapsAWindChargeIntoTheFirstEmptyHotbarSlot() {
        hotbar(class_1802.DIAMOND_SWORD);
        // Slot 20 is outside the hotbar; the charge must move to slot 1, the first empty one.
        player.method_31548().stacks[20] = new class_1799(class_1802.field_49098);
        player.field_6012 = 10;
        tick(1);
        assertTrue(player.method_31548().method_5438(1).method_31574(class_1802.field_49098));
        assertTrue(player.method_31548().method_5438(20).method_7960());
    }
}
