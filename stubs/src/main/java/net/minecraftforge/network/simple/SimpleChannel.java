// Stand-in for Forge's channel: a message is encoded into a buffer, decoded and handled on the other
// side in the same process (to the client for send, to the server for sendToServer).
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import standin.Host;

public class SimpleChannel {
    private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

    /**
     * The index is unused here; Forge writes it as the message's discriminator.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        codecs.put(type, new Codec<>(encoder, decoder, handler));
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
        if (codec == null)
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        codec.encoder().accept(message, buf);
        M decoded = codec.decoder().apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        codec.handler().accept(decoded, () -> context);
    }

    /**
     * Ignores the target and handles the message once, with no sender, if a client exists; Forge
     * sends it to each targeted player.
     */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        if (Minecraft.m_91087_() != null)
            deliver(message, null);
    }

    public <M> void sendToServer(M message) {
        deliver(message, Host.player());
    }
}
