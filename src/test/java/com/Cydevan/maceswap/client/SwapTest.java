package com.Cydevan.maceswap.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.Cydevan.maceswap.config.MaceSwapConfig;
import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_3965;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class SwapTest extends ModTest {

    @Test
    void ghostSwapHitsWithTheMaceOfTheFallAndSwapsBack() {
        hotbar(class_1802.DIAMOND_SWORD, class_1802.field_49814, class_1802.field_49814);
        // Two maces: slot 1 with density and slot 2 with breach. With SMART, the fall distance
        // picks between them.
        player.method_31548().stacks[1].method_57353().map.put(class_9334.ENCHANTMENTS, "{minecraft:density=5}");
        player.method_31548().stacks[2].method_57353().map.put(class_9334.ENCHANTMENTS, "{minecraft:breach=4}");
        MaceSwapClient.isAutoMaceEnabled = true;

        // 5 equals smartDensityFallThreshold, so the density mace in slot 1 is used.
        player.field_6017 = 5;
        attack();
        // The mace hit goes out in the same call; the return to slot 0 waits a tick.
        assertEquals(List.of("UpdateSelectedSlot[1]", "Attack[target, mace]", "Swing[MAIN_HAND]"), sent);
        tick(1);
        assertEquals("UpdateSelectedSlot[0]", sent.get(3));
        assertEquals(0, selected());

        // Just below the threshold, the breach mace in slot 2 is picked.
        player.field_6017 = 4.9;
        attack();
        assertEquals(List.of("UpdateSelectedSlot[2]", "Attack[target, mace]"), sent.subList(4, 6));
    }

    @Test
    void onlyWeaponsLeavesOtherItemsAndAMaceInHandAlone() {
        hotbar(class_1802.DIRT, class_1802.field_49814);
        MaceSwapClient.isAutoMaceEnabled = true;
        attack();
        player.method_31548().method_61496(1);
        // With the mace already in hand nothing is swapped, and the attack comes without a swing.
        attack();
        assertEquals(List.of("Attack[target, dirt]", "UpdateSelectedSlot[1]", "Attack[target, mace]"), sent);

        config.swapItemsMode = MaceSwapConfig.SwapItemsMode.ALL_ITEMS;
        player.method_31548().method_61496(0);
        attack();
        assertEquals(List.of("Attack[target, mace]", "Swing[MAIN_HAND]"), sent.subList(3, 5));
    }

    @Test
    void axeHitsATargetRaisingAShieldThenTheSlotComesBack() {
        hotbar(class_1802.DIAMOND_SWORD, class_1802.field_49814, class_1802.DIAMOND_AXE);
        MaceSwapClient.isAutoMaceEnabled = true;
        // Blocking makes the axe win over the mace. The axe attack sends no swing, and the slot
        // comes back next tick.
        target.blocking = true;
        attack();
        tick(1);
        assertEquals(List.of("UpdateSelectedSlot[2]", "Attack[target, diamond_axe]", "UpdateSelectedSlot[0]"), sent);

        target.blocking = false;
        attack();
        // With the shield down, the mace swap applies again.
        assertEquals(List.of("UpdateSelectedSlot[1]", "Attack[target, mace]"), sent.subList(3, 5));
    }

    @Test
    void attackWithANonWeaponSwitchesToTheSpearUnlessABlockIsHit() {
        // An empty slot 0 counts as a non-weapon; spear swap works even with auto mace off.
        hotbar(null, class_1802.IRON_SPEAR);
        client.field_1690.field_1886.press();
        tick(2);
        assertEquals(List.of("UpdateSelectedSlot[1]", "Swing[MAIN_HAND]", "UpdateSelectedSlot[0]"), sent);

        // Released and ticked, so the next press is seen as just pressed.
        client.field_1690.field_1886.method_23481(false);
        tick(1);
        client.field_1765 = new class_3965(new class_243(0, 0, 1), false);
        client.field_1690.field_1886.press();
        tick(2);
        // A block under the crosshair stops the spear swap, so no packets are added to the earlier
        // 3.
        assertEquals(3, sent.size());
    }

    @Test
    void spearAttackIsFollowedByAMaceHit() {
        hotbar(class_1802.IRON_SPEAR, class_1802.field_49814);
        MaceSwapClient.isAutoMaceEnabled = true;
        attack();
        // Four ticks cover the wait between the spear attack and the mace hit.
        tick(4);
        assertEquals(List.of("Attack[target, iron_spear]", "UpdateSelectedSlot[1]", "UpdateSelectedSlot[1]",
                "Attack[target, mace]", "Swing[MAIN_HAND]", "UpdateSelectedSlot[0]"), sent);
    }
}
