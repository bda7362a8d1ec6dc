/*
 * Static helpers that check what a stack is, find items in slots 0 to 8 of an inventory, and pull
 * an item into those slots from slots 9 to 35. isWeaponOrTool and isMeleeWeaponOrEmptyOrWindCharge
 * test a stack against fixed tags and items. findBestMace picks a slot by the enchantment
 * preference in the config. refillItem uses findInHotbar first and only moves an item when that
 * search fails.
 */
package com.Cydevan.maceswap.client;

import com.Cydevan.maceswap.config.MaceSwapConfig;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_3489;

public class ItemHelper {

    /**
     * A null or empty stack gives false; any other stack gives true if it has any of five tags or
     * is any of five fixed items.
     */
    public static boolean isWeaponOrTool(class_1799 stack) {
        if (stack == null || stack.method_7960()) return false;
        return stack.method_31573(class_3489.field_42611) || stack.method_31573(class_3489.field_42612) || stack.method_31573(class_3489.field_42614)
                || stack.method_31573(class_3489.field_42615) || stack.method_31573(class_3489.field_42613)
                || stack.method_31574(class_1802.field_8547) || stack.method_31574(class_1802.field_49814) || stack.method_31574(class_1802.field_8102)
                || stack.method_31574(class_1802.field_8399) || stack.method_31574(class_1802.field_8255);
    }

    /**
     * Unlike isWeaponOrTool, a null or empty stack counts as a match here and gives true.
     */
    public static boolean isMeleeWeaponOrEmptyOrWindCharge(class_1799 stack) {
        if (stack == null || stack.method_7960()) return true;
        return stack.method_31573(class_3489.field_42611) || stack.method_31573(class_3489.field_42612)
                || stack.method_31574(class_1802.field_49814) || stack.method_31574(class_1802.field_49098);
    }

    /**
     * Does nothing if slots 0 to 8 already hold the item or if no slot from 9 to 35 holds it.
     * Otherwise one click call moves the first match, with the target hotbar slot passed as its
     * button argument.
     */
    public static void refillItem(class_310 client, class_1792 itemToFind) {
        class_1661 inv = client.field_1724.method_31548();
        int currentHotbarSlot = findInHotbar(inv, itemToFind);

        if (currentHotbarSlot == -1) {
            // Example: the item sits in slots 12 and 20 and slots 0 to 8 are all full, so slot 12
            // goes to slot 8 and slot 20 stays where it is.
            for (int i = 9; i < 36; i++) {
                if (inv.method_5438(i).method_31574(itemToFind)) {
                    // Prefer the first empty hotbar slot, otherwise overwrite the last one
                    int emptySlot = -1;
                    for (int j = 0; j < 9; j++) {
                        if (inv.method_5438(j).method_7960()) { emptySlot = j; break; }
                    }
                    if (emptySlot == -1) emptySlot = 8;
                    client.field_1761.method_2906(0, i, emptySlot, class_1713.field_7791, client.field_1724);
                    return;
                }
            }
        }
    }

    /**
     * Returns the lowest slot from 0 to 8 holding the item, or -1 if none does.
     */
    public static int findInHotbar(class_1661 inv, class_1792 itemToFind) {
        for (int i = 0; i < 9; i++) {
            if (inv.method_5438(i).method_31574(itemToFind)) return i;
        }
        return -1;
    }

    /**
     * Items are compared by identity against six fixed items; the lowest matching slot wins, or -1
     * if none matches.
     */
    public static int findChestplateInHotbar(class_1661 inv) {
        for (int i = 0; i < 9; i++) {
            class_1792 item = inv.method_5438(i).method_7909();
            if (item == class_1802.field_22028 || item == class_1802.field_8058 ||
                    item == class_1802.field_8523 || item == class_1802.field_8678 ||
                    item == class_1802.field_8873 || item == class_1802.field_8577) {
                return i;
            }
        }
        return -1;
    }
    public static int findBestMace(class_1661 inv, float fallDistance) {
        MaceSwapConfig config = AutoConfig.getConfigHolder(MaceSwapConfig.class).getConfig();
        MaceSwapConfig.MaceEnchantPreference pref = config.maceEnchantPreference;

        // SMART is turned into a concrete choice. Example: with a threshold of 5, a fall of 5.0
        // picks DENSITY and a fall of 4.9 picks BREACH.
        if (pref == MaceSwapConfig.MaceEnchantPreference.SMART) {
            if (fallDistance >= config.smartDensityFallThreshold) {
                pref = MaceSwapConfig.MaceEnchantPreference.DENSITY;
            } else {
                pref = MaceSwapConfig.MaceEnchantPreference.BREACH;
            }
        }

        int defaultMaceSlot = -1;
        for (int i = 0; i < 9; i++) {
            class_1799 stack = inv.method_5438(i);
            if (stack.method_31574(class_1802.field_49814)) {
                // The first mace seen is kept as the fallback, so a preference that no mace
                // satisfies still returns a mace slot. If slots 0 to 8 hold no mace, the result is
                // -1.
                if (defaultMaceSlot == -1) defaultMaceSlot = i;

                // Enchantments are detected by their names in the component dump
                String components = stack.method_57353().toString().toLowerCase();
                if (pref == MaceSwapConfig.MaceEnchantPreference.DENSITY && components.contains("density")) return i;
                if (pref == MaceSwapConfig.MaceEnchantPreference.BREACH && components.contains("breach")) return i;
            }
        }
        return defaultMaceSlot;
    }
}
