// Stand-in for the game (Minecraft 1.21.11): LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public int field_6235;
    public boolean blocking;
    public class_1799 mainHand = class_1799.EMPTY, offHand = class_1799.EMPTY, chest = class_1799.EMPTY;

    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6079() { return offHand; }

    /**
     * Ignores the slot and gives the chest stack; the game returns whatever is in the given slot.
     */
    public class_1799 method_6118(class_1304 slot) {
        return chest;
    }

    public void method_6104(class_1268 hand) {
    }

    public void method_6021() {
    }

    public void method_6043() {
        onGround = false;
        velocity = new class_243(velocity.field_1352, 0.42, velocity.field_1350);
    }

    public boolean method_6039() {
        return blocking;
    }
}
