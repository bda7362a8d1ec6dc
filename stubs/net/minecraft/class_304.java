// Stand-in for the game (Minecraft 1.21.11): KeyBinding, a pressed flag and a count of presses.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    /** The registered keys by translation key. */
    public static final Map<String, class_304> REGISTERED = new HashMap<>();

    public final String translationKey;
    private boolean pressed;
    private int timesPressed;

    /**
     * Drops the key code and category, which the game keeps.
     */
    public class_304(String translationKey, int glfwKeyCode, String category) {
        this.translationKey = translationKey;
    }

    /** What the host does when the player presses the key. */
    public void press() {
        pressed = true;
        timesPressed++;
    }

    public boolean method_1434() {
        return pressed;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }
}
