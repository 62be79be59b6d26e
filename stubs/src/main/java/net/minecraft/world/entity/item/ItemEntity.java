// Stand-in for the game's dropped item entity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack stack;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(EntityType.ITEM, level);
        this.stack = stack;
        // No random starting motion is given, unlike the game.
        m_6034_(x, y, z);
    }

    public int m_32059_() {
        return f_19797_;
    }

    public ItemStack m_32055_() {
        return stack;
    }

    public void m_32045_(ItemStack stack) {
        this.stack = stack;
    }
}
