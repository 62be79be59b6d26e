/*
 * Covers the screen with a four-frame animation over black for 80 ticks, plays a knock sound on
 * its first tick, then closes itself. It closes either when the tick count runs out or when the
 * top-right ✕ button is pressed. Both paths set closed, run the optional callback and clear the
 * screen. show() queues the screen onto the client's task queue.
 */
package net.mcreator.insidethesystem.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.insidethesystem.init.InsideTheSystemModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

public class KnockScreen extends Screen {
    private static final ResourceLocation[] FRAMES = {
        new ResourceLocation("inside_the_system", "textures/screens/knock_1.png"),
        new ResourceLocation("inside_the_system", "textures/screens/knock_2.png"),
        new ResourceLocation("inside_the_system", "textures/screens/knock_3.png"),
        new ResourceLocation("inside_the_system", "textures/screens/knock_4.png")
    };

    private static final int TOTAL_DURATION_TICKS = 80; // 4 seconds total
    private static final int FRAME_DURATION_TICKS = 6;

    private int ticksOpen = 0;
    /**
     * Set by both closing paths; once it is true, ticking stops, so the timeout cannot run the
     * callback after the button already has.
     */
    private boolean closed = false;
    private final Runnable onClose;

    private boolean soundPlayed = false;

    public KnockScreen(Runnable onClose) {
        super(Component.m_237113_(""));
        this.onClose = onClose;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Small close button in the top right corner
        int buttonSize = 20;
        int margin = 5;
        // The callback runs from this button or when the duration ends, before the screen is
        // cleared.
        this.m_142416_(Button.m_253074_(Component.m_237113_("✕"), button -> {
            this.closed = true;
            if (onClose != null) onClose.run();
            Minecraft.m_91087_().m_91152_(null);
        }).m_252987_(this.f_96543_ - buttonSize - margin, margin, buttonSize, buttonSize).m_253136_());
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        if (closed) return;

        // Attempted only once: the flag is set even when there is no player, in which case no
        // sound plays at all.
        if (!soundPlayed) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ != null) {
                // Silent local sound at the player's position, then the knock sound
                mc.f_91074_.m_9236_().m_7785_(mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_(), mc.f_91074_.m_20189_(), 
                    SoundEvents.f_11913_, SoundSource.MASTER, 0.0F, 1.0F, false);
                mc.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(InsideTheSystemModSounds.KNOCK.get(), 1.0f));
            }
            soundPlayed = true;
        }

        ticksOpen++;
        // The counter increments after the sound check, so the knock starts on the first tick and
        // the screen closes on the 80th.
        if (ticksOpen >= TOTAL_DURATION_TICKS) {
            this.closed = true;
            if (onClose != null) onClose.run();
            Minecraft.m_91087_().m_91152_(null);
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Very black background
        guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xFF000000);

        // Frames advance every 33 ms of wall-clock time, independent of the game tick rate
        int frameIndex = (int) (System.currentTimeMillis() / 33L % FRAMES.length);

        // Render the current frame occupying the entire screen
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.enableBlend();
        
        // The texture size passed equals the screen size, so the whole frame is stretched to cover
        // the screen whatever its aspect ratio.
        guiGraphics.m_280163_(FRAMES[frameIndex], 0, 0, 0.0f, 0.0f, this.f_96543_, this.f_96544_, this.f_96543_, this.f_96544_);
        
        RenderSystem.disableBlend();

        // Called after the frame so the close button is drawn above the animation.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public boolean m_6913_() {
        return false;
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
    }

    public static void show(Runnable onCloseCallback) {
        // Deferred through the client's task queue so the screen is set on the main thread.
        Minecraft.m_91087_().execute(() -> {
            Minecraft.m_91087_().m_91152_(new KnockScreen(onCloseCallback));
        });
    }
}
