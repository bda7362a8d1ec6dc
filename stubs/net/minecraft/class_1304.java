// Stand-in for the game (Minecraft 1.21.11): EquipmentSlot.
package net.minecraft;

public enum class_1304 { field_6174 }
