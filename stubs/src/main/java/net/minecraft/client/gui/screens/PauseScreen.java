// Stand-in for the game's pause screen: back to the game, or save and quit (which ends the session).
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {
    public PauseScreen(boolean showMenu) {
        super(Component.m_237113_("Game Menu"));
    }

    @Override
    protected void m_7856_() {
        m_142416_(Button.m_253074_(Component.m_237113_("Back to Game"), b -> f_96541_.m_91152_(null)).m_252987_(f_96543_ / 2 - 102, f_96544_ / 4 + 8, 204, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Save and Quit to Title"), b -> f_96541_.m_91395_()).m_252987_(f_96543_ / 2 - 102, f_96544_ / 4 + 104, 204, 20).m_253136_());
    }
}
