// Stand-in for the game's path navigation: each tick the mob moves straight toward its target at its
// speed (no path-finding).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.pathfinder.Path;

public class PathNavigation {
    private final Mob mob;
    private Entity targetEntity;
    private double tx, ty, tz, speed;
    private boolean moving;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    /**
     * Always returns true, where the game's navigation returns false when no path is found.
     */
    public boolean m_5624_(Entity target, double speed) {
        this.targetEntity = target;
        this.speed = speed;
        this.moving = true;
        return true;
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        this.targetEntity = null;
        this.tx = x;
        this.ty = y;
        this.tz = z;
        this.speed = speed;
        this.moving = true;
        return true;
    }

    public boolean m_26572_() {
        return moving;
    }

    /**
     * Gives one point a block toward the target, not the game's computed path.
     */
    public Path m_26570_() {
        if (!moving)
            return null;
        double x = targetEntity != null ? targetEntity.m_20185_() : tx, z = targetEntity != null ? targetEntity.m_20189_() : tz;
        double dx = x - mob.m_20185_(), dz = z - mob.m_20189_(), d = Math.max(1, Math.sqrt(dx * dx + dz * dz));
        return new Path(BlockPos.m_274561_(mob.m_20185_() + dx / d, mob.m_20186_(), mob.m_20189_() + dz / d));
    }

    public void m_26573_() {
        moving = false;
        targetEntity = null;
    }

    public void m_7638_() {
        if (!moving)
            return;
        if (targetEntity != null) {
            tx = targetEntity.m_20185_();
            ty = targetEntity.m_20186_();
            tz = targetEntity.m_20189_();
        }
        double dx = tx - mob.m_20185_(), dy = ty - mob.m_20186_(), dz = tz - mob.m_20189_();
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double step = speed * mob.getMovementSpeed();
        if (dist <= step || dist < 1.0E-4) {
            mob.m_6034_(tx, ty, tz);
            if (targetEntity == null)
                moving = false;
        } else {
            mob.m_6034_(mob.m_20185_() + dx / dist * step, mob.m_20186_() + dy / dist * step, mob.m_20189_() + dz / dist * step);
        }
    }
}
