/*
 * Runs a pearl-catch sequence, one step per tick call. A use press while looking up far enough
 * starts it: the code records pitch, yaw and slot, looks straight up and uses the pearl. On later
 * calls it selects the hotbar slot holding field_49098 and uses it. It then waits three calls
 * before restoring the recorded slot and pitch. The public static state lets other classes see
 * when the sequence is running. The start condition also requires Wind.state and TridentMace.state
 * to be 0.
 */
package com.Cydevan.maceswap.client;

import com.Cydevan.maceswap.config.MaceSwapConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1802;
import net.minecraft.class_2828;
import net.minecraft.class_2868;
import net.minecraft.class_310;

public class PearlCatch {
    /**
     * 0 means idle. Values 1 to 6 are the steps of a sequence in progress.
     */
    public static int state = 0;
    public static int originalSlot = -1;
    public static float originalPitch = 0f;
    public static float originalYaw = 0f;

    public static void tick(class_310 client, MaceSwapConfig config, boolean useJustPressed, boolean isHoldingPearl) {
        if (client.field_1724 == null) return;

        // Turning the feature off mid-sequence goes straight back to idle, so step 6, which
        // restores the slot and pitch, does not run.
        if (!config.pearlCatchingEnabled) {
            state = 0;
            return;
        }

        // While the sequence runs, suppress the use key and keep looking straight up
        if (state > 0) {
            client.field_1690.field_1904.method_23481(false);
            while (client.field_1690.field_1904.method_1436()) {}
            client.field_1724.method_36457(-90f);
        }

        if (state == 0) {
            // useJustPressed and isHoldingPearl come from the caller. The check on the other two
            // states keeps this sequence from starting while either of them is running.
            if (MaceSwapClient.isAutoMaceEnabled && config.pearlCatchingEnabled && useJustPressed && isHoldingPearl && Wind.state == 0 && TridentMace.state == 0) {
                // Looking up gives a negative pitch. Example: with an angle of 60, a pitch of -70
                // starts the sequence and a pitch of -50 does not.
                if (client.field_1724.method_36455() <= -config.pearlCatchAngle) {
                    originalPitch = client.field_1724.method_36455();
                    originalYaw = client.field_1724.method_36454();
                    originalSlot = client.field_1724.method_31548().method_67532();

                    client.field_1724.method_36457(-90f);
                    if (client.method_1562() != null) {
                        // The upward rotation is sent before the use, so the server gets the look
                        // packet before the item use.
                        client.method_1562().method_52787(new class_2828.class_2831(originalYaw, -90f, client.field_1724.method_24828(), client.field_1724.field_5976));
                    }

                    // The main hand is used when it holds field_8634; otherwise the off hand is
                    // used.
                    class_1268 hand = client.field_1724.method_6047().method_31574(class_1802.field_8634) ? class_1268.field_5808 : class_1268.field_5810;

                    if (client.field_1761 != null) {
                        client.field_1761.method_2919(client.field_1724, hand);
                        client.field_1724.method_6104(hand);
                    }

                    state = 1;
                }
            }
        }
        else if (state == 1) {
            // If no slot holds the item, the state still moves to 2, where the slot check fails
            // and nothing is used.
            int wSlot = ItemHelper.findInHotbar(client.field_1724.method_31548(), class_1802.field_49098);
            if (wSlot != -1) {
                if (client.method_1562() != null) {
                    client.field_1724.method_31548().method_61496(wSlot);
                    client.method_1562().method_52787(new class_2868(wSlot));
                }
            }
            state = 2;
        }
        else if (state == 2) {
            int wSlot = ItemHelper.findInHotbar(client.field_1724.method_31548(), class_1802.field_49098);
            // The use only happens if the selected slot is the found one; step 1 switches slots
            // only while a connection exists.
            if (wSlot != -1 && client.field_1724.method_31548().method_67532() == wSlot) {
                if (client.field_1761 != null) {
                    if (client.method_1562() != null) {
                        client.method_1562().method_52787(new class_2828.class_2831(originalYaw, -90f, client.field_1724.method_24828(), client.field_1724.field_5976));
                    }

                    client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
                    client.field_1724.method_6104(class_1268.field_5808);
                }
            }
            state = 3;
        }
        else if (state >= 3 && state < 6) {
            state++;
        }
        else if (state == 6) {
            // Yaw was never changed on the client, so it is only re-sent here; pitch and slot are
            // set back to their recorded values.
            client.field_1724.method_31548().method_61496(originalSlot);
            client.field_1724.method_36457(originalPitch);
            if (client.method_1562() != null) {
                client.method_1562().method_52787(new class_2868(originalSlot));
                client.method_1562().method_52787(new class_2828.class_2831(originalYaw, originalPitch, client.field_1724.method_24828(), client.field_1724.field_5976));
            }
            state = 0;
        }
    }
}
