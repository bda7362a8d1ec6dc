// Stand-in for the game (Minecraft 1.21.11): MinecraftClient, the host's client and its tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import org.lwjgl.glfw.GLFW;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_636 field_1761;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public class_239 field_1765;
    private class_634 networkHandler;
    private class_1041 window;
    /** What the last render step drew. */
    public class_332 lastFrame;

    /** A new game with a player in a world, connected to a server. */
    public class_310() {
        instance = this;
        networkHandler = new class_634();
        field_1687 = new class_638();
        field_1724 = new class_746(this);
        field_1687.entities.add(field_1724);
        field_1761 = new class_636(this, networkHandler);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public class_1041 method_22683() {
        if (window == null) window = new class_1041();
        return window;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.field_22787 = this;
            // A fixed window size, not the scaled one the game passes.
            screen.field_22789 = class_1041.WIDTH;
            screen.field_22790 = class_1041.HEIGHT;
            screen.field_22793 = new class_327();
            screen.method_25426();
        }
    }

    /**
     * Unlike the game, only these three steps run; there is no world or input tick.
     */
    public void method_1574() {
        if (window != null) GLFW.glfwPollEvents();
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        if (field_1755 != null) field_1755.method_25393();
        if (field_1724 != null) field_1724.field_6012++;
    }

    /** The render step: draws the open screen at the cursor read from GLFW. */
    public void render() {
        if (field_1755 == null) return;
        double[] x = new double[1], y = new double[1];
        GLFW.glfwGetCursorPos(method_22683().method_4490(), x, y);
        lastFrame = new class_332();
        field_1755.method_25394(lastFrame, (int) x[0], (int) y[0], 0f);
    }
}
