// Stand-in for the game's command source: who runs it, where, at which permission level; feedback
// reaches the chat.
package net.minecraft.commands;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import standin.Console;

public class CommandSourceStack {
    private final Entity entity;
    private final ServerLevel level;
    private final Vec3 position;
    private final int permission;

    public CommandSourceStack(Entity entity, ServerLevel level, Vec3 position, int permission) {
        this.entity = entity;
        this.level = level;
        this.position = position;
        this.permission = permission;
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player)
            return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    public Entity m_81373_() {
        return entity;
    }

    public ServerLevel m_81372_() {
        return level;
    }

    public Vec3 m_81371_() {
        return position;
    }

    public boolean m_6761_(int level) {
        return permission >= level;
    }

    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        // broadcastToOps is ignored and the message is only printed; the game also informs other
        // operators when it is true.
        Console.print("chat", message.get().getString());
    }

    public void m_81352_(Component message) {
        Console.print("chat", "§c" + message.getString());
    }
}
