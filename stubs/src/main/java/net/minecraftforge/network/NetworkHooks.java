// Stand-in for Forge's network hooks: opening a menu builds it on the server and, from the same
// extra-data buffer, the client's menu and the screen registered for its type.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int nextContainerId = 1;

    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        // Returns a packet with no content, unlike Forge, which builds its entity spawn message.
        return new Packet<>() {
        };
    }

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        openScreen(player, provider, buf -> buf.m_130064_(pos));
    }

    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        // One static counter serves every player; Forge takes the id from the player's own
        // counter.
        int id = nextContainerId++;
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        if (menu == null)
            return;
        player.f_36096_ = menu;
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        extraData.accept(buf);
        Minecraft mc = Minecraft.m_91087_();
        if (mc != null && mc.f_91074_ != null)
            MenuScreens.open(menu.type(), mc, id, provider.m_5446_(), buf);
    }
}
