// Stand-in for the game (Minecraft 1.21.11): PlayerMoveC2SPacket.
package net.minecraft;

public class class_2828 {
    public record class_2831(float yaw, float pitch, boolean onGround, boolean horizontalCollision) implements class_2596 {
        @Override
        public String toString() {
            return "LookAndOnGround[yaw=" + yaw + ", pitch=" + pitch + "]";
        }
    }
}
