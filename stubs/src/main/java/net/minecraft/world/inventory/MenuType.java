// Stand-in for the game's menu type: builds the client's menu from the extra-data buffer.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
    public interface Factory<T> {
        T create(int id, Inventory inventory, FriendlyByteBuf data);
    }

    private final Factory<T> factory;

    public MenuType(Factory<T> factory) {
        this.factory = factory;
    }

    public T create(int id, Inventory inventory, FriendlyByteBuf data) {
        return factory.create(id, inventory, data);
    }
}
