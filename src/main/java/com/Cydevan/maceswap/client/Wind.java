package com.Cydevan.maceswap.client;

import com.Cydevan.maceswap.config.MaceSwapConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1802;
import net.minecraft.class_2828;
import net.minecraft.class_2868;
import net.minecraft.class_310;
import net.minecraft.class_3532;

public class Wind {
    public static int state = 0;
    public static int originalSlot = -1;
    public static float originalPitch = 0;

    public static void tickSafe(class_310 client) {
        if (state == 1) {
            if (client.field_1724.method_36455() >= 88.5f) {
                state = 2;
            }
        }
        else if (state == 2) {
            int currentWSlot = ItemHelper.findInHotbar(client.field_1724.method_31548(), class_1802.field_49098);
            if (currentWSlot != -1 && client.method_1562() != null) {
                client.field_1724.method_31548().method_61496(currentWSlot);
                client.method_1562().method_52787(new class_2868(currentWSlot));
            }
            state = 3;
        }
        else if (state == 3) {
            int currentWSlot = ItemHelper.findInHotbar(client.field_1724.method_31548(), class_1802.field_49098);
            if (currentWSlot != -1 && client.field_1724.method_31548().method_67532() == currentWSlot && client.field_1761 != null) {
                client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
                client.field_1724.method_6104(class_1268.field_5808);
            }
            client.field_1724.method_31548().method_61496(originalSlot);
            if (client.method_1562() != null) {
                client.method_1562().method_52787(new class_2868(originalSlot));
            }
            state = 4;
        }
        else if (state == 4) {
            float pitchDiff = Math.abs(class_3532.method_15393(originalPitch - client.field_1724.method_36455()));
            if (pitchDiff <= 2.0f) {
                client.field_1724.method_36457(originalPitch);
                state = 0;
            }
        }
    }

    public static void tickAuto(class_310 client, MaceSwapConfig config, boolean useJustPressed) {
        if (client.field_1755 != null) return;

        boolean isWindAllowed = false;
        if (config.autoWindChargeMode == MaceSwapConfig.AutoWindChargeMode.ALWAYS) {
            isWindAllowed = MaceSwapClient.isAutoMaceEnabled;
        } else if (config.autoWindChargeMode == MaceSwapConfig.AutoWindChargeMode.ON_LOCK) {
            isWindAllowed = TargetAssist.isActive;
        }

        if (config.autoWindChargeEnabled && isWindAllowed && useJustPressed && state == 0 && PearlCatch.state == 0) {
            int wSlot = ItemHelper.findInHotbar(client.field_1724.method_31548(), class_1802.field_49098);
            if (wSlot != -1 && client.field_1761 != null && client.method_1562() != null) {
                if (ItemHelper.isMeleeWeaponOrEmptyOrWindCharge(client.field_1724.method_6047())) {
                    client.field_1690.field_1904.method_23481(false);

                    if (config.safeWindChargeEnabled) {
                        state = 1;
                        originalSlot = client.field_1724.method_31548().method_67532();
                        originalPitch = client.field_1724.method_36455();
                    } else {
                        int oldSlot = client.field_1724.method_31548().method_67532();
                        float oldPitch = client.field_1724.method_36455();

                        client.field_1724.method_31548().method_61496(wSlot);
                        client.method_1562().method_52787(new class_2868(wSlot));

                        client.field_1724.method_36457(90f);
                        client.method_1562().method_52787(
                                new class_2828.class_2831(
                                        client.field_1724.method_36454(), 90f, client.field_1724.method_24828(), client.field_1724.field_5976
                                )
                        );

                        client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
                        client.field_1724.method_6104(class_1268.field_5808);

                        client.field_1724.method_36457(oldPitch);
                        client.method_1562().method_52787(
                                new class_2828.class_2831(
                                        client.field_1724.method_36454(), oldPitch, client.field_1724.method_24828(), client.field_1724.field_5976
                                )
                        );

                        client.field_1724.method_31548().method_61496(oldSlot);
                        client.method_1562().method_52787(new class_2868(oldSlot));
                    }
                }
            }
        }
    }
}
