// Stand-in for the game (Minecraft 1.21.11): UpdateSelectedSlotC2SPacket.
package net.minecraft;

public record class_2868(int slot) implements class_2596 {
    @Override
    public String toString() {
        return "UpdateSelectedSlot[" + slot + "]";
    }
}
