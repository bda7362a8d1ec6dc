package com.Cydevan.maceswap.client;

import com.Cydevan.maceswap.config.MaceSwapConfig;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public class ConfigWheelScreen extends class_437 {

    private int lastHoveredIndex = -1;
    private boolean wasMouseDown = false;
    private boolean keyWasReleased = false;

    public ConfigWheelScreen() {
        super(class_2561.method_43470("Config Wheel"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
    }

    @Override
    public void method_25393() {
        // Pressing the wheel key again after releasing it closes the screen
        if (MaceSwapClient.configWheelKey.method_1434()) {
            if (keyWasReleased) {
                this.method_25419();
                return;
            }
        } else {
            keyWasReleased = true;
        }

        if (this.field_22787 != null) {
            boolean isMouseDown = GLFW.glfwGetMouseButton(this.field_22787.method_22683().method_4490(), GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;

            if (isMouseDown && !wasMouseDown && lastHoveredIndex != -1) {
                MaceSwapConfig config = AutoConfig.getConfigHolder(MaceSwapConfig.class).getConfig();
                List<MaceSwapConfig.WheelOption> activeOptions = getActiveWheelOptions(config);
                
                if (lastHoveredIndex < activeOptions.size()) {
                    MaceSwapConfig.WheelOption option = activeOptions.get(lastHoveredIndex);
                    cycleOption(config, option);
                    AutoConfig.getConfigHolder(MaceSwapConfig.class).save();

                    if (!config.keepWheelOpen) {
                        this.method_25419();
                        return;
                    }
                }
            }
            wasMouseDown = isMouseDown;
        }
        super.method_25393();
    }

    private List<MaceSwapConfig.WheelOption> getActiveWheelOptions(MaceSwapConfig config) {
        List<MaceSwapConfig.WheelOption> list = new ArrayList<>();
        
        if (config.wheelMaceEnchantPref) list.add(MaceSwapConfig.WheelOption.MACE_ENCHANT_PREF);
        if (config.wheelAxeSwap) list.add(MaceSwapConfig.WheelOption.AXE_SWAP);
        if (config.wheelElytraLaunch) list.add(MaceSwapConfig.WheelOption.ELYTRA_LAUNCH);
        if (config.wheelElytraAutoHit) list.add(MaceSwapConfig.WheelOption.ELYTRA_AUTO_HIT);
        if (config.wheelElytraBurstChain) list.add(MaceSwapConfig.WheelOption.ELYTRA_BURST_CHAIN);
        if (config.wheelTridentCombo) list.add(MaceSwapConfig.WheelOption.TRIDENT_COMBO);
        if (config.wheelTridentAutoHit) list.add(MaceSwapConfig.WheelOption.TRIDENT_AUTO_HIT);
        if (config.wheelTridentBurstChain) list.add(MaceSwapConfig.WheelOption.TRIDENT_BURST_CHAIN);
        if (config.wheelSpearSwap) list.add(MaceSwapConfig.WheelOption.SPEAR_SWAP);
        if (config.wheelAutoWindCharge) list.add(MaceSwapConfig.WheelOption.AUTO_WIND_CHARGE);
        if (config.wheelSafeWindCharge) list.add(MaceSwapConfig.WheelOption.SAFE_WIND_CHARGE);
        if (config.wheelPearlCatching) list.add(MaceSwapConfig.WheelOption.PEARL_CATCHING);
        if (config.wheelSmartLock) list.add(MaceSwapConfig.WheelOption.SMART_LOCK);
        if (config.wheelAimOnlyOnFall) list.add(MaceSwapConfig.WheelOption.AIM_ONLY_ON_FALL);
        if (config.wheelAutoRefill) list.add(MaceSwapConfig.WheelOption.AUTO_REFILL);

        // Fall back to a default set when nothing is selected for the wheel
        if (list.isEmpty()) {
            list.add(MaceSwapConfig.WheelOption.MACE_ENCHANT_PREF);
            list.add(MaceSwapConfig.WheelOption.AXE_SWAP);
            list.add(MaceSwapConfig.WheelOption.ELYTRA_LAUNCH);
        }
        
        return list;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xAA000000);
        
        MaceSwapConfig config = AutoConfig.getConfigHolder(MaceSwapConfig.class).getConfig();
        List<MaceSwapConfig.WheelOption> activeOptions = getActiveWheelOptions(config);

        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        int radiusX = Math.max(140, activeOptions.size() * 20);
        int radiusY = Math.max(110, activeOptions.size() * 16);

        lastHoveredIndex = -1;

        int globalMaxBoxWidth = 0;
        for (MaceSwapConfig.WheelOption option : activeOptions) {
            int titleWidth = this.field_22793.method_27525(class_2561.method_43471(option.translationKey));
            int statusWidth = this.field_22793.method_1727("§b[DENSITY]");
            globalMaxBoxWidth = Math.max(globalMaxBoxWidth, Math.max(titleWidth, statusWidth) + 12);
        }

        // Hit-test from the last box down so later (top-drawn) boxes win
        for (int i = activeOptions.size() - 1; i >= 0; i--) {
            int x, y;

            if (activeOptions.size() == 1) {
                x = centerX; 
                y = centerY;
            } else if (activeOptions.size() == 2) {
                double angle = (i == 0) ? Math.PI : 0; 
                x = centerX + (int) (Math.cos(angle) * radiusX);
                y = centerY + (int) (Math.sin(angle) * radiusY);
            } else {
                double angle = 2 * Math.PI * i / activeOptions.size() - Math.PI / 2;
                x = centerX + (int) (Math.cos(angle) * radiusX);
                y = centerY + (int) (Math.sin(angle) * radiusY);
            }

            int boxX = x - globalMaxBoxWidth / 2;
            int boxY = y - 10; 
            int boxHeight = 24;

            if (mouseX >= boxX && mouseX <= boxX + globalMaxBoxWidth && mouseY >= boxY && mouseY <= boxY + boxHeight) {
                lastHoveredIndex = i;
                break;
            }
        }

        for (int i = 0; i < activeOptions.size(); i++) {
            int x, y;

            if (activeOptions.size() == 1) {
                x = centerX; 
                y = centerY;
            } else if (activeOptions.size() == 2) {
                double angle = (i == 0) ? Math.PI : 0; 
                x = centerX + (int) (Math.cos(angle) * radiusX);
                y = centerY + (int) (Math.sin(angle) * radiusY);
            } else {
                double angle = 2 * Math.PI * i / activeOptions.size() - Math.PI / 2;
                x = centerX + (int) (Math.cos(angle) * radiusX);
                y = centerY + (int) (Math.sin(angle) * radiusY);
            }
            
            MaceSwapConfig.WheelOption option = activeOptions.get(i);
            boolean isHovered = (i == lastHoveredIndex);
            int bgColor = isHovered ? 0x88FFFFFF : 0x55000000;
            int textColor = isHovered ? 0xFF55FF55 : 0xFFFFFFFF;
            String status = getStatusText(config, option);

            if (option == MaceSwapConfig.WheelOption.MACE_ENCHANT_PREF) {
                textColor = 0xFFFFFFFF; 
            }

            class_2561 titleText = class_2561.method_43471(option.translationKey);
            
            int boxX = x - globalMaxBoxWidth / 2;
            int boxY = y - 10;
            int boxHeight = 24;

            context.method_25294(boxX, boxY, boxX + globalMaxBoxWidth, boxY + boxHeight, bgColor);
            
            int borderColor = isHovered ? 0xFFFFFFFF : 0xFF888888;
            context.method_25294(boxX, boxY, boxX + globalMaxBoxWidth, boxY + 1, borderColor);
            context.method_25294(boxX, boxY + boxHeight - 1, boxX + globalMaxBoxWidth, boxY + boxHeight, borderColor);
            context.method_25294(boxX, boxY + 1, boxX + 1, boxY + boxHeight - 1, borderColor);
            context.method_25294(boxX + globalMaxBoxWidth - 1, boxY + 1, boxX + globalMaxBoxWidth, boxY + boxHeight - 1, borderColor);

            context.method_27534(this.field_22793, titleText, x, y - 6, textColor);
            context.method_27534(this.field_22793, class_2561.method_43470(status), x, y + 5, textColor);
        }

        super.method_25394(context, mouseX, mouseY, delta);
    }

    private String getStatusText(MaceSwapConfig config, MaceSwapConfig.WheelOption option) {
        if (option == MaceSwapConfig.WheelOption.MACE_ENCHANT_PREF) {
            return switch (config.maceEnchantPreference) {
                case SMART -> "§e[SMART]";
                case DENSITY -> "§b[DENSITY]";
                case BREACH -> "§c[BREACH]";
            };
        }

        boolean enabled = switch (option) {
            case AXE_SWAP -> config.axeSwapEnabled;
            case ELYTRA_LAUNCH -> config.elytraLaunchEnabled;
            case ELYTRA_AUTO_HIT -> config.elytraAutoHitEnabled;
            case ELYTRA_BURST_CHAIN -> config.elytraWindBurstChain;
            case TRIDENT_COMBO -> config.tridentMaceComboEnabled;
            case TRIDENT_AUTO_HIT -> config.tridentAutoHitEnabled;
            case TRIDENT_BURST_CHAIN -> config.tridentWindBurstChain;
            case SPEAR_SWAP -> config.spearSwapEnabled;
            case AUTO_WIND_CHARGE -> config.autoWindChargeEnabled;
            case SAFE_WIND_CHARGE -> config.safeWindChargeEnabled;
            case PEARL_CATCHING -> config.pearlCatchingEnabled;
            case SMART_LOCK -> config.smartLockEnabled;
            case AIM_ONLY_ON_FALL -> config.aimOnlyOnFall;
            case AUTO_REFILL -> config.autoRefillEnabled;
            default -> false;
        };
        
        return enabled ? "§a[ON]" : "§c[OFF]";
    }

    private void cycleOption(MaceSwapConfig config, MaceSwapConfig.WheelOption option) {
        switch (option) {
            case MACE_ENCHANT_PREF -> config.maceEnchantPreference = switch (config.maceEnchantPreference) {
                case SMART -> MaceSwapConfig.MaceEnchantPreference.DENSITY;
                case DENSITY -> MaceSwapConfig.MaceEnchantPreference.BREACH;
                case BREACH -> MaceSwapConfig.MaceEnchantPreference.SMART;
            };
            case AXE_SWAP -> config.axeSwapEnabled = !config.axeSwapEnabled;
            case ELYTRA_LAUNCH -> config.elytraLaunchEnabled = !config.elytraLaunchEnabled;
            case ELYTRA_AUTO_HIT -> config.elytraAutoHitEnabled = !config.elytraAutoHitEnabled;
            case ELYTRA_BURST_CHAIN -> config.elytraWindBurstChain = !config.elytraWindBurstChain;
            case TRIDENT_COMBO -> config.tridentMaceComboEnabled = !config.tridentMaceComboEnabled;
            case TRIDENT_AUTO_HIT -> config.tridentAutoHitEnabled = !config.tridentAutoHitEnabled;
            case TRIDENT_BURST_CHAIN -> config.tridentWindBurstChain = !config.tridentWindBurstChain;
            case SPEAR_SWAP -> config.spearSwapEnabled = !config.spearSwapEnabled;
            case AUTO_WIND_CHARGE -> config.autoWindChargeEnabled = !config.autoWindChargeEnabled;
            case SAFE_WIND_CHARGE -> config.safeWindChargeEnabled = !config.safeWindChargeEnabled;
            case PEARL_CATCHING -> config.pearlCatchingEnabled = !config.pearlCatchingEnabled;
            case SMART_LOCK -> config.smartLockEnabled = !config.smartLockEnabled;
            case AIM_ONLY_ON_FALL -> config.aimOnlyOnFall = !config.aimOnlyOnFall;
            case AUTO_REFILL -> config.autoRefillEnabled = !config.autoRefillEnabled;
        }
    }

}
