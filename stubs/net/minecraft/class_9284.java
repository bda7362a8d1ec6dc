// Stand-in for the game (Minecraft 1.21.11): FireworksComponent.
package net.minecraft;

import java.util.List;

public record class_9284(List<String> comp_2392) {
}
