// Stand-in for the game (Minecraft 1.21.11): Items, those that the mod and its tests use.
package net.minecraft;

public class class_1802 {
    /**
     * Each item here holds only its registry path; the game's items also carry settings such as
     * stack size and components.
     */
    public static final class_1792 AIR = new class_1792("air");
    public static final class_1792 field_49814 = new class_1792("mace");
    public static final class_1792 field_49098 = new class_1792("wind_charge");
    public static final class_1792 field_8639 = new class_1792("firework_rocket");
    public static final class_1792 field_8547 = new class_1792("trident");
    public static final class_1792 field_8833 = new class_1792("elytra");
    public static final class_1792 field_8634 = new class_1792("ender_pearl");
    public static final class_1792 field_8102 = new class_1792("bow");
    public static final class_1792 field_8399 = new class_1792("crossbow");
    public static final class_1792 field_8255 = new class_1792("shield");
    public static final class_1792 field_22028 = new class_1792("netherite_chestplate");
    public static final class_1792 field_8058 = new class_1792("diamond_chestplate");
    public static final class_1792 field_8523 = new class_1792("iron_chestplate");
    public static final class_1792 field_8678 = new class_1792("golden_chestplate");
    public static final class_1792 field_8873 = new class_1792("chainmail_chestplate");
    public static final class_1792 field_8577 = new class_1792("leather_chestplate");
    public static final class_1792 DIAMOND_SWORD = new class_1792("diamond_sword");
    public static final class_1792 DIAMOND_AXE = new class_1792("diamond_axe");
    public static final class_1792 IRON_SPEAR = new class_1792("iron_spear");
    public static final class_1792 DIRT = new class_1792("dirt");
}
