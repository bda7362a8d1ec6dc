package com.Cydevan.maceswap.client;

import com.Cydevan.maceswap.config.MaceSwapConfig;

import net.minecraft.class_1802;
import net.minecraft.class_310;

public class AutoRefill {
    
    public static void tick(class_310 client, MaceSwapConfig config) {
        if (!config.autoRefillEnabled) return;
        if (client.field_1755 != null) return;
        if (client.field_1724.field_6012 % 10 != 0) return;

        ItemHelper.refillItem(client, class_1802.field_49098);
        ItemHelper.refillItem(client, class_1802.field_8639);
    }
}
