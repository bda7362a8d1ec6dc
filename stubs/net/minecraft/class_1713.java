// Stand-in for the game (Minecraft 1.21.11): SlotActionType.
package net.minecraft;

public enum class_1713 { field_7791 }
