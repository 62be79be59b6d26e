// Stand-in for the game's packet.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
