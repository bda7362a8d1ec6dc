package com.Cydevan.maceswap.client;

import com.Cydevan.maceswap.config.MaceSwapConfig;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1802;
import net.minecraft.class_2868;
import net.minecraft.class_310;
import net.minecraft.class_7923;

public class Swap {
    public static boolean isPerformingInternalAttack = false;
    public static int swapBackTimer = 0;
    public static int queuedOriginalSlot = -1;

    public static void tick(class_310 client) {
        if (swapBackTimer > 0) {
            swapBackTimer--;
            if (swapBackTimer == 0 && queuedOriginalSlot != -1 && client.field_1761 != null) {

                client.field_1724.method_31548().method_61496(queuedOriginalSlot);

                if (client.method_1562() != null) {
                    client.method_1562().method_52787(new class_2868(queuedOriginalSlot));
                }

                queuedOriginalSlot = -1;
            }
        }
    }

    public static boolean handleGhostSwapAttack(class_1657 player, class_1297 target) {
        if (isPerformingInternalAttack) return false;
        if (ElytraMace.state > 0 || TridentMace.state > 0) return false;

        if (player.method_6047().method_31574(class_1802.field_49814)) {
            return false;
        }

        MaceSwapConfig config = AutoConfig.getConfigHolder(MaceSwapConfig.class).getConfig();
        boolean isHoldingSpear =
                class_7923.field_41178.method_10221(player.method_6047().method_7909()).method_12832().contains("spear");

        if (isHoldingSpear) {
            if (MaceSwapClient.isAutoMaceEnabled && SpearSwap.pendingSpearMaceDelay <= 0) {
                SpearSwap.pendingSpearTarget = target;
                SpearSwap.pendingSpearMaceDelay = SpearSwap.MACE_DELAY_TICKS;
            }

            return false;
        }

        if (!MaceSwapClient.isAutoMaceEnabled) {
            return false;
        }

        if (config.swapItemsMode == MaceSwapConfig.SwapItemsMode.ONLY_WEAPONS && !ItemHelper.isWeaponOrTool(player.method_6047())) {
            return false;
        }

        if (AxeSwap.handleAxeAttack(player, target, config)) {
            return false;
        }

        class_1661 inv = player.method_31548();
        class_310 client = class_310.method_1551();

        int maceSlot = ItemHelper.findBestMace(inv, (float) player.field_6017);

        if (maceSlot == -1 || swapBackTimer != 0 || client.field_1761 == null) return false;

        queuedOriginalSlot = inv.method_67532();
        inv.method_61496(maceSlot);

        isPerformingInternalAttack = true;
        try {
            client.field_1761.method_2918(player, target);
        } finally {
            isPerformingInternalAttack = false;
        }

        player.method_6104(class_1268.field_5808);
        swapBackTimer = 1;

        return true;
    }
}
