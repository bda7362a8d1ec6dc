// Stand-in for the game (Minecraft 1.21.11): ActionResult.
package net.minecraft;

public enum class_1269 { field_5811, field_5814 }
