/*
 * Registers the /its command tree whenever commands are registered, with each branch written
 * inline as a lambda. Most branches fetch the world's MapVariables, then read or change its flags
 * and call syncData after any write. Several branches then hand off to a procedure class that runs
 * the event itself. The timer branches turn tick counts into clock text. The config branch sends
 * OpenConfigGuiMessage to the caller. The progress branch unlocks every node in GlobalProgression
 * and pushes the resulting set to the caller.
 */
package net.mcreator.insidethesystem.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Arrays;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.config.ITSConfig;
import net.mcreator.insidethesystem.core.GlobalProgression;
import net.mcreator.insidethesystem.core.ProgressionTracker;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.mcreator.insidethesystem.network.OpenConfigGuiMessage;
import net.mcreator.insidethesystem.network.SyncProgressionMessage;
import net.mcreator.insidethesystem.procedures.ApPriShchielchkiePKMProcedure;
import net.mcreator.insidethesystem.procedures.CoolPlayerDestroyProcedure;
import net.mcreator.insidethesystem.procedures.EndFProcedure;
import net.mcreator.insidethesystem.procedures.FirstProcedure;
import net.mcreator.insidethesystem.procedures.FivethProcedure;
import net.mcreator.insidethesystem.procedures.FourthProcedure;
import net.mcreator.insidethesystem.procedures.SafeIpProcedure;
import net.mcreator.insidethesystem.procedures.SecondProcedure;
import net.mcreator.insidethesystem.procedures.SkipProcedure;
import net.mcreator.insidethesystem.procedures.Task1EndProcedure;
import net.mcreator.insidethesystem.procedures.Task3EndProcedure;
import net.mcreator.insidethesystem.procedures.TaskEnd2Procedure;
import net.mcreator.insidethesystem.procedures.ThirdProcedure;
import net.mcreator.insidethesystem.procedures.WaitForMeProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

/**
 * /its — test commands, quest timers, pain timers, config, skip, enable
 */
