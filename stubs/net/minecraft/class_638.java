// Stand-in for the game (Minecraft 1.21.11): ClientWorld, a list of entities over a flat floor.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public double floorY = 0;

    public Iterable<class_1297> method_18112() {
        return entities;
    }

    /**
     * Hits only the flat plane at floorY and ignores the shape, fluid and entity settings; the
     * game traces real block shapes.
     */
    public class_3965 method_17742(class_3959 context) {
        class_243 a = context.start(), b = context.end();
        if ((a.field_1351 - floorY) * (b.field_1351 - floorY) > 0) return new class_3965(b, true);
        double t = a.field_1351 == b.field_1351 ? 0 : (a.field_1351 - floorY) / (a.field_1351 - b.field_1351);
        return new class_3965(a.method_1031((b.field_1352 - a.field_1352) * t, (b.field_1351 - a.field_1351) * t, (b.field_1350 - a.field_1350) * t), false);
    }
}
