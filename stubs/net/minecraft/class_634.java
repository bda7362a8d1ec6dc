// Stand-in for the game (Minecraft 1.21.11): ClientPlayNetworkHandler.
package net.minecraft;

public class class_634 extends class_8673 {
}
