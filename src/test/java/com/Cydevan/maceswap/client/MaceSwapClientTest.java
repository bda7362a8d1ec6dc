package com.Cydevan.maceswap.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import org.junit.jupiter.api.Test;

class MaceSwapClientTest extends ModTest {

    @Test
    void startWritesTheConfigAndRegistersKeysAndHooks() throws Exception {
        // Start writes the default file; 60.0 is pearlCatchAngle's default.
        assertTrue(Files.readString(CONFIG_FILE).contains("\"pearlCatchAngle\": 60.0"));
        for (String key : List.of("toggle_auto_mace", "target_lock", "elytra_launch", "config_wheel")) {
            class_304 binding = class_304.REGISTERED.get("key.maceswap." + key);
            // A label still starting with "key." means the translation is missing.
            assertTrue(binding != null && !class_2561.method_43471(binding.translationKey).getString().startsWith("key."), key);
        }

        hotbar(class_1802.DIAMOND_SWORD, class_1802.field_49814);
        press("toggle_auto_mace");
        tick(1);
        attack();
        tick(1);
        // The slot returns a tick after the attack, after the swing.
        assertEquals(List.of("UpdateSelectedSlot[1]", "Attack[target, mace]", "Swing[MAIN_HAND]", "UpdateSelectedSlot[0]"), sent);
    }

    @Test
    void toggleKeyTurnsAutoMaceOnAndOff() {
        hotbar(class_1802.DIAMOND_SWORD, class_1802.field_49814);
        attack();
        assertEquals(List.of("Attack[target, diamond_sword]"), sent);

        press("toggle_auto_mace");
        tick(1);
        assertTrue(MaceSwapClient.isAutoMaceEnabled);
        press("toggle_auto_mace");
        tick(1);
        attack();
        // Toggled on and then off, the sword attacks unchanged.
        assertEquals(List.of("Attack[target, diamond_sword]", "Attack[target, diamond_sword]"), sent);
    }
}
