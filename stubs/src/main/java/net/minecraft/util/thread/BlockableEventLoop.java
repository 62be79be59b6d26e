// Stand-in for the game's work queue of the server and the client: work handed to execute runs on
// their next tick.
package net.minecraft.util.thread;

import java.util.ArrayList;
import java.util.List;

public abstract class BlockableEventLoop {
    private final List<Runnable> queue = new ArrayList<>();

    public synchronized void execute(Runnable task) {
        queue.add(task);
    }

    public void runQueued() {
        List<Runnable> tasks;
        synchronized (this) {
            tasks = new ArrayList<>(queue);
            queue.clear();
        }
        tasks.forEach(Runnable::run);
    }
}
