// Stand-in for the game's creeper (the mob the companion avoids).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    public Creeper(EntityType<Creeper> type, Level level) {
        super(type, level);
    }
}
