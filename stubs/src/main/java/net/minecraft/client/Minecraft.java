// Stand-in for the game client: the local player, client level, open screen, options, font, sound
// manager, connection and a queue of work run each client tick.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.util.thread.BlockableEventLoop;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import standin.Console;

public class Minecraft extends BlockableEventLoop {
    /**
     * Screens always get 427 by 240 here, not the window's scaled size as in the game.
     */
    public static final int WIDTH = 427, HEIGHT = 240;
    private static Minecraft instance;
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public Screen f_91080_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    private final SoundManager soundManager = new SoundManager();
    private final ClientPacketListener connection = new ClientPacketListener();
    public boolean stopped;

    public Minecraft(ClientLevel level, LocalPlayer player) {
        this.f_91073_ = level;
        this.f_91074_ = player;
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    /**
     * The old screen is just replaced, with no close call on it and no Forge opening event, unlike
     * the game client.
     */
    public void m_91152_(Screen screen) {
        if (screen == null && f_91080_ == null)
            return;
        f_91080_ = screen;
        if (screen != null)
            screen.m_6575_(this, WIDTH, HEIGHT);
        Console.print("screen", screen == null ? "none" : screen.getClass().getSimpleName());
    }

    /** Renders the open screen once, then posts the render event around it. */
    public void render(GuiGraphics graphics, int mouseX, int mouseY) {
        if (f_91080_ == null)
            return;
        f_91080_.m_88315_(graphics, mouseX, mouseY, 0);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(f_91080_, graphics, mouseX, mouseY));
    }

    /** A mouse press on the open screen: the press event first; a cancelled press never reaches the screen. */
    public void click(double mouseX, double mouseY, int button) {
        if (f_91080_ != null && !MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(f_91080_, mouseX, mouseY, button)))
            f_91080_.m_6375_(mouseX, mouseY, button);
    }

    public SoundManager m_91106_() {
        return soundManager;
    }

    public ClientPacketListener m_91403_() {
        return connection;
    }

    /**
     * Only sets stopped and prints a line, and nothing shuts down as it would in the game.
     */
    public void m_91395_() {
        stopped = true;
        Console.print("stop", "the client stops");
    }

    public void tick() {
        runQueued();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91074_ != null) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, f_91074_));
            f_91074_.m_8119_();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, f_91074_));
        }
        if (f_91080_ != null)
            f_91080_.m_86600_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
