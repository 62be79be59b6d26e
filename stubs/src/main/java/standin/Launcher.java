// Stand-in start: boots the mod the way the game does for a single-player world, then reads console
// lines from standard input until end of input or "quit" (see README for the lines).
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Reads trimmed lines from standard input and hands each to run, skipping blank lines, until end
 * of input, a line "quit" or the client stopping. A RuntimeException from any line is printed and
 * the loop goes on. In run, a leading slash sends the rest to the server's command dispatcher with
 * the player's level-4 source, then drains the client's queued work. Otherwise the first
 * space-separated word picks an action and the later words are positional arguments, so a missing
 * word throws ArrayIndexOutOfBoundsException and a bad number NumberFormatException, both caught
 * in main. Entities are found by numeric id among the level's entities, and block positions come
 * from three consecutive integer words.
 */
public class Launcher {
    public static void main(String[] args) throws Exception {
        Host.boot();
        System.out.println("World ready. Type a line (see README), or quit.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
            if (line.isBlank())
                continue;
            try {
                run(line.trim());
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
            if (Host.client().stopped)
                break;
        }
    }

    public static void run(String line) {
        String[] a = line.split("\\s+");
        ServerPlayer player = Host.player();
        if (line.startsWith("/")) {
            try {
                Host.server().commands.execute(line.substring(1), Host.source());
            } catch (CommandSyntaxException e) {
                System.out.println("[error] " + e.getMessage());
            }
            Host.client().runQueued();
            return;
        }
        switch (a[0]) {
            case "chat" -> {
                String text = line.substring(4).trim();
                if (!MinecraftForge.EVENT_BUS.post(new ServerChatEvent(player, text)))
                    Host.server().m_6846_().m_240416_(Component.m_237113_("<Player> " + text), false);
            }
            case "tick" -> Host.tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
            case "spawn" -> {
                EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(a[1]));
                if (type == null)
                    throw new IllegalArgumentException("unknown entity type " + a[1]);
                Entity e = type.m_20615_(Host.level());
                e.m_6034_(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
                Host.level().m_7967_(e);
                System.out.println("Spawned " + a[1] + " as entity " + e.m_19879_());
            }
            case "entities" -> {
                for (Entity e : Host.level().entities()) {
                    String s = e.m_19879_() + " " + ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()) + String.format(" at %.2f %.2f %.2f", e.m_20185_(), e.m_20186_(), e.m_20189_());
                    if (e instanceof LivingEntity l)
                        s += " health " + l.m_21223_() + " holding " + l.m_21205_();
                    if (e instanceof ItemEntity item)
                        s += " " + item.m_32055_();
                    System.out.println(s);
                }
                LocalPlayer local = Host.client().f_91074_;
                System.out.printf("local player at %.2f %.2f %.2f yaw %.2f pitch %.2f camera %s%n", local.m_20185_(), local.m_20186_(), local.m_20189_(),
                        local.m_146908_(), local.m_146909_(), Host.client().f_91066_.m_92176_());
            }
            case "setblock" -> {
                Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[4]));
                if (block == null)
                    throw new IllegalArgumentException("unknown block " + a[4]);
                Host.level().m_7731_(pos(a, 1), block.m_49966_(), 3);
                System.out.println("Block set");
            }
            case "block" -> System.out.println(ForgeRegistries.BLOCKS.getKey(Host.level().m_8055_(pos(a, 1)).m_60734_()));
            case "give" -> {
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]));
                if (item == null)
                    throw new IllegalArgumentException("unknown item " + a[1]);
                player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
                System.out.println("Holding " + player.m_21205_());
            }
            case "hit" -> {
                Entity target = entity(a[1]);
                ItemStack stack = player.m_21205_();
                if (target instanceof LivingEntity living && living.m_6469_(Host.level().m_269111_().m_269075_(player), player.attackDamage()))
                    stack.m_41720_().m_7579_(stack, living, player);
                System.out.println("Hit entity " + a[1]);
            }
            case "use" -> {
                Entity target = entity(a[1]);
                InteractionResult r = target instanceof Mob mob ? mob.m_6071_(player, InteractionHand.MAIN_HAND) : InteractionResult.PASS;
                if (r == InteractionResult.PASS && target instanceof LivingEntity living)
                    r = player.m_21205_().m_41720_().m_6880_(player.m_21205_(), player, living, InteractionHand.MAIN_HAND);
                System.out.println("Use: " + r);
            }
            case "useitem" -> System.out.println("Use: " + player.m_21205_().m_41720_().m_7203_(Host.level(), player, InteractionHand.MAIN_HAND).m_19089_());
            case "useon" -> System.out.println("Use: " + player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, pos(a, 1))));
            case "tooltip" -> {
                for (var c : player.m_21205_().m_41651_(Host.level(), TooltipFlag.NORMAL))
                    System.out.println(c.getString());
            }
            case "vars" -> {
                for (var data : Host.level().m_8895_().all()) {
                    CompoundTag tag = data.m_7176_(new CompoundTag());
                    for (String k : tag.m_128431_())
                        System.out.println(k + " = " + tag.get(k));
                }
            }
            case "render" -> {
                var screen = Host.client().f_91080_;
                if (screen == null) {
                    System.out.println("No screen is open");
                    return;
                }
                GuiGraphics g = new GuiGraphics();
                // Mouse coordinates come from the second and third words only when both are given;
                // otherwise the screen renders with the mouse at 0,0.
                Host.client().render(g, a.length > 2 ? Integer.parseInt(a[1]) : 0, a.length > 2 ? Integer.parseInt(a[2]) : 0);
                g.texts.forEach(t -> System.out.println("[text] " + t.text() + " @" + t.x() + "," + t.y()));
                g.blits.stream().distinct().forEach(t -> System.out.println("[blit] " + t));
                g.items.forEach(t -> System.out.println("[item] " + t));
                for (GuiEventListener w : screen.m_6702_())
                    if (w instanceof AbstractWidget b && b.f_93624_)
                        System.out.println("[widget] " + b.m_6035_().getString() + " @" + b.m_252754_() + "," + b.m_252907_());
            }
            case "screen" -> {
                if (a[1].equals("inventory"))
                    Host.client().m_91152_(new InventoryScreen(Host.client().f_91074_));
                else if (a[1].equals("pause"))
                    Host.client().m_91152_(new PauseScreen(true));
                else
                    throw new IllegalArgumentException("unknown screen " + a[1]);
            }
            case "click" -> {
                // The shift flag is set only around this one click and cleared again right after
                // it, so it never carries over to later lines.
                Screen.shiftDown = a.length > 3 && a[3].equals("shift");
                Host.client().click(Double.parseDouble(a[1]), Double.parseDouble(a[2]), 0);
                Screen.shiftDown = false;
                Host.client().runQueued();
            }
            case "drag" -> {
                var screen = Host.client().f_91080_;
                if (screen != null)
                    screen.m_7979_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), 0, Double.parseDouble(a[3]), Double.parseDouble(a[4]));
            }
            case "key" -> {
                var screen = Host.client().f_91080_;
                if (screen != null)
                    screen.m_7933_(Integer.parseInt(a[1]), 0, 0);
            }
            default -> System.out.println("Unknown line: " + line);
        }
    }

    private static BlockPos pos(String[] a, int i) {
        return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    private static Entity entity(String id) {
        for (Entity e : Host.level().entities())
            if (e.m_19879_() == Integer.parseInt(id))
                return e;
        throw new IllegalArgumentException("no entity " + id);
    }
}
