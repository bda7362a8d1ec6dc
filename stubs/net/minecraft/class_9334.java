// Stand-in for the game (Minecraft 1.21.11): DataComponentTypes.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9284> field_49616 = new class_9331<>("minecraft:fireworks");
    public static final class_9331<String> ENCHANTMENTS = new class_9331<>("minecraft:enchantments");
}
