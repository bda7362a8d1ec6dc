// Stand-in for the game (Minecraft 1.21.11): Hand.
package net.minecraft;

public enum class_1268 {
    field_5808, field_5810;

    @Override
    public String toString() {
        return this == field_5808 ? "MAIN_HAND" : "OFF_HAND";
    }
}
