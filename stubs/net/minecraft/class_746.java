// Stand-in for the game (Minecraft 1.21.11): ClientPlayerEntity; a swing is sent to the server.
package net.minecraft;

public class class_746 extends class_1657 {
    private final class_310 client;

    public class_746(class_310 client) {
        this.client = client;
    }

    @Override
    public void method_6104(class_1268 hand) {
        client.method_1562().sent.add("Swing[" + hand + "]");
    }
}
