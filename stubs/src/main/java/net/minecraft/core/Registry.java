// Stand-in for the game's registry type, used as the type of registry keys.
package net.minecraft.core;

public interface Registry<T> {
}
