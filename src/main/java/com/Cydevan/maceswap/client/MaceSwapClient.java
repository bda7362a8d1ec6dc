package com.Cydevan.maceswap.client;

import com.Cydevan.maceswap.config.MaceSwapConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

import net.minecraft.class_1269;
import net.minecraft.class_1802;
import net.minecraft.class_304;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

/**
 * Client entry point. It registers the config, four key bindings, the attack hook and a
 * start-of-tick handler that drives every feature.
 */
public class MaceSwapClient implements ClientModInitializer {
    public static boolean isAutoMaceEnabled = false;
    public static class_304 configWheelKey;
    private static class_304 toggleKey;
    private static class_304 targetLockKey;
    private static class_304 elytraLaunchKey;
    /**
     * These hold the previous tick's key state, which turns a held key into a press lasting one
     * tick.
     */
    private static boolean wasUsePressed = false;
    private static boolean wasAttackPressed = false;

    @Override
    public void onInitializeClient() {
        // Must run before the first tick, which reads the config through
        // AutoConfig.getConfigHolder.
        AutoConfig.register(MaceSwapConfig.class, GsonConfigSerializer::new);

        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304("key.maceswap.toggle_auto_mace", GLFW.GLFW_KEY_R, "category.maceswap"));
        targetLockKey = KeyBindingHelper.registerKeyBinding(new class_304("key.maceswap.target_lock", GLFW.GLFW_KEY_V, "category.maceswap"));
        elytraLaunchKey = KeyBindingHelper.registerKeyBinding(new class_304("key.maceswap.elytra_launch", GLFW.GLFW_KEY_G, "category.maceswap"));
        configWheelKey = KeyBindingHelper.registerKeyBinding(new class_304("key.maceswap.config_wheel", GLFW.GLFW_KEY_Z, "category.maceswap"));

        // The mace hit has already been made when the swap happens, so the original attack is cancelled
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) ->
                Swap.handleGhostSwapAttack(player, entity) ? class_1269.field_5814 : class_1269.field_5811);

        ClientTickEvents.START_CLIENT_TICK.register(MaceSwapClient::onClientTick);
    }

    private static void onClientTick(class_310 client) {
        // Nothing runs outside a world; every feature tick below uses the player and the world.
        if (client.field_1724 == null || client.field_1687 == null) return;
        MaceSwapConfig config = AutoConfig.getConfigHolder(MaceSwapConfig.class).getConfig();

        boolean usePressed = client.field_1690.field_1904.method_1434();
        boolean attackPressed = client.field_1690.field_1886.method_1434();
        // True only on the tick the key goes down, so holding use or attack triggers a feature
        // once.
        boolean useJustPressed = usePressed && !wasUsePressed;
        boolean attackJustPressed = attackPressed && !wasAttackPressed;
        wasUsePressed = usePressed;
        wasAttackPressed = attackPressed;
        boolean isHoldingPearl = client.field_1724.method_6047().method_31574(class_1802.field_8634)
                || client.field_1724.method_6079().method_31574(class_1802.field_8634);

        // Swap.tick runs first, so a swap-back queued by last tick's attack happens before other
        // features select slots. TargetAssist runs after the features whose states it checks have
        // advanced this tick.
        Swap.tick(client);
        SpearSwap.tick(client, config, attackJustPressed, client.field_1755 != null);
        Wind.tickAuto(client, config, useJustPressed);
        Wind.tickSafe(client);
        PearlCatch.tick(client, config, useJustPressed, isHoldingPearl);
        TridentMace.tick(client, config);
        ElytraMace.tick(client, config, client.field_1724.method_24828());
        AutoRefill.tick(client, config);
        TargetAssist.tick(client, config);

        // Drains every queued press, so two presses within one tick leave the mode unchanged.
        while (toggleKey.method_1436()) {
            isAutoMaceEnabled = !isAutoMaceEnabled;
        }
        while (targetLockKey.method_1436()) {
            TargetAssist.toggleLock(client, config);
        }
        while (elytraLaunchKey.method_1436()) {
            // A launch starts only from idle state 0, with auto mace on and a target locked.
            // Presses during a launch are consumed and ignored.
            if (config.elytraLaunchEnabled && isAutoMaceEnabled && TargetAssist.isActive && ElytraMace.state == 0) {
                ElytraMace.target = TargetAssist.lockedTarget;
                // The combo test expects this slot to be selected again once the hit is done.
                ElytraMace.originalSlot = client.field_1724.method_31548().method_67532();
                ElytraMace.state = 1;
            }
        }
        while (configWheelKey.method_1436()) {
            // Opens only when no other screen is showing.
            if (client.field_1755 == null) client.method_1507(new ConfigWheelScreen());
        }
    }
}
