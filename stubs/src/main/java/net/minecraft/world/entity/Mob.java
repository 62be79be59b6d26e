// Stand-in for the game's mob: look control and navigation ticked each tick.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    private final LookControl lookControl = new LookControl();
    private final PathNavigation navigation = new PathNavigation(this);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    public LookControl m_21563_() {
        return lookControl;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public double getMovementSpeed() {
        return 0.25;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_ && m_6084_())
            navigation.m_7638_();
    }
}
