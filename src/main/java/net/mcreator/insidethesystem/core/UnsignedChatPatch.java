package net.mcreator.insidethesystem.core;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UnsignedChatPatch {

    /**
     * Lowest priority with default cancel handling: it runs last and skips messages another
     * handler already cancelled. Otherwise it always cancels and rebroadcasts the raw text
     * unsigned.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onChatSubmitted(ServerChatEvent event) {
        event.setCanceled(true); // Мы сами отправим сообщение, без подписи чата

        ServerPlayer player = event.getPlayer();
        MinecraftServer server = player.m_20194_();
        if (server == null) return;

        // Собираем сообщение в формате "<ник> текст"
        Component msg = Component.m_237119_()
                .m_7220_(Component.m_237113_("<"))
                .m_7220_(player.m_5446_())
                .m_7220_(Component.m_237113_("> " + event.getRawText()));

        // false — показать в чате, а не над хотбаром
        server.m_6846_().m_240416_(msg, false);
    }
}
