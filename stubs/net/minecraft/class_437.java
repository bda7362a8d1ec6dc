// Stand-in for the game (Minecraft 1.21.11): Screen.
package net.minecraft;

public abstract class class_437 {
    public class_310 field_22787;
    public int field_22789, field_22790;
    public class_327 field_22793;
    /**
     * The title is dropped here; the game's Screen keeps it for getTitle.
     */
    protected class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    public void method_25393() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
