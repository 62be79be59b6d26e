/*
 * Builds the mod's common config spec once, in the static initializer. It defines fourteen boolean
 * switches, each defaulting to true, and one multiplier limited to 0.1 through 10.0 with a default
 * of 1.0. The mod constructor registers SPEC under inside_the_system-common.toml, and the public
 * value fields are the handles other code uses to read the loaded settings.
 */
package net.mcreator.insidethesystem.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ITSConfig {
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.BooleanValue ENABLE_META_HORROR;
	public static final ForgeConfigSpec.BooleanValue ENABLE_WINDOW_SHAKE;
	public static final ForgeConfigSpec.BooleanValue ENABLE_ERRATIC_MOUSE;
	public static final ForgeConfigSpec.BooleanValue ENABLE_BSOD;
	public static final ForgeConfigSpec.BooleanValue ENABLE_FAKE_CMD_WINDOWS;
	public static final ForgeConfigSpec.BooleanValue ENABLE_QUEST1_PAINT_DRAWING;
	public static final ForgeConfigSpec.BooleanValue ENABLE_QUEST2_WINDOW_FLEE;
	public static final ForgeConfigSpec.BooleanValue ENABLE_GAME_CRASH;
	public static final ForgeConfigSpec.BooleanValue ENABLE_OBS_DETECTION;
	public static final ForgeConfigSpec.BooleanValue ENABLE_STEAM_SCAN;
	public static final ForgeConfigSpec.BooleanValue CREATE_DESKTOP_FILES;
	public static final ForgeConfigSpec.BooleanValue CHANGE_WALLPAPER;
	public static final ForgeConfigSpec.BooleanValue ENABLE_TTS;
	public static final ForgeConfigSpec.BooleanValue SHOW_ACT2_TITLE;
	public static final ForgeConfigSpec.DoubleValue PAIN_TIMER_MULTIPLIER;

	static {
		// Every value must be defined on this builder before build is called at the end, since
		// SPEC is made from whatever the builder holds at that point.
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		ENABLE_META_HORROR = builder.define("enableMetaHorror", true);
		ENABLE_WINDOW_SHAKE = builder.define("enableWindowShake", true);
		ENABLE_ERRATIC_MOUSE = builder.define("enableErraticMouse", true);
		ENABLE_BSOD = builder.define("enableBsod", true);
		ENABLE_FAKE_CMD_WINDOWS = builder.define("enableFakeCmdWindows", true);
		ENABLE_QUEST1_PAINT_DRAWING = builder.define("enableQuest1PaintDrawing", true);
		ENABLE_QUEST2_WINDOW_FLEE = builder.define("enableQuest2WindowFlee", true);
		ENABLE_GAME_CRASH = builder.define("enableGameCrash", true);
		ENABLE_OBS_DETECTION = builder.define("enableObsDetection", true);
		ENABLE_STEAM_SCAN = builder.define("enableSteamScan", true);
		CREATE_DESKTOP_FILES = builder.define("createDesktopFiles", true);
		CHANGE_WALLPAPER = builder.define("changeWallpaper", true);
		ENABLE_TTS = builder.define("enableTts", true);
		SHOW_ACT2_TITLE = builder.define("showAct2Title", true);
		// Accepts values from 0.1 to 10.0, and 1.0 is the default.
		PAIN_TIMER_MULTIPLIER = builder.defineInRange("painTimerMultiplier", 1.0, 0.1, 10.0);
		SPEC = builder.build();
	}
}
