/*
 * Plays one scripted CoolPlayer303 dialogue whenever the TaskDialogue map flag is raised, picking
 * the script from the saved quest flags and QuestState. Every player tick end, and any direct
 * execute(world) call, runs the same gate: the flag, a five-second wall-clock throttle shared by
 * all callers, and a scan for a CoolPlayer303Entity in the level. Only when all three pass is the
 * flag consumed and at most one DialogueQueue started, and several scripts end by reopening quest
 * acceptance.
 */
package net.mcreator.insidethesystem.procedures;

import javax.annotation.Nullable;

import net.mcreator.insidethesystem.config.ITSConfig;
import net.mcreator.insidethesystem.core.DialogueQueue;
import net.mcreator.insidethesystem.entity.CoolPlayer303Entity;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TaskDialogueProcedure {

    /**
     * Fires for every player's tick, so with several players the gate runs once per player per
     * tick; after a trigger the cleared flag and the fresh timestamp stop the remaining players in
     * that tick.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is used, so each player runs the gate once per tick rather than
        // twice.
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player.m_9236_());
        }
    }

    /**
     * Lets other code request the same check without an event; it passes through the same flag,
     * throttle and presence gates.
     */
    public static void execute(LevelAccessor world) {
        execute(null, world);
    }

    /**
     * Wall-clock milliseconds of the last dialogue start; being static, one throttle covers every
     * world and player in the process.
     */
    private static long lastTriggerTime = 0;

    private static void execute(@Nullable Event event, LevelAccessor world) {
        InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(world);
        if (!vars.TaskDialogue) return;

        long currentTime = System.currentTimeMillis();
        // A request inside the 5000 ms window is postponed, not consumed: with a last start at
        // 10,000 ms, a request at 12,000 ms can fire no earlier than 15,000 ms.
        if (currentTime - lastTriggerTime < 5000) return;
        // The server reference checked here is used again in the act-two branch to reach the
        // players for the title packets.
        if (world.m_5776_() || world.m_7654_() == null) return;

        boolean aikoPresent = false;
        // Only a ServerLevel is scanned; for any other LevelAccessor aikoPresent stays false and
        // the request stays pending.
        if (world instanceof ServerLevel serverLevel) {
            for (Entity e : serverLevel.m_8583_()) {
                if (e instanceof CoolPlayer303Entity) {
                    aikoPresent = true;
                    break;
                }
            }
        }
        // With no CoolPlayer303Entity in the level the flag is left set, so the dialogue starts on
        // a later tick once one appears.
        if (!aikoPresent) return;

        // The flag is cleared and the throttle stamped before a branch is chosen, so a request
        // that matches no branch is still used up.
        vars.TaskDialogue = false;
        lastTriggerTime = currentTime;
        vars.syncData(world);

        // Branches are tried in this order and at most one runs: kicked, survived, note, act two,
        // then the unfinished-quest states.
        if (vars.AikoWasKicked) {
            vars.AikoWasKicked = false;
            vars.syncData(world);

            DialogueQueue.create(world)
                    .say(20, "CoolPlayer303", "its.dialogue.cp.kick1")
                    .say(80, "CoolPlayer303", "its.dialogue.cp.kick2")
                    .say(80, "CoolPlayer303", "its.dialogue.cp.kick3")
                    .say(80, "CoolPlayer303", "its.dialogue.cp.kick4")
                    .say(100, "CoolPlayer303", "its.dialogue.cp.task2_hint")
                    .action(60, () -> {
                        // Quest acceptance opens only in the action queued after the last line, so
                        // it waits for the whole script.
                        vars.CanAcceptQuest = true;
                        vars.syncData(world);
                    })
                    .start();

        } else if (vars.AikoSurvived) {
            vars.AikoSurvived = false;
            vars.syncData(world);

            DialogueQueue.create(world)
                    .say(20, "CoolPlayer303", "its.dialogue.cp.survive1")
                    .say(80, "CoolPlayer303", "its.dialogue.cp.survive2")
                    .say(80, "CoolPlayer303", "its.dialogue.cp.survive3")
                    .say(80, "CoolPlayer303", "its.dialogue.cp.survive4")
                    .say(100, "CoolPlayer303", "its.dialogue.cp.task2_hint")
                    .action(60, () -> {
                        // Unlike the kick branch, surviving also sets QuestState to 3, the first
                        // state the headache branch matches.
                        vars.QuestState = 3;
                        vars.CanAcceptQuest = true;
                        vars.syncData(world);
                    })
                    .start();

        } else if (vars.QuestState == 0.0 && vars.Note) {
            // This branch changes no variable, so it replays on every new request while QuestState
            // is 0 and Note is set.
            DialogueQueue.create(world)
                    .say(20, "CoolPlayer303", "its.dialogue.cp.notepad1")
                    .say(80, "CoolPlayer303", "its.dialogue.cp.notepad2")
                    .start();

        } else if (vars.QuestState == 1.0 && !vars.Act2DialoguePlayed) {
            // Marked as played before anything is sent, so this opening runs only while
            // Act2DialoguePlayed is false.
            vars.Act2DialoguePlayed = true;
            vars.syncData(world);

            // The title and subtitle go to every player on the server, not just this level, and
            // only with the config option on; the dialogue plays either way.
            if (ITSConfig.SHOW_ACT2_TITLE.get()) {
                for (ServerPlayer player : world.m_7654_().m_6846_().m_11314_()) {
                    player.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(
                            Component.m_237115_("its.title.act2")));
                    player.f_8906_.m_9829_(new ClientboundSetSubtitleTextPacket(
                            Component.m_237115_("its.subtitle.understanding")));
                }
            }

            DialogueQueue.create(world)
                    .say(40, "CoolPlayer303", "its.dialogue.cp.act2_1")
                    .say(80, "CoolPlayer303", "its.dialogue.cp.act2_2")
                    .say(80, "CoolPlayer303", "its.dialogue.cp.act2_3")
                    .say(80, "CoolPlayer303", "its.dialogue.cp.act2_4")
                    .action(60, () -> {
                        vars.CanAcceptQuest = true;
                        vars.syncData(world);
                    })
                    .start();

        } else if ((vars.QuestState == 3.0 && !vars.quest1) ||
                   (vars.QuestState == 5.0 && !vars.quest2) ||
                   (vars.QuestState == 7.0 && !vars.quest3)) {

            // Matches QuestState 3, 5 or 7 while that step's flag (quest1, quest2 or quest3) is
            // still false.
            DialogueQueue.create(world)
                    .say(20, "CoolPlayer303", "its.dialogue.cp.headache1")
                    .say(80, "CoolPlayer303", "its.dialogue.cp.headache2")
                    .say(80, "CoolPlayer303", "its.dialogue.cp.headache3")
                    .say(80, "CoolPlayer303", "its.dialogue.cp.headache4")
                    .action(60, () -> {
                        vars.CanAcceptQuest = true;
                        vars.syncData(world);
                    })
                    .start();
        }
    }
}
