package com.Cydevan.maceswap.client;

import com.Cydevan.maceswap.config.MaceSwapConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1802;
import net.minecraft.class_2828;
import net.minecraft.class_2868;
import net.minecraft.class_310;

public class TridentMace {
    public static int state = 0;
    public static int delayTimer = 0;

    public static void finish(class_310 client) {
        state = 0;
        client.field_1690.field_1904.method_23481(false);
        if (client.field_1761 != null && client.field_1724 != null) {
            client.field_1761.method_2897(client.field_1724);
        }
    }

    private static void aimAtTarget(class_310 client, class_1297 target) {
        if (target == null || !target.method_5805() || target.method_31481()) return;

        double dx = target.method_23317() - client.field_1724.method_23317();
        double dy = target.method_23320() - client.field_1724.method_23320();
        double dz = target.method_23321() - client.field_1724.method_23321();
        double diffXZ = Math.sqrt(dx * dx + dz * dz);

        float targetYaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0f;
        float targetPitch = (float) -Math.toDegrees(Math.atan2(dy, diffXZ));

        client.field_1724.method_36456(targetYaw);
        client.field_1724.method_36457(targetPitch);

        if (client.method_1562() != null) {
            client.method_1562().method_52787(
                    new class_2828.class_2831(
                            targetYaw, targetPitch, client.field_1724.method_24828(), client.field_1724.field_5976
                    )
            );
        }
    }

    public static void tick(class_310 client, MaceSwapConfig config) {
        if (client.field_1724 == null || client.field_1761 == null) return;

        if (config.tridentMaceComboEnabled && TargetAssist.isActive && client.field_1724.method_6047().method_31574(class_1802.field_8547)) {
            if (state == 0) {
                state = 1;
            }
        }

        if (state > 0 && client.method_1562() != null) {

            if (TargetAssist.lockedTarget == null || !TargetAssist.lockedTarget.method_5805() || TargetAssist.lockedTarget.method_31481()) {
                finish(client);
                return;
            }

            if (state == 1) {
                client.field_1724.method_36457(-90.0f);
                client.field_1690.field_1904.method_23481(true);
                delayTimer = 15;
                state = 2;

            } else if (state == 2) {
                client.field_1724.method_36457(-90.0f);
                if (delayTimer > 0) {
                    delayTimer--;
                } else {
                    client.field_1690.field_1904.method_23481(false);
                    client.field_1761.method_2897(client.field_1724);
                    delayTimer = 10; // Ждем 0.5 секунды
                    state = 3;
                }

            } else if (state == 3) {
                aimAtTarget(client, TargetAssist.lockedTarget);
                if (delayTimer > 0) {
                    delayTimer--;
                } else if (client.field_1724.method_18798().field_1351 <= 0.1 && !client.field_1724.method_24828()) {
                    int maceSlot = ItemHelper.findInHotbar(client.field_1724.method_31548(), class_1802.field_49814);
                    if (maceSlot != -1) {
                        client.field_1724.method_31548().method_61496(maceSlot);
                        client.method_1562().method_52787(new class_2868(maceSlot));
                    }
                    state = 4;
                }
                else if (client.field_1724.method_24828()) {
                    state = 0;
                }

            } else if (state == 4) {
                aimAtTarget(client, TargetAssist.lockedTarget);
                if (client.field_1724.method_24828()) {
                    state = 0;
                }
                else if (config.tridentAutoHitEnabled && client.field_1724.method_5739(TargetAssist.lockedTarget) <= 3.5) {
                    client.field_1761.method_2918(client.field_1724, TargetAssist.lockedTarget);
                    client.field_1724.method_6104(class_1268.field_5808);

                    if (config.tridentWindBurstChain) {
                        delayTimer = 5;
                        state = 5;
                    } else {
                        state = 0;
                    }
                }

            } else if (state == 5) {
                if (delayTimer > 0) {
                    delayTimer--;
                } else if (client.field_1724.method_18798().field_1351 > 0.3) {
                    int tridentSlot = ItemHelper.findInHotbar(client.field_1724.method_31548(), class_1802.field_8547);
                    if (tridentSlot != -1) {
                        client.field_1724.method_31548().method_61496(tridentSlot);
                        client.method_1562().method_52787(new class_2868(tridentSlot));
                        state = 1;
                    } else {
                        state = 0;
                    }
                } else if (client.field_1724.method_24828()) {
                    state = 0;
                }
            }
        }
    }
}
