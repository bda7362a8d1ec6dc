// Stand-in for the game (Minecraft 1.21.11): ItemTags.
package net.minecraft;

import java.util.Set;

public class class_3489 {
    /**
     * Each tag holds a fixed set of at most one item here; the game fills tags from data packs.
     */
    public static final class_6862<class_1792> field_42611 = new class_6862<>(Set.of(class_1802.DIAMOND_SWORD));
    public static final class_6862<class_1792> field_42612 = new class_6862<>(Set.of(class_1802.DIAMOND_AXE));
    public static final class_6862<class_1792> field_42613 = new class_6862<>(Set.of());
    public static final class_6862<class_1792> field_42614 = new class_6862<>(Set.of());
    public static final class_6862<class_1792> field_42615 = new class_6862<>(Set.of());
}
