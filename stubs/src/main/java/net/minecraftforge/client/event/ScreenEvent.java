// Stand-in for Forge's screen events, posted around a screen's init, render and mouse press.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final Screen screen;

    /**
     * A null screen is stored as given here; Forge's event rejects it with a NullPointerException.
     */
    public ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

    public static class Init extends ScreenEvent {
        public Init(Screen screen) {
            super(screen);
        }

        public void addListener(GuiEventListener listener) {
            getScreen().addListener(listener);
        }

        public static class Post extends Init {
            public Post(Screen screen) {
                super(screen);
            }
        }
    }

    public static class MouseButtonPressed extends ScreenEvent {
        private final double mouseX, mouseY;
        private final int button;

        public MouseButtonPressed(Screen screen, double mouseX, double mouseY, int button) {
            super(screen);
            this.mouseX = mouseX;
            this.mouseY = mouseY;
            this.button = button;
        }

        public double getMouseX() {
            return mouseX;
        }

        public double getMouseY() {
            return mouseY;
        }

        public int getButton() {
            return button;
        }

        public static class Pre extends MouseButtonPressed {
            public Pre(Screen screen, double mouseX, double mouseY, int button) {
                super(screen, mouseX, mouseY, button);
            }
        }
    }

    public static class Render extends ScreenEvent {
        private final GuiGraphics graphics;
        private final int mouseX, mouseY;

        public Render(Screen screen, GuiGraphics graphics, int mouseX, int mouseY) {
            super(screen);
            this.graphics = graphics;
            this.mouseX = mouseX;
            this.mouseY = mouseY;
        }

        public GuiGraphics getGuiGraphics() {
            return graphics;
        }

        public int getMouseX() {
            return mouseX;
        }

        public int getMouseY() {
            return mouseY;
        }

        public static class Post extends Render {
            public Post(Screen screen, GuiGraphics graphics, int mouseX, int mouseY) {
                super(screen, graphics, mouseX, mouseY);
            }
        }
    }
}
