// Stand-in for the game's shader.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
