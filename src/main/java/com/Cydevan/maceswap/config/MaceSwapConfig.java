package com.Cydevan.maceswap.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/**
 * Gson writes each public field under its own name, for example "axeSwapEnabled": false. A renamed
 * field no longer matches saved files and falls back to its default.
 */
@Config(name = "maceswap")
public class MaceSwapConfig implements ConfigData {

    public enum SwapItemsMode { ONLY_WEAPONS, ALL_ITEMS }

    public enum MaceEnchantPreference { SMART, DENSITY, BREACH }

    public enum AutoWindChargeMode { ALWAYS, ON_LOCK }

    public enum WheelOption {
        MACE_ENCHANT_PREF("maceswap.wheel.mace_enchant_pref"),
        AXE_SWAP("maceswap.wheel.axe_swap"),
        ELYTRA_LAUNCH("maceswap.wheel.elytra_launch"),
        ELYTRA_AUTO_HIT("maceswap.wheel.elytra_auto_hit"),
        ELYTRA_BURST_CHAIN("maceswap.wheel.elytra_burst_chain"),
        TRIDENT_COMBO("maceswap.wheel.trident_combo"),
        TRIDENT_AUTO_HIT("maceswap.wheel.trident_auto_hit"),
        TRIDENT_BURST_CHAIN("maceswap.wheel.trident_burst_chain"),
        SPEAR_SWAP("maceswap.wheel.spear_swap"),
        AUTO_WIND_CHARGE("maceswap.wheel.auto_wind_charge"),
        SAFE_WIND_CHARGE("maceswap.wheel.safe_wind_charge"),
        PEARL_CATCHING("maceswap.wheel.pearl_catching"),
        SMART_LOCK("maceswap.wheel.smart_lock"),
        AIM_ONLY_ON_FALL("maceswap.wheel.aim_only_on_fall"),
        AUTO_REFILL("maceswap.wheel.auto_refill");

        public final String translationKey;

        WheelOption(String translationKey) {
            this.translationKey = translationKey;
        }
    }

    /**
     * With ONLY_WEAPONS, attacks while holding dirt are left alone in the tests; ALL_ITEMS swaps
     * those too.
     */
    public SwapItemsMode swapItemsMode = SwapItemsMode.ONLY_WEAPONS;
    public MaceEnchantPreference maceEnchantPreference = MaceEnchantPreference.SMART;
    /**
     * Compared inclusively in the tests: a fall of 5 picks the density mace and 4.9 picks breach.
     */
    public float smartDensityFallThreshold = 5.0f;
    public AutoWindChargeMode autoWindChargeMode = AutoWindChargeMode.ALWAYS;
    /**
     * ON_LOCK throws only while a target is locked.
     */
    public boolean autoWindChargeEnabled = true;
    public boolean safeWindChargeEnabled = false;
    public boolean pearlCatchingEnabled = true;
    /**
     * At 60, the tests see no pearl catch when looking up 45° and a catch at 75°.
     */
    public float pearlCatchAngle = 60.0f;
    public boolean spearSwapEnabled = true;
    public boolean spearSwapIgnoreBlocks = true;
    public boolean axeSwapEnabled = true;
    public boolean elytraLaunchEnabled = true;
    public boolean elytraAutoHitEnabled = true;
    public boolean elytraWindBurstChain = false;
    public boolean tridentMaceComboEnabled = true;
    public boolean tridentAutoHitEnabled = true;
    public boolean tridentWindBurstChain = false;
    public boolean smartLockEnabled = false;
    public boolean aimOnlyOnFall = false;
    public boolean autoRefillEnabled = true;
    /**
     * With false, clicking a wheel option closes the wheel.
     */
    public boolean keepWheelOpen = false;

    public boolean wheelMaceEnchantPref = false;
    public boolean wheelAxeSwap = false;
    public boolean wheelElytraLaunch = false;
    public boolean wheelElytraAutoHit = false;
    public boolean wheelElytraBurstChain = false;
    public boolean wheelTridentCombo = false;
    public boolean wheelTridentAutoHit = false;
    public boolean wheelTridentBurstChain = false;
    public boolean wheelSpearSwap = false;
    public boolean wheelAutoWindCharge = false;
    public boolean wheelSafeWindCharge = false;
    public boolean wheelPearlCatching = false;
    public boolean wheelSmartLock = false;
    public boolean wheelAimOnlyOnFall = false;
    public boolean wheelAutoRefill = false;
}
