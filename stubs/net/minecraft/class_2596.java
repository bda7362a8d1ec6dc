// Stand-in for the game (Minecraft 1.21.11): Packet.
package net.minecraft;

public interface class_2596 {
}
