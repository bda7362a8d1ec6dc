package com.Cydevan.maceswap.client;

import com.Cydevan.maceswap.config.MaceSwapConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2828;
import net.minecraft.class_2848;
import net.minecraft.class_2868;
import net.minecraft.class_310;
import net.minecraft.class_3959;
import net.minecraft.class_9284;
import net.minecraft.class_9334;

public class ElytraMace {

    public static int state = 0;
    public static int originalSlot = -1;
    public static int delayTimer = 0;
    public static class_1297 target = null;

    public static void finish(class_310 client) {
        if (client != null && client.field_1724 != null && originalSlot != -1) {
            client.field_1724.method_31548().method_61496(originalSlot);
            if (client.method_1562() != null) client.method_1562().method_52787(new class_2868(originalSlot));
        }
        state = 0;
        target = null;
        originalSlot = -1;
    }

    // Prefers hotbar rockets without explosions so the boost does no damage
    private static int findSafeFirework(class_1661 inv) {
        for (int i = 0; i < 9; i++) {
            class_1799 stack = inv.method_5438(i);
            if (stack.method_31574(class_1802.field_8639)) {
                class_9284 fw = stack.method_58694(class_9334.field_49616);

                if (fw == null || fw.comp_2392().isEmpty()) {
                    return i;
                }
            }
        }
        return ItemHelper.findInHotbar(inv, class_1802.field_8639);
    }

