// Stand-in host: the single-player world the launcher and the tests play in: a server with one
// overworld on a stone floor, one player at 0 64 0 and the client bound to that player.
package standin;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class Host {
    private static MinecraftServer server;
    private static ServerPlayer player;
    private static Minecraft client;

    public static void boot() throws Exception {
        ModLoader.load();
        newWorld();
    }

    public static void newWorld() {
        server = new MinecraftServer();
        ServerLevel level = server.m_129783_();
        for (int x = -16; x <= 16; x++)
            for (int z = -16; z <= 16; z++)
                level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
        player = new ServerPlayer(level, "Player");
        player.m_6034_(0, 64, 0);
        level.m_7967_(player);
        ClientLevel clientLevel = new ClientLevel(level.state());
        LocalPlayer local = new LocalPlayer(clientLevel, player);
        local.m_6034_(0, 64, 0);
        client = new Minecraft(clientLevel, local);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.commands));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** The player's own command source, at permission level 4. */
    public static CommandSourceStack source() {
        return new CommandSourceStack(player, level(), new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()), 4);
    }

    public static MinecraftServer server() {
        return server;
    }

    public static ServerLevel level() {
        return server.m_129783_();
    }

    public static ServerPlayer player() {
        return player;
    }

    public static Minecraft client() {
        return client;
    }

    /** One game tick: the server (its queued work, level, entities and players), then the client. */
    public static void tick(int n) {
        for (int i = 0; i < n && !client.stopped; i++) {
            server.tick();
            client.tick();
        }
    }
}
