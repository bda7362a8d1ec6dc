// Stand-in for the game (Minecraft 1.21.11): ClientCommonNetworkHandler; keeps what the server would see.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_8673 {
    /** Every packet and action the server received, in order, as printed. */
    public final List<String> sent = new ArrayList<>();

    public void method_52787(class_2596 packet) {
        sent.add(packet.toString());
    }
}
