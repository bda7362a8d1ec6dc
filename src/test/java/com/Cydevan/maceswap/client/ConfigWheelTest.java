package com.Cydevan.maceswap.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Cydevan.maceswap.config.MaceSwapConfig;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.nio.file.Files;
import java.util.List;
import me.shedaniel.autoconfig.AutoConfig;
import net.fabricmc.loader.Example;
import net.minecraft.class_304;
import net.minecraft.class_332;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** Needs a display: under CI, Xvfb. */
class ConfigWheelTest extends ModTest {

    /** Presses the wheel key, sees the wheel open, and releases the key. */
    class_304 openWheel() {
        // Looked up by the translation key it was registered with during mod start.
        class_304 wheelKey = class_304.REGISTERED.get("key.maceswap.config_wheel");
        wheelKey.press();
        tick(1);
        assertTrue(client.field_1755 instanceof ConfigWheelScreen);
        // Released here, so a later press counts as a new press.
        wheelKey.method_23481(false);
        tick(1);
        return wheelKey;
    }

    @Test
    void clickingAnOptionCyclesItSavesTheConfigAndClosesTheWheel() throws Exception {
        openWheel();
        client.render();
        List<class_332.Drawn> titles = client.lastFrame.drawn.stream()
                .filter(d -> d.text() != null && !d.text().startsWith("§")).toList();
        assertEquals(List.of("Mace Enchant", "Axe Swap", "Elytra Launch"), titles.stream().map(class_332.Drawn::text).toList());

        int[] windowX = new int[1], windowY = new int[1];
        GLFW.glfwGetWindowPos(client.method_22683().method_4490(), windowX, windowY);
        Robot robot = new Robot();
        // Robot works in screen coordinates, so the window position is added. +6 moves into the
        // text line rather than onto its top edge.
        robot.mouseMove(windowX[0] + titles.get(1).x(), windowY[0] + titles.get(1).y() + 6);
        robot.delay(200);
        client.render();
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        // At most 100 ticks of 20 ms each, waiting for the wheel to close.
        for (int i = 0; i < 100 && client.field_1755 != null; i++) {
            robot.delay(20);
            tick(1);
        }
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);

        assertNull(client.field_1755);
        assertTrue(Files.readString(CONFIG_FILE).contains("\"axeSwapEnabled\": false"));
        // Starting again reloads from disk, so this checks the value was saved and not only
        // changed in memory.
        Example.start();
        assertFalse(AutoConfig.getConfigHolder(MaceSwapConfig.class).getConfig().axeSwapEnabled);
    }

    @Test
    void pressingTheKeyAgainAfterReleasingItClosesTheWheel() {
        // The release inside openWheel makes this press a new one.
        class_304 wheelKey = openWheel();
        wheelKey.press();
        tick(1);
        assertNull(client.field_1755);
    }
}
