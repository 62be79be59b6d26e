/*
 * Full-window screen that fills the window with a solid blue, stretches a texture over it,
 * swallows key and mouse presses, and closes itself after a set number of seconds. Its tick
 * counter drives the timeout, and the optional callback runs on the close path before the parent's
 * close logic. The static show methods queue the screen switch rather than setting it directly.
 */
package net.mcreator.insidethesystem.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class BSODScreen extends Screen {

    private static final ResourceLocation BSOD_TEXTURE = new ResourceLocation("inside_the_system", "textures/screens/bsod.png");
    private final int autoCloseSeconds;
    /**
     * Counts ticks since opening; compared against the seconds limit converted to ticks.
     */
    private int ticksOpen = 0;

    /** Run when the screen closes. May be null. */
    private final Runnable onClose;

    public BSODScreen(int autoCloseSeconds, Runnable onClose) {
        super(Component.m_237113_("BSOD"));
        this.autoCloseSeconds = autoCloseSeconds;
        this.onClose = onClose;
    }

    public BSODScreen(int autoCloseSeconds) {
        this(autoCloseSeconds, null);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        ticksOpen++;
        // At 20 ticks per second, 5 seconds closes on tick 100; zero or a negative value closes on
        // the first tick.
        if (ticksOpen >= autoCloseSeconds * 20) {
            m_7379_();
            Minecraft.m_91087_().m_91152_(null);
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The solid fill goes first so any transparent texture pixels show blue beneath.
        guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xFF0078D7);

        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.enableBlend();
        // Region and texture size both equal the window size, so the whole image is scaled to fill
        // it.
        guiGraphics.m_280163_(BSOD_TEXTURE, 0, 0, 0.0f, 0.0f,
                this.f_96543_, this.f_96544_, this.f_96543_, this.f_96544_);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_6913_() {
        return false;
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Returning true without calling the parent marks every key handled, so none reaches the
        // default handling.
        return true;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        return true;
    }

    @Override
    public void m_7379_() {
        // The one-argument constructor passes null, hence the check.
        if (onClose != null) {
            onClose.run();
        }
        super.m_7379_();
    }

    public static void show(int autoCloseSeconds) {
        show(autoCloseSeconds, null);
    }

    public static void show(int autoCloseSeconds, Runnable onCloseCallback) {
        // The switch is queued through the client's execute, so callers need not be on the client
        // thread.
        Minecraft.m_91087_().execute(() ->
                Minecraft.m_91087_().m_91152_(new BSODScreen(autoCloseSeconds, onCloseCallback)));
    }
}
