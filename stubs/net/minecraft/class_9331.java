// Stand-in for the game (Minecraft 1.21.11): ComponentType.
package net.minecraft;

public record class_9331<T>(String id) {
    @Override
    public String toString() {
        return id;
    }
}
