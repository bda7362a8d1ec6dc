// Stand-in for Fabric Loader and the player: the example that the README's start command runs.
package net.fabricmc.loader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1309;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3966;

public class Example {
    /** Starts a new game and calls the client entry point that fabric.mod.json names. */
    public static class_310 start() throws Exception {
        ClientTickEvents.START_CLIENT_TICK.clear();
        AttackEntityCallback.EVENT.clear();
        class_310 client = new class_310();
        try (Reader reader = new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json"))) {
            JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
            // Only the first client entrypoint is run, and only as a class name; Fabric Loader
            // runs each entrypoint listed.
            String entrypoint = mod.getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
            ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        return client;
    }

    public static void main(String[] args) throws Exception {
        class_310 client = start();
        class_1661 inventory = client.field_1724.method_31548();
        inventory.stacks[0] = new class_1799(class_1802.DIAMOND_SWORD);
        inventory.stacks[1] = new class_1799(class_1802.field_49814);
        class_1309 target = new class_1309();
        target.name = "target";
        target.z = 2;
        client.field_1687.entities.add(target);
        client.field_1765 = new class_3966(target);

        class_304.REGISTERED.get("key.maceswap.toggle_auto_mace").press();
        client.method_1574();
        client.field_1761.method_2918(client.field_1724, target);
        client.method_1574();

        System.out.println("Holding slot " + inventory.method_67532() + "; the server received:");
        client.method_1562().sent.forEach(packet -> System.out.println("  " + packet));
    }
}
