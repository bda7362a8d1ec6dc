// Stand-in for the game (Minecraft 1.21.11): MathHelper.
package net.minecraft;

public class class_3532 {
    public static float method_15393(float degrees) {
        float wrapped = degrees % 360f;
        if (wrapped >= 180f) wrapped -= 360f;
        if (wrapped < -180f) wrapped += 360f;
        return wrapped;
    }
}
