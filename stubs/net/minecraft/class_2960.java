// Stand-in for the game (Minecraft 1.21.11): Identifier.
package net.minecraft;

public record class_2960(String method_12832) {
}
