// Stand-in for the game (Minecraft 1.21.11): DrawContext; keeps the fills and texts drawn, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** A fill (text null) from (x, y) to (x2, y2), or a text centred on x with its top at y. */
    public record Drawn(String text, int x, int y, int x2, int y2, int color) {
    }

    public final List<Drawn> drawn = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(new Drawn(null, x1, y1, x2, y2, color));
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        drawn.add(new Drawn(text.getString(), centerX, y, centerX, y, color));
    }
}
