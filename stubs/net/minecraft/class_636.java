// Stand-in for the game (Minecraft 1.21.11): ClientPlayerInteractionManager; records each action as the server sees it.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

public class class_636 {
    private final class_310 client;
    private final class_634 network;
    private int lastSelectedSlot;

    public class_636(class_310 client, class_634 network) {
        this.client = client;
        this.network = network;
    }

    private void syncSelectedSlot(class_1657 player) {
        int slot = player.method_31548().method_67532();
        if (slot != lastSelectedSlot) {
            lastSelectedSlot = slot;
            network.method_52787(new class_2868(slot));
        }
    }

    public void method_2918(class_1657 player, class_1297 target) {
        if (AttackEntityCallback.EVENT.invoker().interact(player, client.field_1687, class_1268.field_5808, target, null) != class_1269.field_5811) return;
        syncSelectedSlot(player);
        network.sent.add("Attack[" + target.name + ", " + player.method_6047() + "]");
    }

    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        syncSelectedSlot(player);
        class_1799 stack = hand == class_1268.field_5808 ? player.method_6047() : player.method_6079();
        network.sent.add("UseItem[" + hand + ", " + stack + ", pitch=" + player.method_36455() + "]");
        String path = stack.method_7909().path;
        if (path.equals("elytra") || path.endsWith("_chestplate")) {
            class_1799 worn = player.chest;
            player.chest = stack;
            if (hand == class_1268.field_5808) player.method_31548().stacks[player.method_31548().method_67532()] = worn;
            else player.offHand = worn;
        }
        // Always PASS here, whatever the item; the game returns the result of using the item.
        return class_1269.field_5811;
    }

    public void method_2897(class_1657 player) {
        network.sent.add("StopUsingItem");
    }

    /**
     * Swaps two inventory stacks directly and ignores the sync id and action; the game runs the
     * open screen handler's click and sends a click packet.
     */
    public void method_2906(int syncId, int slot, int button, class_1713 action, class_1657 player) {
        class_1799[] stacks = player.method_31548().stacks;
        class_1799 held = stacks[slot];
        stacks[slot] = stacks[button];
        stacks[button] = held;
    }
}