    public static void tick(class_310 client, MaceSwapConfig config, boolean isOnGround) {
        if (state == 0) return;

        if (client.field_1761 == null || client.field_1724 == null || client.field_1687 == null) {
            finish(client);
            return;
        }

        if (!TargetAssist.isActive || !MaceSwapClient.isAutoMaceEnabled) {
            finish(client);
            return;
        }

        if (target != null && (!target.method_5805() || target.method_31481())) {
            finish(client);
            return;
        }

        class_1661 inv = client.field_1724.method_31548();

        if (isOnGround && state > 3) {
            if (state != 7 || delayTimer <= 0) {
                if (state == 6) {
                    finish(client);
                    return;
                }
                if (state != 5 && state != 11 && state != 12) {
                    finish(client);
                    return;
                }
            }
        }

        if (state == 1) {
            // Equip elytra and jump
            if (!client.field_1724.method_6118(class_1304.field_6174).method_31574(class_1802.field_8833)) {
                int elytraSlot = ItemHelper.findInHotbar(inv, class_1802.field_8833);
                if (elytraSlot == -1) {
                    finish(client);
                    return;
                }

                inv.method_61496(elytraSlot);
                if (client.method_1562() != null) client.method_1562().method_52787(new class_2868(elytraSlot));

                client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
            }

            if (client.field_1724.method_24828()) client.field_1724.method_6043();

            delayTimer = 3;
            state = 2;

        } else if (state == 2) {
            // Request fall flying for a few ticks
            if (delayTimer > 0) {
                if (client.method_1562() != null) client.method_1562().method_52787(new class_2848(client.field_1724, class_2848.class_2849.field_12982));
                delayTimer--;
            } else {
                state = 3;
            }

        } else if (state == 3) {
            // Fire a rocket while looking straight up
            int fwSlot = findSafeFirework(inv);
            if (fwSlot != -1) {
                inv.method_61496(fwSlot);
                if (client.method_1562() != null) client.method_1562().method_52787(new class_2868(fwSlot));

                client.field_1724.method_36457(-90f);
                if (client.method_1562() != null) client.method_1562().method_52787(new class_2828.class_2831(client.field_1724.method_36454(), -90f, client.field_1724.method_24828(), client.field_1724.field_5976));

                client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
                client.field_1724.method_6104(class_1268.field_5808);

                delayTimer = 15;
                state = 4;
            } else {
                finish(client);
            }

        } else if (state == 4) {
            if (delayTimer > 0) {
                client.field_1724.method_36457(-90f);
                if (client.method_1562() != null) client.method_1562().method_52787(new class_2828.class_2831(client.field_1724.method_36454(), -90f, client.field_1724.method_24828(), client.field_1724.field_5976));

                delayTimer--;
            } else {
                state = 5;
            }

        } else if (state == 5) {
            // Swap back to a chestplate when near the target or close to the ground ahead
            boolean shouldEquip = false;
            if (client.field_1724.method_5858(target) <= 36.0) shouldEquip = true;

            class_243 pos = new class_243(client.field_1724.method_23317(), client.field_1724.method_23318(), client.field_1724.method_23321());
            class_243 vel = client.field_1724.method_18798();
            class_243 down = pos.method_1031(vel.field_1352 * 5.0, -5.0, vel.field_1350 * 5.0);

            class_239 hit = client.field_1687.method_17742(new class_3959(pos, down, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, client.field_1724));
            if (hit.method_17783() == class_239.class_240.field_1332 && (pos.field_1351 - hit.method_17784().field_1351) <= 5.0) shouldEquip = true;

            if (shouldEquip) {
                int chestSlot = ItemHelper.findChestplateInHotbar(inv);
                if (chestSlot != -1) {
                    inv.method_61496(chestSlot);
                    if (client.method_1562() != null) client.method_1562().method_52787(new class_2868(chestSlot));

                    client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
                }
                state = 11;
            }

        } else if (state == 11) {
            inv.method_61496(originalSlot);
            if (client.method_1562() != null) client.method_1562().method_52787(new class_2868(originalSlot));

            if (config.elytraAutoHitEnabled) {
                state = 6;
            } else finish(client);

        } else if (state == 6) {
            // Hit the target with the best mace once in reach
            if (client.field_1724.method_5858(target) <= 25.0 || client.field_1724.method_5829().method_1014(2.0).method_994(target.method_5829())) {
                if (!client.field_1724.method_6047().method_31574(class_1802.field_49814)) {
                    int maceSlot = ItemHelper.findBestMace(client.field_1724.method_31548(), (float) client.field_1724.field_6017);
                    if (maceSlot != -1) {
                        client.field_1724.method_31548().method_61496(maceSlot);
                        if (client.method_1562() != null) client.method_1562().method_52787(new class_2868(maceSlot));
                    }
                }

                Swap.isPerformingInternalAttack = true;
                try {
                    client.field_1761.method_2918(client.field_1724, target);
                } finally {
                    Swap.isPerformingInternalAttack = false;
                }
                client.field_1724.method_6104(class_1268.field_5808);

                if (config.elytraWindBurstChain) {
                    delayTimer = 5;
                    state = 7;
                } else finish(client);
            } else if (client.field_1724.method_24828()) {
                finish(client);
            }

        } else if (state == 7) {
            // Wait for the upward bounce to end before chaining again
            if (delayTimer > 0) {
                delayTimer--;
            } else if (client.field_1724.method_18798().field_1351 <= 0.05) {

                state = 8;
            }

        } else if (state == 8) {
            if (!client.field_1724.method_6118(class_1304.field_6174).method_31574(class_1802.field_8833)) {
                int elytraSlot = ItemHelper.findInHotbar(inv, class_1802.field_8833);
                if (elytraSlot == -1) {
                    finish(client);
                    return;
                }

                inv.method_61496(elytraSlot);
                if (client.method_1562() != null) client.method_1562().method_52787(new class_2868(elytraSlot));

                client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
            }

            delayTimer = 3;
            state = 9;

        } else if (state == 9) {
            if (delayTimer > 0) {
                if (client.method_1562() != null) client.method_1562().method_52787(new class_2848(client.field_1724, class_2848.class_2849.field_12982));
                delayTimer--;
            } else {

                state = 10;
            }

        } else if (state == 10) {
            // Fire a rocket aimed at the target's eyes
            int fwSlot = findSafeFirework(inv);
            if (fwSlot != -1) {
                inv.method_61496(fwSlot);
                if (client.method_1562() != null) client.method_1562().method_52787(new class_2868(fwSlot));

                double dx = target.method_23317() - client.field_1724.method_23317();
                double dy = target.method_23320() - client.field_1724.method_23320();
                double dz = target.method_23321() - client.field_1724.method_23321();
                double diffXZ = Math.sqrt(dx * dx + dz * dz);

                float targetYaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90F;
                float targetPitch = (float) -Math.toDegrees(Math.atan2(dy, diffXZ));

                if (client.method_1562() != null) client.method_1562().method_52787(new class_2828.class_2831(targetYaw, targetPitch, client.field_1724.method_24828(), client.field_1724.field_5976));

                client.field_1761.method_2919(client.field_1724, class_1268.field_5808);

                delayTimer = 3;
                state = 12;
            } else {
                finish(client);
            }

        } else if (state == 12) {
            // Restore the real look direction and slot, then go back to descent
            if (delayTimer > 0) {
                delayTimer--;
            } else {
                float originalPitch = client.field_1724.method_36455();
                float originalYaw = client.field_1724.method_36454();

                if (client.method_1562() != null) client.method_1562().method_52787(new class_2828.class_2831(originalYaw, originalPitch, client.field_1724.method_24828(), client.field_1724.field_5976));

                inv.method_61496(originalSlot);
                if (client.method_1562() != null) client.method_1562().method_52787(new class_2868(originalSlot));

                state = 5;
            }
        }
    }
}
