// Stand-in for the game's renderer: only the shader getter the mod names.
package net.minecraft.client.renderer;

public class GameRenderer {
    private static final ShaderInstance POSITION_TEX = new ShaderInstance();

    public static ShaderInstance m_172817_() {
        return POSITION_TEX;
    }
}
