package com.Cydevan.maceswap.client;

import com.Cydevan.maceswap.config.MaceSwapConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3966;
import net.minecraft.class_746;

/**
 * Locks a target and turns the view toward it a little each tick. It also turns the pitch for wind
 * charge throws.
 */
public class TargetAssist {
    public static boolean isActive = false;
    public static class_1297 lockedTarget = null;
    private static final double SMART_LOCK_RANGE = 16.0;
    // Part of the remaining angle turned each tick
    private static final float TURN_SPEED = 0.5f;

    /**
     * A second press unlocks. Otherwise the living entity under the crosshair is locked; with
     * smartLockEnabled the nearest living entity within 16 blocks is the fallback. If nothing is
     * found, the lock stays off.
     */
    public static void toggleLock(class_310 client, MaceSwapConfig config) {
        if (isActive) {
            isActive = false;
            lockedTarget = null;
            return;
        }

        class_1297 found = null;
        if (client.field_1765 != null && client.field_1765.method_17783() == class_239.class_240.field_1331
                && ((class_3966) client.field_1765).method_17782() instanceof class_1309 living) {
            found = living;
        }

        if (found == null && config.smartLockEnabled) {
            // Squared distances, 16 * 16 = 256. The bound shrinks to the best match so far, and
            // with <= a later entity at an equal distance wins.
            double bestDistance = SMART_LOCK_RANGE * SMART_LOCK_RANGE;
            for (class_1297 entity : client.field_1687.method_18112()) {
                if (entity != client.field_1724 && entity instanceof class_1309 && entity.method_5805()
                        && client.field_1724.method_5858(entity) <= bestDistance) {
                    bestDistance = client.field_1724.method_5858(entity);
                    found = entity;
                }
            }
        }

        lockedTarget = found;
        isActive = found != null;
    }

    public static void tick(class_310 client, MaceSwapConfig config) {
        // Drops the lock on a dead or removed entity before anything aims at it.
        if (isActive && (!lockedTarget.method_5805() || lockedTarget.method_31481())) {
            isActive = false;
            lockedTarget = null;
        }

        class_746 player = client.field_1724;
        // Wind states override the lock and keep the yaw: state 1 turns down to pitch 90, and
        // state 4 turns back to the saved pitch.
        if (Wind.state == 1) {
            turnTo(player, player.method_36454(), 90f);
        } else if (Wind.state == 4) {
            turnTo(player, player.method_36454(), Wind.originalPitch);
        } else if (isActive && ElytraMace.state == 0 && TridentMace.state == 0 && PearlCatch.state == 0 && Wind.state == 0
                && (!config.aimOnlyOnFall || (!player.method_24828() && player.method_18798().field_1351 < 0))) {
            double dx = lockedTarget.method_23317() - player.method_23317();
            double dy = lockedTarget.method_23320() - player.method_23320();
            double dz = lockedTarget.method_23321() - player.method_23321();
            double diffXZ = Math.sqrt(dx * dx + dz * dz);

            // Yaw 0 faces +z, so a target at dx 5, dz 0 gives 0 - 90 = -90. The pitch is negative
            // when the target is higher.
            turnTo(player, (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0f, (float) -Math.toDegrees(Math.atan2(dy, diffXZ)));
        }
    }

    private static void turnTo(class_746 player, float yaw, float pitch) {
        // Each call closes half the remaining angle. From yaw 0 toward -90: -45, -67.5, … and
        // after 8 calls it is within 0.35.
        player.method_36456(player.method_36454() + class_3532.method_15393(yaw - player.method_36454()) * TURN_SPEED);
        player.method_36457(player.method_36455() + (pitch - player.method_36455()) * TURN_SPEED);
    }
}
