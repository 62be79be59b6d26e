// Stand-in for the game's link confirmation screen: Yes and No buttons answer the callback.
package net.minecraft.client.gui.screens;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class ConfirmLinkScreen extends Screen {
    private final Consumer<Boolean> callback;
    private final String url;

    /**
     * The trusted flag is ignored; the game shows an extra warning when it is false and also
     * offers a button that copies the link.
     */
    public ConfirmLinkScreen(Consumer<Boolean> callback, String url, boolean trusted) {
        super(Component.m_237113_("Open link?"));
        this.callback = callback;
        this.url = url;
    }

    @Override
    protected void m_7856_() {
        m_142416_(Button.m_253074_(Component.m_237113_("Yes"), b -> callback.accept(true)).m_252987_(f_96543_ / 2 - 105, f_96544_ / 2 + 20, 100, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("No"), b -> callback.accept(false)).m_252987_(f_96543_ / 2 + 5, f_96544_ / 2 + 20, 100, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280137_(f_96547_, f_96539_.getString(), f_96543_ / 2, f_96544_ / 2 - 20, 0xFFFFFF);
        graphics.m_280137_(f_96547_, url, f_96543_ / 2, f_96544_ / 2, 0xFFFFFF);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
