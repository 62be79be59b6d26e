// Stand-in for the game's melee goal: walks to the target and hits it when within 2 blocks, once a
// second.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    private final PathfinderMob mob;
    private final double speed;
    private int cooldown;

    /**
     * The last argument is ignored here; the game's goal uses it to keep chasing an unseen target.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speed = speed;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        cooldown = 0;
    }

    @Override
    public void m_8041_() {
        mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        if (target == null)
            return;
        mob.m_21563_().m_24960_(target, 30, 30);
        mob.m_21573_().m_5624_(target, speed);
        if (--cooldown <= 0 && mob.m_20280_(target) <= 4.0) {
            cooldown = 20;
            mob.m_6674_(InteractionHand.MAIN_HAND);
            mob.m_7327_(target);
        }
    }
}
