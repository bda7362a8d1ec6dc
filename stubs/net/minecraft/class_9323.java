// Stand-in for the game (Minecraft 1.21.11): ComponentMap; prints its contents.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_9323 {
    public final Map<class_9331<?>, Object> map = new LinkedHashMap<>();

    @Override
    public String toString() {
        return map.toString();
    }
}
