// Stand-in for the game (Minecraft 1.21.11): DefaultedRegistry.
package net.minecraft;

import java.util.function.Function;

public class class_7922<T> {
    private final Function<T, String> paths;

    public class_7922(Function<T, String> paths) {
        this.paths = paths;
    }

    /**
     * Any value gets its path as its id here; the game gives unregistered values the registry's
     * default id.
     */
    public class_2960 method_10221(T value) {
        return new class_2960(paths.apply(value));
    }
}
