// Stand-in for the game (Minecraft 1.21.11): TagKey, which here knows its items.
package net.minecraft;

import java.util.Set;

public record class_6862<T>(Set<T> items) {
}
