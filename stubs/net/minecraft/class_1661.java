// Stand-in for the game (Minecraft 1.21.11): PlayerInventory, 0-8 hotbar and 9-35 main.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] stacks = new class_1799[36];
    private int selected;

    public class_1661() {
        Arrays.fill(stacks, class_1799.EMPTY);
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public int method_67532() {
        return selected;
    }

    /**
     * Takes any slot here; the game throws unless the slot is a hotbar slot, 0 to 8.
     */
    public void method_61496(int slot) {
        selected = slot;
    }
}
