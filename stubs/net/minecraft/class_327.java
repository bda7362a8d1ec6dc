// Stand-in for the game (Minecraft 1.21.11): TextRenderer, 6 px a character.
package net.minecraft;

public class class_327 {
    public int method_27525(class_5348 text) {
        return method_1727(text.getString());
    }

    public int method_1727(String string) {
        return 6 * string.length();
    }
}