@Mod.EventBusSubscriber
public class ITSCommand {
    /**
     * The class-level subscriber annotation routes the Forge event here. This method only forwards
     * the event's dispatcher, so register can also be called directly with any dispatcher.
     */
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        register(event.getDispatcher());
    }

    /**
     * Builds one literal root, its, with the branches timer, config, skip, enable, test, trigger
     * and progress. Of these, enable, test, trigger and progress unlock_all carry a requires check
     * at level 2, while timer, config and skip have none. Every executes lambda returns 1 except
     * the unknown-event path, which returns 0.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
            Commands.m_82127_("its")
            // ── Quest & Pain timers ──────────────────────────────────────
            .then(Commands.m_82127_("timer")
                .then(Commands.m_82127_("quest")
                    .executes(ctx -> {
                        ServerPlayer p = ctx.getSource().m_81375_();
                        InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(p.m_9236_());
                        // A quest counts as running only when QuestState is positive and even.
                        // States 2 and 6, which the steam and survey triggers set, show the timer,
                        // while 0, 1 or 3 fall to the else branch.
                        if (vars.QuestState > 0 && vars.QuestState % 2 == 0) {
                            // Ticks are divided by 20 per second. For a QuestTimer of 2530, secs
                            // is 126.5, m is 2 and s is 6, giving 02:06 (2530 ticks). Minutes are
                            // never folded into hours here, unlike in formatTime.
                            double secs = vars.QuestTimer / 20.0;
                            int m = (int)(secs / 60);
                            int s = (int)(secs % 60);
                            p.m_5661_(Component.m_237113_(
                                "Quest Timer: " + String.format("%02d:%02d", m, s) + " (" + (int)vars.QuestTimer + " ticks)"
                            ), true);
                        } else {
                            p.m_5661_(Component.m_237113_("No active quest. State: " + (int)vars.QuestState), true);
                        }
                        return 1;
                    })
                )
                .then(Commands.m_82127_("pain")
                    .executes(ctx -> {
                        ServerPlayer p = ctx.getSource().m_81375_();
                        InsideTheSystemModVariables.MapVariables mapV = InsideTheSystemModVariables.MapVariables.get(p.m_9236_());
                        // The pain timer shows only while Angry is set and WorldDied is above
                        // zero. pain_died sets WorldDied to 0, so after it this branch reports the
                        // path as not active.
                        if (mapV.Angry && mapV.WorldDied > 0) {
                            // Clamping to at least 1.0 keeps the divisor at 20 or more, so a
                            // configured multiplier below 1 is treated as 1. The x value in the
                            // text is truncated, so a multiplier of 1.5 prints as x1.
                            double mult = Math.max(1.0, ITSConfig.PAIN_TIMER_MULTIPLIER.get());
                            // With WorldDied at 78000 and a multiplier of 2, actualSecs is 78000 /
                            // 40 = 1950, shown as 32:30. With a multiplier of 1 it is 3900
                            // seconds, shown as 1:05:00.
                            double actualSecs = mapV.WorldDied / (20.0 * mult);
                            p.m_5661_(Component.m_237113_(
                                "Pain Timer: " + formatTime(actualSecs) + " (" + (int)mapV.WorldDied + " ticks, x" + (int)mult + ")"
                            ), true);
                        } else {
                            p.m_5661_(Component.m_237113_(
                                "Pain Path not active. Aiko trust: " + (int)mapV.AikoTrust
                            ), true);
                        }
                        return 1;
                    })
                )
            )
            // ── Config GUI ───────────────────────────────────────────────
            .then(Commands.m_82127_("config")
                .executes(ctx -> {
                    ServerPlayer p = ctx.getSource().m_81375_();
                    // The packet goes only to the calling player, and no server-side state changes
                    // here.
                    InsideTheSystemMod.PACKET_HANDLER.send(
                        PacketDistributor.PLAYER.with(() -> p),
                        new OpenConfigGuiMessage()
                    );
                    ctx.getSource().m_288197_(() -> Component.m_237113_("Opening ITS config..."), true);
                    return 1;
                })
            )
            // ── Skip ─────────────────────────────────────────────────────
            .then(Commands.m_82127_("skip")
                .executes(ctx -> {
                    // The skip procedure receives the command source's level and position, not a
                    // player's, so whatever position the source has is what gets passed.
                    ServerLevel world = ctx.getSource().m_81372_();
                    double x = ctx.getSource().m_81371_().m_7096_();
                    double y = ctx.getSource().m_81371_().m_7098_();
                    double z = ctx.getSource().m_81371_().m_7094_();
                    SkipProcedure.execute(world, x, y, z);
                    return 1;
                })
            )
            // ── Enable blocked commands ──────────────────────────────────
            .then(Commands.m_82127_("enable")
                .requires(s -> s.m_6761_(2))
                .executes(ctx -> {
                    ServerLevel level = ctx.getSource().m_81372_();
                    InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(level);
                    // Clearing BlockCommands and syncing it is the whole effect; no other flag is
                    // reset.
                    vars.BlockCommands = false;
                    vars.syncData(level);
                    ctx.getSource().m_288197_(() -> Component.m_237113_("Commands re-enabled."), true);
                    return 1;
                })
            )
            // ── Test events ──────────────────────────────────────────────
            .then(Commands.m_82127_("test")
                .requires(s -> s.m_6761_(2))
                .then(Commands.m_82127_("first")
                    .executes(ctx -> {
                        ServerLevel level = ctx.getSource().m_81372_();
                        InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(level);
                        // Each test case raises an event flag and also sets its matching MsgShown
                        // or PayloadExecuted flag back to false, so a world where that marker was
                        // already true returns to the not-yet-shown state.
                        vars.First = true; vars.FirstMsgShown = false;
                        vars.syncData(level);
                        ctx.getSource().m_288197_(() -> Component.m_237113_("§aEvent: First"), false);
                        return 1;
                    })
                )
                .then(Commands.m_82127_("fifth")
                    .executes(ctx -> {
                        ServerLevel level = ctx.getSource().m_81372_();
                        InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(level);
                        vars.Fiveth = true; vars.FivethMsgShown = false;
                        vars.syncData(level);
                        ctx.getSource().m_288197_(() -> Component.m_237113_("§aEvent: Fifth"), false);
                        return 1;
                    })
                )
                .then(Commands.m_82127_("last")
                    .executes(ctx -> {
                        ServerLevel level = ctx.getSource().m_81372_();
                        InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(level);
                        vars.Died = true; vars.DiedPayloadExecuted = false;
                        vars.syncData(level);
                        ctx.getSource().m_288197_(() -> Component.m_237113_("§aEvent: Last"), false);
                        return 1;
                    })
                )
            )
            // ── Trigger any event by name ────────────────────────────────
            .then(Commands.m_82127_("trigger")
                .requires(s -> s.m_6761_(2))
                .then(Commands.m_82129_("event", StringArgumentType.word())
                    .executes(ctx -> {
                        ServerLevel level = ctx.getSource().m_81372_();
                        double x = ctx.getSource().m_81371_().m_7096_();
                        double y = ctx.getSource().m_81371_().m_7098_();
                        double z = ctx.getSource().m_81371_().m_7094_();
                        Entity ent = ctx.getSource().m_81373_();
                        // Procedures that take an entity (f, pain3, ends) still get a non-null one
                        // when the source has no entity, as with a console. In that case they
                        // receive the Forge fake player for this level.
                        if (ent == null) ent = FakePlayerFactory.getMinecraft(level);
                        // Lower-casing makes the match case-insensitive, so Pain1 and PAIN1 both
                        // reach the pain1 case. StringArgumentType.word() limits the argument to
                        // one unquoted word.
                        String name = StringArgumentType.getString(ctx, "event").toLowerCase();
                        InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(level);
                        // Arrow cases do not fall through. Where a case sets flags, it writes and
                        // syncs them before calling the procedure, so the procedure runs against
                        // the updated world variables.
                        switch (name) {
                            case "task1"      -> { vars.TaskEnd1 = true; vars.syncData(level); Task1EndProcedure.execute(level, x, y, z); }
                            case "task2"      -> { vars.TaskEnd2 = true; vars.syncData(level); TaskEnd2Procedure.execute(level); }
                            case "task3"      -> { vars.TaskEnd3 = true; vars.syncData(level); Task3EndProcedure.execute(level); }
                            case "f"          -> EndFProcedure.execute(level, x, y, z, ent);
                            case "e"          -> { vars.AikoTrust = -50; vars.syncData(level); CoolPlayerDestroyProcedure.execute(level); }
                            // The pain cases set WorldDied in descending steps: 78000, 60000,
                            // 42000, 24000, 12000, 2000, and finally 0 for pain_died. At a
                            // multiplier of 1, the pain timer shows these as 1:05:00, 50:00,
                            // 35:00, 20:00, 10:00 and 01:40.
                            case "pain1"      -> { vars.Angry = true; vars.First = true; vars.FirstMsgShown = false; vars.WorldDied = 78000; vars.syncData(level); FirstProcedure.execute(level); }
                            case "pain2"      -> { vars.Angry = true; vars.Second = true; vars.WorldDied = 60000; vars.syncData(level); SecondProcedure.execute(level); }
                            case "pain3"      -> { vars.Angry = true; vars.Third = true; vars.ThirdMsgShown = false; vars.WorldDied = 42000; vars.syncData(level); ThirdProcedure.execute(level, ent); }
                            case "pain4"      -> { vars.Angry = true; vars.Fourth = true; vars.WorldDied = 24000; vars.syncData(level); FourthProcedure.execute(level); }
                            case "pain5"      -> { vars.Angry = true; vars.Fiveth = true; vars.FivethMsgShown = false; vars.WorldDied = 12000; vars.syncData(level); FivethProcedure.execute(level); }
                            case "pain6"      -> { vars.Angry = true; vars.Sixth = true; vars.WorldDied = 2000; vars.syncData(level); }
                            case "pain_died"  -> { vars.Angry = true; vars.Died = true; vars.DiedPayloadExecuted = false; vars.WorldDied = 0; vars.syncData(level); WaitForMeProcedure.execute(level); }
                            case "steam"      -> { vars.QuestState = 2; vars.Steam = true; vars.syncData(level); }
                            case "survey"     -> { vars.QuestState = 6; vars.Survey = true; vars.NumberOpen = -1; vars.syncData(level); }
                            case "chunkchange"-> { vars.QuestState = 6; vars.level3 = true; vars.Change = true; vars.syncData(level); }
                            case "ends"       -> ApPriShchielchkiePKMProcedure.execute(level, x, y, z, ent);
                            case "safeip"     -> SafeIpProcedure.execute(level);
                            // Returning 0 from inside the default block leaves the lambda before
                            // the success message, so only recognised names report Triggered.
                            default -> {
                                ctx.getSource().m_81352_(Component.m_237113_(
                                    "Unknown event. Available: task1, task2, task3, f, e, pain1-pain6, pain_died, steam, survey, chunkchange, ends, safeip"
                                ));
                                return 0;
                            }
                        }
                        ctx.getSource().m_288197_(() -> Component.m_237113_("§aTriggered: " + name), false);
                        return 1;
                    })
                )
            )
            // ── Progress tree commands ───────────────────────────────────
            .then(Commands.m_82127_("progress")
                .then(Commands.m_82127_("unlock_all")
                    .requires(s -> s.m_6761_(2))
                    .executes(ctx -> {
                        // Every id in ALL_NODE_IDS is passed in. The count in the reply is
                        // therefore the length of that array, not the number of nodes that were
                        // newly unlocked.
                        GlobalProgression.unlockAll(Arrays.asList(ProgressionTracker.ALL_NODE_IDS));
                        // Sync to the command-executing player immediately
                        ServerPlayer p = ctx.getSource().m_81375_();
                        // The packet carries the full unlocked set read back from
                        // GlobalProgression after the unlock. Only the executing player receives
                        // it from this command.
                        InsideTheSystemMod.PACKET_HANDLER.send(
                                PacketDistributor.PLAYER.with(() -> p),
                                new SyncProgressionMessage(GlobalProgression.getUnlockedNodes()));
                        ctx.getSource().m_288197_(() ->
                                Component.m_237113_("§a✓ All " + ProgressionTracker.ALL_NODE_IDS.length
                                        + " progression nodes unlocked!"), true);
                        return 1;
                    })
                )
            )
        );
    }

    /**
     * Splits seconds into hours, minutes and seconds, truncating each part, and adds the hour
     * field only when h is above 0. For example, 1950 gives 32:30, 7265 gives 2:01:05, and 59.9
     * gives 00:59.
     */
    private static String formatTime(double secs) {
        int h = (int)(secs / 3600);
        int m = (int)((secs % 3600) / 60);
        int s = (int)(secs % 60);
        return h > 0
            ? String.format("%d:%02d:%02d", h, m, s)
            : String.format("%02d:%02d", m, s);
    }
}
