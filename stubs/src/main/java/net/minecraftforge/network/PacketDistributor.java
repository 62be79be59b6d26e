// Stand-in for Forge's packet targets: one player or every client.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

    /**
     * Holds only the player; Forge's target wraps the function that sends the packet.
     */
    public record PacketTarget(ServerPlayer player) {}

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget((ServerPlayer) input.get());
    }

    public PacketTarget noArg() {
        return new PacketTarget(null);
    }
}
