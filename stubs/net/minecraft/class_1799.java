// Stand-in for the game (Minecraft 1.21.11): ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_1802.AIR);

    private final class_1792 item;
    private final class_9323 components = new class_9323();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    /**
     * Only air counts as empty here, since there is no count; in the game, a stack with a count of
     * zero is empty too.
     */
    public boolean method_7960() { return item == class_1802.AIR; }
    public class_1792 method_7909() { return item; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    public boolean method_31573(class_6862<class_1792> tag) { return tag.items().contains(item); }
    public class_9323 method_57353() { return components; }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return (T) components.map.get(type);
    }

    @Override
    public String toString() {
        return item.path;
    }
}
