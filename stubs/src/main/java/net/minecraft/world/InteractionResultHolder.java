// Stand-in for the game's interaction result with its stack.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult result, T object) {
    public InteractionResult m_19089_() {
        return result;
    }
}
