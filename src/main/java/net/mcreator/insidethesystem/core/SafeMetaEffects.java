/*
 * Gathers the mod's horror effects behind static entry points, most gated by an ITSConfig switch
 * and, for screen effects, by isClient(). Screen effects hand off to dedicated screen classes.
 * Variants taking a Runnable run it directly when the effect is skipped, so callers chaining steps
 * still continue. Camera effects keep static state: startCameraShake arms a countdown that
 * tickCameraShake spends once per call, while erraticCameraTicks and lockCameraThirdPerson are
 * spent by ClientEvents at the end of each client tick. Chat, sound and file-content effects act
 * only on a ServerLevel, and saveEndingCode writes a file under the game directory before
 * announcing it.
 */
package net.mcreator.insidethesystem.core;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.client.gui.BSODScreen;
import net.mcreator.insidethesystem.client.gui.ErrorWindowsScreen;
import net.mcreator.insidethesystem.client.gui.KnockScreen;
import net.mcreator.insidethesystem.client.gui.NotepadScreen;
import net.mcreator.insidethesystem.client.gui.ObservationScreamerScreen;
import net.mcreator.insidethesystem.client.gui.SmileyDrawingScreen;
import net.mcreator.insidethesystem.client.gui.Task3EndingScreen;
import net.mcreator.insidethesystem.client.gui.TerminalScreen;
import net.mcreator.insidethesystem.config.ITSConfig;
import net.mcreator.insidethesystem.init.InsideTheSystemModSounds;
import net.minecraft.Util;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Safe Meta-Horror Effects Module
 * Мета-хоррор эффекты — BSOD, кик, закрытие игры, ошибки.
 * Большинство эффектов отключаются в конфиге.
 */
public class SafeMetaEffects {

    private static final Random RANDOM = new Random();

    // Проверка, что код выполняется на клиенте
    private static boolean isClient() {
        // Reports the physical distribution, so a client that also hosts the world answers true
        // even when called from server-side logic.
        return FMLEnvironment.dist.isClient();
    }

    // --- КАМЕРА ---
    private static boolean cameraShaking = false;
    /**
     * Remaining ticks of the shake. Together with cameraShaking, it is armed by startCameraShake
     * and spent by tickCameraShake.
     */
    private static int cameraShakeTicks = 0;
    private static float shakeIntensity = 1.0f;

    public static void startCameraShake(int durationTicks, float intensity) {
        // With the switch off nothing new is armed, and any running shake continues untouched.
        if (!ITSConfig.ENABLE_WINDOW_SHAKE.get()) return;
        cameraShaking = true;
        cameraShakeTicks = durationTicks;
        shakeIntensity = intensity;
    }

