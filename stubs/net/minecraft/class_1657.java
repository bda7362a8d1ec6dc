// Stand-in for the game (Minecraft 1.21.11): PlayerEntity; the main hand is the selected inventory stack.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();

    public class_1657() {
        name = "player";
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_6047() {
        return inventory.method_5438(inventory.method_67532());
    }
}
