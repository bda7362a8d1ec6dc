// Stand-in for the game (Minecraft 1.21.11): World.
package net.minecraft;

public abstract class class_1937 {
}
