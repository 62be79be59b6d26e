/*
 * Client-side driver for camera shake on the local player, keyed on the delete and eventfollover
 * map flags. Each tick it first drops eventfollover when no AngryCoolPlayer303Entity is found,
 * then starts a shake once on the rising edge of a flag and ticks SafeMetaEffects on every tick
 * the flag holds. delete outranks eventfollover, and the two static edge markers reset only when
 * neither flag is set.
 */
package net.mcreator.insidethesystem.procedures;

import net.mcreator.insidethesystem.config.ITSConfig;
import net.mcreator.insidethesystem.core.SafeMetaEffects;
import net.mcreator.insidethesystem.entity.AngryCoolPlayer303Entity;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class WindownsShakeProcedure {

    /**
     * Edge markers so startCameraShake is called once per activation instead of every tick.
     */
    private static boolean wasShaking = false;
    private static boolean wasDelete = false;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (!FMLEnvironment.dist.isClient()) return; // skip on server
        if (event.phase == TickEvent.Phase.END && event.player.m_9236_().f_46443_ && event.player == Minecraft.m_91087_().f_91074_) {
            execute(event.player.m_9236_());
        }
    }

    private static void execute(Level world) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc == null || mc.f_91074_ == null) return;

        InsideTheSystemModVariables.MapVariables mapVars =
                InsideTheSystemModVariables.MapVariables.get(world);

        if (mapVars == null) return;

        // Check if entity exists for eventfollover logic
        if (mapVars.eventfollover && mapVars.followerdied == 0) {
            boolean entityExists = false;
            if (mc.f_91073_ != null) {
                for (Entity ent : mc.f_91073_.m_104735_()) {
                    if (ent instanceof AngryCoolPlayer303Entity) {
                        entityExists = true;
                        break;
                    }
                }
            }

            if (!entityExists) {
                mapVars.eventfollover = false;
            }
        }

        if (mapVars.delete) {
            if (!wasDelete) {
                // Passes Integer.MAX_VALUE as the duration and 3.0 as strength, against 40 and 1
                // for the follower shake.
                SafeMetaEffects.startCameraShake(Integer.MAX_VALUE, 3.0F);
                wasDelete = true;
            }
            SafeMetaEffects.tickCameraShake();
        } else if (mapVars.eventfollover) {
            // When the config disables it, the method returns before wasShaking is touched, so the
            // marker keeps its last value.
            if (!ITSConfig.ENABLE_WINDOW_SHAKE.get()) return; // skip if disabled in config

            if (!wasShaking) {
                SafeMetaEffects.startCameraShake(40, 1);
                wasShaking = true;
            }
            SafeMetaEffects.tickCameraShake();
        } else {
            wasShaking = false;
            wasDelete = false;
        }
    }
}
