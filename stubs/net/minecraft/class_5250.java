// Stand-in for the game (Minecraft 1.21.11): MutableText.
package net.minecraft;

public record class_5250(String getString) implements class_2561 {
}
