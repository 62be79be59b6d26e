// Stand-in for the game's goal selector: each tick stops goals that cannot go on, starts usable goals
// in priority order (a lower number first) unless a running goal of higher priority holds one of their
// flags (a running goal of lower priority gives its flags up), then ticks the running goals.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private static class Wrapped {
        final int priority;
        final Goal goal;
        boolean running;

        Wrapped(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    private final List<Wrapped> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Wrapped(priority, goal));
        goals.sort(Comparator.comparingInt(w -> w.priority));
    }

    public void tick() {
        for (Wrapped w : goals)
            if (w.running && !w.goal.m_8045_())
                stop(w);
        for (Wrapped w : goals) {
            if (w.running || !available(w) || !w.goal.m_8036_())
                continue;
            for (Wrapped other : goals)
                if (other.running && other != w && conflicts(other, w))
                    stop(other);
            w.running = true;
            w.goal.m_8056_();
        }
        for (Wrapped w : goals)
            if (w.running)
                w.goal.m_8037_();
    }

    private boolean available(Wrapped w) {
        for (Wrapped other : goals)
            if (other.running && other != w && conflicts(other, w) && other.priority <= w.priority)
                return false;
        return true;
    }

    private static boolean conflicts(Wrapped a, Wrapped b) {
        for (Goal.Flag f : a.goal.flags())
            if (b.goal.flags().contains(f))
                return true;
        return false;
    }

    private static void stop(Wrapped w) {
        w.running = false;
        w.goal.m_8041_();
    }
}
