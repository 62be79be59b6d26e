// Stand-in for the game's render state: nothing is rendered.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;

/**
 * All bodies are empty here, while the game's RenderSystem sets shader, colour and blend state.
 */
public class RenderSystem {
    public static void setShader(Supplier<ShaderInstance> shader) {
    }

    public static void setShaderColor(float r, float g, float b, float a) {
    }

    public static void enableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void disableBlend() {
    }
}
