// Stand-in for the game's nearest-target goal: targets the nearest living entity of the class within
// follow range that passes the filter, checking once in randomInterval ticks.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private static final Random RANDOM = new Random();
    private final Class<T> targetType;
    private final int randomInterval;
    private final Predicate<LivingEntity> filter;
    private LivingEntity found;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, e -> true);
    }

    /**
     * Here mustSee and mustReach have no effect; the game's goal checks sight and, with mustReach,
     * a path.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach,
            Predicate<LivingEntity> filter) {
        super(mob, mustSee);
        this.targetType = targetType;
        this.randomInterval = randomInterval;
        this.filter = filter;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (randomInterval > 0 && RANDOM.nextInt(randomInterval) != 0)
            return false;
        double range = f_26135_.attribute(Attributes.f_22277_);
        found = null;
        for (T e : f_26135_.m_9236_().m_45976_(targetType, f_26135_.m_20191_().m_82377_(range, 4, range)))
            if (e != f_26135_ && e.m_6084_() && filter.test(e) && (found == null || f_26135_.m_20280_(e) < f_26135_.m_20280_(found)))
                found = e;
        return found != null;
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(found);
    }
}
