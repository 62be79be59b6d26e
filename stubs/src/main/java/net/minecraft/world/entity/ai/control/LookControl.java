// Stand-in for the game's look control: keeps the look target.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    private double wantedX, wantedY, wantedZ;

    public void m_24960_(Entity target, float yMax, float xMax) {
        m_24946_(target.m_20185_(), target.m_20186_(), target.m_20189_());
    }

    public void m_24946_(double x, double y, double z) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
    }
}
