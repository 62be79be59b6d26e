// Stand-in for the game's axe.
package net.minecraft.world.item;

public class AxeItem extends TieredItem {
    public AxeItem(Tiers tier, float damage, float speed, Properties properties) {
        super(tier, damage, properties);
    }
}
