/*
 * Client-only camera disturbance for the local player while the Quest2WindowFlee map flag is set.
 * The tick handler starts a 260-tick run and jitters the view angles, while the two viewport
 * handlers read the same static fleeing and fleeTicks fields to add a FOV swing and a roll and
 * pitch sway until the countdown ends.
 */
package net.mcreator.insidethesystem.procedures;

import java.util.Random;

import net.mcreator.insidethesystem.config.ITSConfig;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class WindowFleeProcedure {

    /**
     * Shared by the tick handler and both viewport handlers; only the tick handler writes them.
     */
    private static boolean fleeing = false;
    private static int fleeTicks = 0;
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (!FMLEnvironment.dist.isClient()) return; // skip on server
        if (event.phase != TickEvent.Phase.END) return;
        if (!event.player.m_9236_().f_46443_) return;

        Minecraft mc = Minecraft.m_91087_();
        // Only the local player's tick drives the effect, so ticks of other players in the client
        // world do nothing.
        if (mc == null || mc.f_91074_ == null || mc.f_91073_ == null || event.player != mc.f_91074_) return;

        InsideTheSystemModVariables.MapVariables mapVars =
                InsideTheSystemModVariables.MapVariables.get(mc.f_91073_);

        if (mapVars == null) return;

        // start fleeing if flag is set and not already fleeing
        if (mapVars.Quest2WindowFlee && !fleeing) {
            if (!ITSConfig.ENABLE_QUEST2_WINDOW_FLEE.get()) return; // skip if disabled
            fleeing = true;
            // While the flag stays set, a new run starts on the tick after one ends, since only
            // fleeing blocks a restart.
            fleeTicks = 260; // duration in ticks
        }

        if (fleeing && fleeTicks > 0) {
            // Yaw offset falls in [-1.5, 1.5) and pitch offset in [-1, 1); each is added to the
            // angle read back, so the drift builds up over the run.
            float yawOffset = (RANDOM.nextFloat() - 0.5F) * 3.0F; // ±1.5
            float pitchOffset = (RANDOM.nextFloat() - 0.5F) * 2.0F;

            mc.f_91074_.m_146922_(mc.f_91074_.m_146908_() + yawOffset);
            mc.f_91074_.m_146926_(mc.f_91074_.m_146909_() + pitchOffset);

            fleeTicks--;
            if (fleeTicks <= 0) {
                fleeing = false;
            }
        }
    }

    // stretch/zoom effect during the jitter
    @SubscribeEvent
    public static void onComputeFov(ViewportEvent.ComputeFov event) {
        if (!fleeing || fleeTicks <= 0) return;

        // Adds up to ±20 degrees: sin(260 × 0.15) ≈ 0.96 gives about +19 at the start, and one
        // full swing takes about 42 ticks.
        double stretchPhase = Math.sin(fleeTicks * 0.15) * 20.0; // zoom in/out
        event.setFOV(event.getFOV() + stretchPhase);
    }

    // tilt/roll effect (subtle camera rotation)
    @SubscribeEvent
    public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        if (!fleeing || fleeTicks <= 0) return;

        // Roll swings ±12 over about 79 ticks and pitch ±5 over about 52, both driven by the same
        // countdown.
        double rollPhase = Math.sin(fleeTicks * 0.08) * 12.0;    // side-to-side tilt
        double pitchPhase = Math.cos(fleeTicks * 0.12) * 5.0;    // slight up/down

        event.setRoll(event.getRoll() + (float) rollPhase);
        event.setPitch(event.getPitch() + (float) pitchPhase);
    }
}
