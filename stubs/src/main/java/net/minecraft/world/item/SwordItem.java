// Stand-in for the game's sword.
package net.minecraft.world.item;

public class SwordItem extends Item {
    private final float attackDamage;

    public SwordItem(Tiers tier, int damage, float speed, Properties properties) {
        super(properties);
        this.attackDamage = 1 + damage + tier.level;
    }

    @Override
    public float attackDamage() {
        return attackDamage;
    }
}
