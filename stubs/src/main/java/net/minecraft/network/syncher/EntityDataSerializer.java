// Stand-in for the game's synched data value type.
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {
}
