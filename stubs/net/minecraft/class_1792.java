// Stand-in for the game (Minecraft 1.21.11): Item, known by its registry path.
package net.minecraft;

public class class_1792 {
    public final String path;

    public class_1792(String path) {
        this.path = path;
    }
}
