// Stand-in for the game (Minecraft 1.21.11): Window, a real GLFW window with no GL context, GUI scale 1.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_1041 {
    public static final int WIDTH = 854, HEIGHT = 480;
    private final long handle;

    class_1041() {
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW cannot start: no display");
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        handle = GLFW.glfwCreateWindow(WIDTH, HEIGHT, "Minecraft", 0, 0);
    }

    public long method_4490() {
        return handle;
    }
}
