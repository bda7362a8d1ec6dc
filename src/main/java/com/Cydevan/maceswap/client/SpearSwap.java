package com.Cydevan.maceswap.client;

import com.Cydevan.maceswap.config.MaceSwapConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1802;
import net.minecraft.class_239;
import net.minecraft.class_2868;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_7923;

public class SpearSwap {
    public static int pendingSpearMaceDelay = -1;
    public static class_1297 pendingSpearTarget = null;
    public static int spearSwapTimer = 0;
    public static int previousSlot = -1;
    private static boolean wasUsePressed = false;
    public static final int MACE_DELAY_TICKS = 2;

    public static void queueMaceAttack(class_1297 target) {
        pendingSpearMaceDelay = MACE_DELAY_TICKS;
        pendingSpearTarget = target;
    }

    public static void tick(class_310 client, MaceSwapConfig config, boolean attackJustPressed, boolean inMenu) {
        if (client.field_1724 == null || client.field_1687 == null) return;

        if (spearSwapTimer > 0) {
            spearSwapTimer--;
            if (spearSwapTimer == 0 && previousSlot != -1) {
                client.field_1724.method_31548().method_61496(previousSlot);
                if (client.method_1562() != null) {
                    client.method_1562().method_52787(new class_2868(previousSlot));
                }
                previousSlot = -1;
            }
        }

        if (pendingSpearMaceDelay > 0) {
            pendingSpearMaceDelay--;
        } else if (pendingSpearMaceDelay == 0 && pendingSpearTarget != null) {
            performSpearMaceAttack(client, pendingSpearTarget);
            pendingSpearMaceDelay = -1;
            pendingSpearTarget = null;
        }

        if (MaceSwapClient.isAutoMaceEnabled) {
            boolean isUsePressed = client.field_1690.field_1904.method_1434();
            boolean useReleased = !isUsePressed && wasUsePressed;

            String itemName = class_7923.field_41178.method_10221(client.field_1724.method_6047().method_7909()).method_12832();

            if (itemName.contains("spear") && client.field_1765 != null && client.field_1765.method_17783() == class_239.class_240.field_1331) {
                class_1297 target = ((class_3966) client.field_1765).method_17782();
                if (target != null && !client.field_1724.method_24828() && client.field_1724.field_6017 >= 3.0f) {

                    if (isUsePressed && target instanceof class_1309 livingTarget) {
                        if (livingTarget.field_6235 == 10) {
                            client.field_1724.method_6021();

                            if (client.field_1761 != null) client.field_1761.method_2897(client.field_1724);
                            // Drain queued use-key presses
                            while (client.field_1690.field_1904.method_1436()) {
                            }
                            queueMaceAttack(target);
                        }
                    }
                    else if (useReleased) {
                        queueMaceAttack(target);
                    }
                }
            }
            wasUsePressed = isUsePressed;
        } else {
            wasUsePressed = client.field_1690.field_1904.method_1434();
        }

        if (!inMenu && attackJustPressed && config.spearSwapEnabled) {

            boolean isHoldingSpear = class_7923.field_41178.method_10221(client.field_1724.method_6047().method_7909()).method_12832().contains("spear");
            if (!isHoldingSpear && !ItemHelper.isWeaponOrTool(client.field_1724.method_6047())) {

                boolean allowSpear = true;
                if (config.spearSwapIgnoreBlocks && client.field_1765 != null && client.field_1765.method_17783() == class_239.class_240.field_1332) {
                    allowSpear = false;
                }

                if (allowSpear) {
                    int spearSlot = -1;
                    for (int i = 0; i < 9; i++) {
                        if (class_7923.field_41178.method_10221(client.field_1724.method_31548().method_5438(i).method_7909()).method_12832().contains("spear")) {
                            spearSlot = i;
                            break;
                        }
                    }
                    if (spearSlot != -1 && client.method_1562() != null) {
                        previousSlot = client.field_1724.method_31548().method_67532();
                        client.field_1724.method_31548().method_61496(spearSlot);
                        client.method_1562().method_52787(new class_2868(spearSlot));
                        client.field_1724.method_6104(class_1268.field_5808);
                        spearSwapTimer = 1;
                    }
                }
            }
        }
    }

    private static void performSpearMaceAttack(class_310 client, class_1297 target) {
        class_1657 player = client.field_1724;
        if (player == null || client.field_1761 == null) return;

        class_1661 inv = player.method_31548();
        int maceSlot = -1;
        for (int i = 0; i < 9; i++) {
            if (inv.method_5438(i).method_31574(class_1802.field_49814)) {
                maceSlot = i;
                break;
            }
        }

        if (maceSlot != -1) {
            previousSlot = inv.method_67532();
            inv.method_61496(maceSlot);
            if (client.method_1562() != null) {
                client.method_1562().method_52787(new class_2868(maceSlot));
            }
            Swap.isPerformingInternalAttack = true;
            try {
                client.field_1761.method_2918(player, target);
            } finally {
                Swap.isPerformingInternalAttack = false;
            }
            player.method_6104(class_1268.field_5808);
            spearSwapTimer = 1;
        }
    }
}
