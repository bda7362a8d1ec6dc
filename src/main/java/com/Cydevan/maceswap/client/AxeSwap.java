package com.Cydevan.maceswap.client;

import com.Cydevan.maceswap.config.MaceSwapConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_3489;

/**
 * Selects a hotbar axe for one attack when the target raises a shield; the slot it leaves is
 * handed to Swap for restoring.
 */
public class AxeSwap {

    /**
     * Against a living target raising a shield, selects the first hotbar axe so that the original
     * attack disables the shield; Swap.tick brings the slot back the next tick.
     */
    public static boolean handleAxeAttack(class_1657 player, class_1297 target, MaceSwapConfig config) {
        if (!config.axeSwapEnabled || !(target instanceof class_1309 livingTarget) || !livingTarget.method_6039()) return false;

        class_1661 inv = player.method_31548();
        for (int i = 0; i < 9; i++) {
            if (inv.method_5438(i).method_31573(class_3489.field_42612)) {
                // If the axe is already held, the method still returns true but queues no
                // swap-back.
                if (inv.method_67532() != i) {
                    Swap.queuedOriginalSlot = inv.method_67532();
                    inv.method_61496(i);
                    // One tick, so the next Swap.tick restores queuedOriginalSlot after this
                    // attack has gone out.
                    Swap.swapBackTimer = 1;
                }
                return true;
            }
        }
        return false;
    }
}
