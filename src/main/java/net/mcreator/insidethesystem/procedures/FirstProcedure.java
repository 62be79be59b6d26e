/*
 * On the end phase of every level tick on the server, the map variable First controls a one-shot
 * scare followed by a mob-chasing phase. The first tick that sees First set marks FirstMsgShown
 * and schedules First to be cleared later through queueServerWork. If meta horror is enabled, that
 * same tick also shows a popup and plays a sound to each player. Each further tick while First
 * holds steers mobs near each player toward that player. Once First is false, FirstMsgShown is
 * reset, so setting First again replays the scare.
 */
package net.mcreator.insidethesystem.procedures;

import java.util.List;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.config.ITSConfig;
import net.mcreator.insidethesystem.core.SafeMetaEffects;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FirstProcedure {
    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            execute(event.level);
        }
    }

    public static void execute(LevelAccessor world) {
        if (!(world instanceof ServerLevel serverLevel)) return;
        InsideTheSystemModVariables.MapVariables vars =
                InsideTheSystemModVariables.MapVariables.get(world);

        if (vars.First) {
            // сообщение показывается 1 раз
            if (!vars.FirstMsgShown) {
                vars.FirstMsgShown = true;
                vars.syncData(world);

                // The 1000 delay is counted by queueServerWork. When the task runs, the else
                // branch below resets FirstMsgShown on the next tick.
                InsideTheSystemMod.queueServerWork(1000, () -> {
                    vars.First = false;
                    vars.syncData(world);
                });
                // если мета-хоррор отключён — ничего не делаем
                if (!ITSConfig.ENABLE_META_HORROR.get()) return;
                 SafeMetaEffects.showSystemErrorPopup("I'm watching you with every creature...", "Observation");
                 // The notification sound goes to each online player at volume 1.0 and pitch 0.7.
                 for (ServerPlayer player : serverLevel.m_7654_().m_6846_().m_11314_()) {
                    player.m_6330_(
                        SoundEvent.m_262824_(new ResourceLocation("inside_the_system", "w10_notification")),
                        SoundSource.MASTER,
                        1.0F, 0.7F);
                 }
            }

            // Мобы смотрят на игроков и идут к ним
            for (ServerPlayer player : serverLevel.m_7654_().m_6846_().m_11314_()) {
                if (player.m_5833_() || player.m_9236_() != serverLevel) continue;

                BlockPos playerPos = player.m_20183_();
                // The player's one-block box grows by 48 on every side, so mobs inside a 97-block
                // cube are found. A mob near two players ends up following whichever player comes
                // later in the list.
                AABB area = new AABB(playerPos).m_82400_(48.0);

                List<Mob> mobs = serverLevel.m_45976_(Mob.class, area);


                for (Mob mob : mobs) {
                    if (!mob.m_6084_()) continue;

                    // смотрит на игрока
                    mob.m_21563_().m_24960_(player, 30.0F, 30.0F);

                    // идёт к игроку
                    mob.m_21573_().m_5624_(player, 0.55D);
                }
            }

        } else {
            // This runs every tick while First is false and syncs each time, even when the flag is
            // already false.
            vars.FirstMsgShown = false;
            vars.syncData(world);
        }
    }

}
