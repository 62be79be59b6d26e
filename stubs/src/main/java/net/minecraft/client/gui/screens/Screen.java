// Stand-in for the game's screen: size, font, widgets, tick, render and input routed to the widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class Screen implements Renderable, GuiEventListener {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    private final List<GuiEventListener> children = new ArrayList<>();
    private final List<Renderable> renderables = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        children.clear();
        renderables.clear();
        m_7856_();
        // Only the post event is posted; with Forge, the game also posts a pre event before
        // m_7856_ runs.
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this));
    }

    protected void m_7856_() {
    }

    public void m_86600_() {
    }

    public List<? extends GuiEventListener> m_6702_() {
        return children;
    }

    public void addListener(GuiEventListener listener) {
        children.add(listener);
        if (listener instanceof Renderable r)
            renderables.add(r);
    }

    protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) {
        children.add(widget);
        renderables.add(widget);
        return widget;
    }

    /**
     * Draws nothing; the game darkens or covers what lies behind the screen.
     */
    public void m_280273_(GuiGraphics graphics) {
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable r : List.copyOf(renderables))
            r.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (GuiEventListener child : List.copyOf(children))
            if (child.m_6375_(mouseX, mouseY, button))
                return true;
        return false;
    }

    /**
     * Drags reach no widget here; the game passes them to the focused child.
     */
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return false;
    }

    /** Whether shift is held: the launcher's shifted click sets it. */
    public static boolean shiftDown;

    public static boolean m_96638_() {
        return shiftDown;
    }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && m_7043_()) {
            m_7379_();
            return true;
        }
        return false;
    }

    public boolean m_7043_() {
        return true;
    }

    public boolean m_6913_() {
        return true;
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }
}
