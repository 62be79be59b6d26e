// Stand-in for Forge's fake player: a server player that no client plays.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
    public FakePlayer(ServerLevel level, String name) {
        super(level, name);
    }
}
