// Stand-in for the game (Minecraft 1.21.11): Entity, plain fields that the example and tests set.
package net.minecraft;

public class class_1297 {
    public String name = "entity";
    public double x, y, z;
    public float yaw, pitch;
    public class_243 velocity = new class_243(0, 0, 0);
    public boolean onGround = true;
    public boolean field_5976;
    public double field_6017;
    public int field_6012;
    public boolean alive = true, removed;

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    /**
     * Eye height is fixed at 1.62 for every entity here; the game's depends on entity type and
     * pose.
     */
    public double method_23320() { return y + 1.62; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public boolean method_24828() { return onGround; }
    public class_243 method_18798() { return velocity; }
    public boolean method_5805() { return alive; }
    public boolean method_31481() { return removed; }

    /**
     * Every entity gets a 0.6 by 1.8 box here, unlike the game, which sizes it by type and pose.
     */
    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(method_5858(other));
    }
}
