// Stand-in for the client's level: the client's view of the server level's entities.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(Level.State state) {
        super(true, state);
    }

    public Iterable<Entity> m_104735_() {
        return entities();
    }
}
