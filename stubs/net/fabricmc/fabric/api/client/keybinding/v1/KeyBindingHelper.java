// Stand-in for Fabric API: KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 key) {
        // A repeated translation key silently replaces the earlier key here; Fabric API throws
        // instead.
        class_304.REGISTERED.put(key.translationKey, key);
        return key;
    }
}
