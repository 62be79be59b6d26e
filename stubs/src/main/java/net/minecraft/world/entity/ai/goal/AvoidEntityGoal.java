// Stand-in for the game's avoid goal: walks straight away from the nearest entity of the class
// within its distance.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    private final PathfinderMob mob;
    private final Class<T> avoidClass;
    private final float maxDist;
    private final double walkSpeed;
    private T toAvoid;

    /**
     * The sprintSpeed argument is ignored in this stub, whereas the game's goal switches to it
     * once the avoided entity is close.
     */
    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeed, double sprintSpeed) {
        this.mob = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.walkSpeed = walkSpeed;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        List<T> near = mob.m_9236_().m_45976_(avoidClass, mob.m_20191_().m_82377_(maxDist, 3, maxDist));
        toAvoid = near.isEmpty() ? null : near.get(0);
        return toAvoid != null;
    }

    @Override
    public boolean m_8045_() {
        return mob.m_21573_().m_26572_();
    }

    @Override
    public void m_8056_() {
        double dx = mob.m_20185_() - toAvoid.m_20185_(), dz = mob.m_20189_() - toAvoid.m_20189_();
        double d = Math.max(0.1, Math.sqrt(dx * dx + dz * dz));
        mob.m_21573_().m_26519_(mob.m_20185_() + dx / d * maxDist, mob.m_20186_(), mob.m_20189_() + dz / d * maxDist, walkSpeed);
    }
}