    /**
     * Each call with ticks left adds one random yaw and pitch offset and spends a tick, even when
     * there is no player. The first call after the count reaches zero clears cameraShaking.
     */
    public static void tickCameraShake() {
        if (cameraShaking && cameraShakeTicks > 0) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ != null) {
                // Offsets are uniform within ±2 for yaw and ±1.5 for pitch, scaled by intensity.
                // For example, intensity 2 gives up to ±4 and ±3.
                float yawOffset = (RANDOM.nextFloat() - 0.5f) * 4f * shakeIntensity;
                float pitchOffset = (RANDOM.nextFloat() - 0.5f) * 3f * shakeIntensity;
                mc.f_91074_.m_146922_(mc.f_91074_.m_146908_() + yawOffset);
                mc.f_91074_.m_146926_(mc.f_91074_.m_146909_() + pitchOffset);
            }
            cameraShakeTicks--;
        } else {
            cameraShaking = false;
        }
    }

    public static boolean isCameraShaking() {
        return cameraShaking;
    }

    // --- ERRATIC CAMERA ---
    private static int erraticCameraTicks = 0;
    /**
     * Only stores the duration, which ClientEvents spends. A later call replaces the remaining
     * count rather than adding to it.
     */
    public static void erraticCamera(int durationTicks) {
        if (!ITSConfig.ENABLE_ERRATIC_MOUSE.get()) return;
        erraticCameraTicks = durationTicks;
    }

    // --- BSOD & ERRORS ---
    public static void showBSOD(int autoCloseSeconds) {
        showBSOD(autoCloseSeconds, null);
    }

    public static void showBSOD(int autoCloseSeconds, Runnable onClose) {
        // When the BSOD is disabled or the side is not a client, onClose runs immediately so
        // sequences waiting on the screen still advance.
        if (ITSConfig.ENABLE_BSOD.get() && isClient()) {
            BSODScreen.show(autoCloseSeconds, onClose);
        } else if (onClose != null) {
            onClose.run();
        }
    }

    public static void showErrorWindows(String message, int count) {
        if (ITSConfig.ENABLE_META_HORROR.get() && isClient()) {
            ErrorWindowsScreen.show(message, count, true);
        }
    }

    public static void showSystemErrorPopup(String message, String title) {
        if (ITSConfig.ENABLE_META_HORROR.get() && isClient()) {
            // Title and message are joined into one string and shown as a single window through
            // the two-argument show, unlike showErrorWindows, which passes a count and true.
            ErrorWindowsScreen.show(title + ": " + message, 1);
        }
    }

    public static void showTask3EndingScreen(boolean isSafeSequence, int failureCount) {
        if (ITSConfig.ENABLE_META_HORROR.get() && isClient()) {
            Task3EndingScreen.show(isSafeSequence, failureCount);
        }
    }

    public static void showNotepad(String title, String text) {
        if (ITSConfig.ENABLE_META_HORROR.get() && isClient()) {
            NotepadScreen.show(title, text);
        }
    }

    /**
     * All three terminal overloads share the fake-CMD switch. Only the overload taking onClose
     * falls back to running the callback when skipped.
     */
    public static void showTerminal(List<String> lines) {
        if (ITSConfig.ENABLE_FAKE_CMD_WINDOWS.get() && isClient()) {
            TerminalScreen.show(lines);
        }
    }

    public static void showTerminal(List<String> lines, int ticksPerLine) {
        if (ITSConfig.ENABLE_FAKE_CMD_WINDOWS.get() && isClient()) {
            TerminalScreen.show(lines, ticksPerLine);
        }
    }

    public static void showTerminal(List<String> lines, int ticksPerLine, Runnable onClose) {
        if (ITSConfig.ENABLE_FAKE_CMD_WINDOWS.get() && isClient()) {
            TerminalScreen.show(lines, ticksPerLine, onClose);
        } else if (onClose != null) {
            onClose.run();
        }
    }

    public static void showSmileyDrawing() {
        if (ITSConfig.ENABLE_QUEST1_PAINT_DRAWING.get() && isClient()) {
            SmileyDrawingScreen.show();
        }
    }

    public static void showKnockAnimation(Runnable onClose) {
        // Not tied to any config switch. Only a non-client side skips the screen, and then onClose
        // runs at once.
        if (!isClient()) { if (onClose != null) onClose.run(); return; }
        KnockScreen.show(onClose);
    }

    // --- GAME CRASH ---
    public static void crashGame() {
        if (!ITSConfig.ENABLE_GAME_CRASH.get()) return;

        // The stop is queued through execute, so it runs on the client's own thread rather than
        // the caller's.
        if (isClient()) {
            // Останавливает клиент
            Minecraft.m_91087_().execute(() -> Minecraft.m_91087_().m_91395_());
        }
    }

    // --- KICK MECHANICS ---
    public static void kickPlayer(ServerPlayer player, String message) {
        // No config check here. The message is sent as literal text, so formatting inside it is
        // not parsed as a translation key.
        player.f_8906_.m_9942_(Component.m_237113_(message));
    }

    public static void kickAllPlayers(LevelAccessor world, String message) {
        // A non-server world makes this a no-op. The loop covers every player listed by the
        // level's server.
        if (world instanceof ServerLevel serverLevel) {
            for (ServerPlayer player : serverLevel.m_7654_().m_6846_().m_11314_()) {
                player.f_8906_.m_9942_(Component.m_237113_(message));
            }
        }
    }

    // --- ANTI-OBS (Fake Detection) ---
    public static boolean fakeOBSDetection() {
        // Returns only the config switch; nothing is detected here.
        return ITSConfig.ENABLE_OBS_DETECTION.get();
    }

    // --- STEAM SCAN (Fake Game List) ---
    private static final List<String> FAKE_GAMES = Arrays.asList(
            "Counter-Strike 2", "Dota 2", "Among Us", "Fall Guys",
            "Team Fortress 2", "Left 4 Dead 2", "Portal 2", "Half-Life 2",
            "Garry's Mod", "Rust", "PUBG", "Apex Legends",
            "Dead by Daylight", "Terraria", "Stardew Valley",
            "The Witcher 3", "Cyberpunk 2077", "Grand Theft Auto V",
            "Red Dead Redemption 2", "Minecraft", "Undertale",
            "Hollow Knight", "Celeste", "Hades", "Outer Wilds"
    );

    public static List<String> getFakeSteamGames() {
        // A copy is shuffled so FAKE_GAMES stays untouched, and 8 to 17 titles are kept
        // (nextInt(10) gives 0 to 9). With 25 titles, the size cap never applies. The result is a
        // subList view of the copy, and a disabled switch yields an immutable empty list.
        if (!ITSConfig.ENABLE_STEAM_SCAN.get()) return Collections.emptyList();
        List<String> shuffled = new ArrayList<>(FAKE_GAMES);
        Collections.shuffle(shuffled, RANDOM);
        return shuffled.subList(0, Math.min(8 + RANDOM.nextInt(10), shuffled.size()));
    }

    // --- FILE CONTENT DISPLAY ---
    public static void showFileContent(LevelAccessor world, String filename, String content) {
        if (!ITSConfig.CREATE_DESKTOP_FILES.get()) return;
        // The filename shows in red through § codes, followed by the content on the next line, and
        // every player in the level hears the notification sound.
        if (!world.m_5776_() && world instanceof ServerLevel serverLevel) {
            serverLevel.m_7654_().m_6846_().m_240416_(
                    Component.m_237113_("§c[" + filename + "]§r\n" + content), false);

            serverLevel.m_6907_().forEach(player -> player.m_6330_(InsideTheSystemModSounds.W10_NOTIFICATION.get(),
                    SoundSource.PLAYERS, 1, 1));
        }
    }

    // --- SAVE ENDING CODE ---
    public static void saveEndingCode(LevelAccessor world, String endingName, String code) {
        // The write ignores config and failures are only logged. showFileContent runs afterwards
        // either way, so the code reaches chat even if writing failed.
        try {
            File gameDir = FMLPaths.GAMEDIR.get().toFile();
            File endingsDir = new File(gameDir, "its_endings");
            if (!endingsDir.exists()) {
                endingsDir.mkdirs();
            }

            File codeFile = new File(endingsDir, endingName + ".txt");
            // CREATE with TRUNCATE_EXISTING overwrites any earlier code saved under the same
            // endingName.
            Files.writeString(codeFile.toPath(), code, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
            InsideTheSystemMod.LOGGER.info("[ITS] Ending code saved to: {}", codeFile.getAbsolutePath());
        } catch (Exception e) {
            InsideTheSystemMod.LOGGER.error("[ITS] Failed to save ending code", e);
        }
        showFileContent(world, endingName + ".txt", code);
    }

    // --- CAMERA LOCK THIRD PERSON ---
    public static boolean lockCameraThirdPerson = false;

    /**
     * The flag is set on either side, but the camera change itself is queued on the client thread.
     * ClientEvents then re-forces third person every tick while the flag stays true.
     */
    public static void forceThirdPerson() {
        lockCameraThirdPerson = true;
        if (!isClient()) return;
        Minecraft.m_91087_().execute(() -> Minecraft.m_91087_().f_91066_.m_92157_(CameraType.THIRD_PERSON_BACK));
    }

    public static void forceFirstPerson() {
        // Clearing the flag before switching stops ClientEvents from snapping back to third person
        // on the next tick.
        lockCameraThirdPerson = false;
        if (!isClient()) return;
        Minecraft.m_91087_().execute(() -> Minecraft.m_91087_().f_91066_.m_92157_(CameraType.FIRST_PERSON));
    }

    @Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ClientEvents {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // The lock re-applies third-person back view whenever anything has changed it, so the
            // player cannot switch away while it holds.
            if (event.phase == TickEvent.Phase.END) {
                if (lockCameraThirdPerson) {
                    Minecraft mc = Minecraft.m_91087_();
                    if (mc.f_91066_ != null && mc.f_91066_.m_92176_() != CameraType.THIRD_PERSON_BACK) {
                        mc.f_91066_.m_92157_(CameraType.THIRD_PERSON_BACK);
                    }
                }
                // Each tick with count left turns yaw by up to ±15 and pitch by up to ±10, much
                // harsher than tickCameraShake. The count drops even without a player.
                if (erraticCameraTicks > 0) {
                    if (Minecraft.m_91087_().f_91074_ != null) {
                        Minecraft.m_91087_().f_91074_.m_146922_(Minecraft.m_91087_().f_91074_.m_146908_() + (RANDOM.nextFloat() - 0.5F) * 30.0F);
                        Minecraft.m_91087_().f_91074_.m_146926_(Minecraft.m_91087_().f_91074_.m_146909_() + (RANDOM.nextFloat() - 0.5F) * 20.0F);
                    }
                    erraticCameraTicks--;
                }
            }
        }
    }

    public static void showObservationScreamer() {
        // No config switch; only the side is checked.
        if (!isClient()) return;
        ObservationScreamerScreen.show();
    }

    public static void changeWorldAtmosphere(LevelAccessor world) {
        if (ITSConfig.CHANGE_WALLPAPER.get() && isClient()) {
            Minecraft.m_91087_().execute(() -> {
                Minecraft mc = Minecraft.m_91087_();
                if (mc != null && mc.f_91074_ != null) {
                    // Duration is 120 ticks at amplifier 255, with the ambient and visible flags
                    // both false.
                    mc.f_91074_.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 255, false, false));
                }
            });
        }
    }

    public static void typeTextInChat(LevelAccessor world, String text, int durationSeconds) {
        if (!ITSConfig.ENABLE_META_HORROR.get()) return;
        if (!world.m_5776_() && world instanceof ServerLevel serverLevel) {
            new Thread(() -> {
                try {
                    StringBuilder sb = new StringBuilder();
                    for (char c : text.toCharArray()) {
                        sb.append(c);
                        String current = sb.toString();
                        serverLevel.m_7654_().execute(() -> {
                            serverLevel.m_7654_().m_6846_().m_240416_(
                                    Component.m_237113_("§7> " + current + "█"), false);
                        });
                        // The delay is computed as a double before the cast. An empty text never
                        // reaches this line, so there is no division by zero.
                        Thread.sleep((long) (durationSeconds * 1000.0 / text.length()));
                    }
                } catch (InterruptedException ignored) {}
            }, "ITS-TypeChat").start();
        }
    }

    public static void screenBlackout(int durationTicks) {
        // Same effect as changeWorldAtmosphere, but with a caller-chosen duration and gated by
        // ENABLE_META_HORROR instead.
        if (ITSConfig.ENABLE_META_HORROR.get() && isClient()) {
            Minecraft.m_91087_().execute(() -> {
                Minecraft mc = Minecraft.m_91087_();
                if (mc != null && mc.f_91074_ != null) {
                    mc.f_91074_.m_7292_(new MobEffectInstance(MobEffects.f_19610_, durationTicks, 255, false, false));
                }
            });
        }
    }

    public static void openUrl(String url) {
        if (!isClient()) return;
        Minecraft.m_91087_().execute(() -> {
            // The link screen asks first, and the url is passed to Util only on confirmation.
            // Either answer clears the screen afterwards.
            Minecraft.m_91087_().m_91152_(new ConfirmLinkScreen(confirmed -> {
                if (confirmed) {
                    Util.m_137581_().m_137646_(url);
                }
                Minecraft.m_91087_().m_91152_(null);
            }, url, true));
        });
    }

    public static void showSubtitle(LevelAccessor world, String text) {
        if (!ITSConfig.ENABLE_TTS.get()) return;
        if (!world.m_5776_() && world instanceof ServerLevel serverLevel) {
            String soundName = null;
            if (text.contains("coming")) soundName = "sam1";
            else if (text.contains("hear")) soundName = "sam2";
            else if (text.contains("see")) soundName = "sam3";
            else if (text.contains("kokoro")) soundName = "sam4";
            else if (text.contains("tamashii")) soundName = "sam5";
            else if (text.contains("Nigeru")) soundName = "sam6";
            else if (text.contains("issho")) soundName = "sam7";
            else if (text.contains("Eien")) soundName = "sam8";

            if (soundName != null) {
                String finalSound = soundName;
                // The sound event is built on the fly from the inside_the_system namespace and
                // played to each player in the level.
                serverLevel.m_6907_().forEach(player -> player.m_6330_(SoundEvent.m_262824_(
                        new ResourceLocation("inside_the_system", finalSound)),
                        SoundSource.PLAYERS, 1, 1));
            }
        }
    }
}
