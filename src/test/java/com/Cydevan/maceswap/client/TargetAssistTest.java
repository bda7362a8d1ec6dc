package com.Cydevan.maceswap.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import org.junit.jupiter.api.Test;

class TargetAssistTest extends ModTest {

    @Test
    void lockKeyLocksTheEntityUnderTheCrosshairTurnsTowardItAndUnlocks() {
        // A target at x 5, z 0 lies at yaw -90. Halving each tick gets within 0.5 by the 8th of 10
        // ticks.
        target.z = 0;
        target.x = 5;
        press("target_lock");
        tick(10);
        assertSame(target, TargetAssist.lockedTarget);
        assertEquals(-90, player.yaw, 0.5);

        press("target_lock");
        tick(1);
        assertNull(TargetAssist.lockedTarget);
        // Unlocked, the yaw stays where it was set.
        player.yaw = 0;
        tick(1);
        assertEquals(0, player.yaw);

        press("target_lock");
        tick(1);
        // Death drops the lock at the next tick.
        target.alive = false;
        tick(1);
        assertNull(TargetAssist.lockedTarget);
    }

    @Test
    void smartLockTakesTheNearestLivingEntity() {
        // Nothing under the crosshair and smart lock off, so nothing is locked.
        client.field_1765 = null;
        press("target_lock");
        tick(1);
        assertNull(TargetAssist.lockedTarget);

        class_1309 nearer = new class_1309();
        // At x 2 this entity is nearer than the original target at z 3.
        nearer.x = 2;
        client.field_1687.entities.add(nearer);
        config.smartLockEnabled = true;
        press("target_lock");
        tick(1);
        assertSame(nearer, TargetAssist.lockedTarget);
    }

    @Test
    void aimOnlyOnFallTurnsOnlyWhileFalling() {
        target.z = 0;
        target.x = 5;
        config.aimOnlyOnFall = true;
        press("target_lock");
        // On the ground with aimOnlyOnFall, the view does not turn at all.
        tick(3);
        assertEquals(0, player.yaw);

        player.onGround = false;
        player.velocity = new class_243(0, -0.3, 0);
        tick(10);
        assertEquals(-90, player.yaw, 0.5);
    }
}
