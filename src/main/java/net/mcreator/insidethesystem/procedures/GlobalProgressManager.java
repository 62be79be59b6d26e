/*
 * Tracks which endings have been unlocked, in a pretty-printed JSON file in the Forge config
 * directory, so the record lives outside any single world. There is no cache: every call reads the
 * file again. getProgress creates the file on first use, unlockEnding does a read-modify-write
 * through saveProgress, and hasUnlocked only reads.
 */
package net.mcreator.insidethesystem.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;

import net.minecraftforge.fml.loading.FMLPaths;

public class GlobalProgressManager {
    private static final File PROGRESS_FILE =
            FMLPaths.CONFIGDIR.get().resolve("insidethesystem_progress.json").toFile();

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /** Считывает JSON с прогрессом */
    public static JsonObject getProgress() {
        // The first read writes six keys, Ending_A to Ending_F, all false. It returns them even if
        // that write fails.
        if (!PROGRESS_FILE.exists()) {
            JsonObject defaultProgress = new JsonObject();
            defaultProgress.addProperty("Ending_A", false);
            defaultProgress.addProperty("Ending_B", false);
            defaultProgress.addProperty("Ending_C", false);
            defaultProgress.addProperty("Ending_D", false);
            defaultProgress.addProperty("Ending_E", false);
            defaultProgress.addProperty("Ending_F", false);
            saveProgress(defaultProgress);
            return defaultProgress;
        }

        // A read or parse failure returns null, so unlockEnding leaves the file as it is.
        try (Reader reader = new FileReader(PROGRESS_FILE)) {
            JsonObject progress = GSON.fromJson(reader, JsonObject.class);
            // пустой файл даёт null
            return progress != null ? progress : new JsonObject();
        } catch (Exception e) {
            System.err.println("Ошибка чтения файла прогресса: " + e.getMessage());
            return null;
        }
    }

    /** Сохраняет JSON */
    private static void saveProgress(JsonObject progress) {
        // FileWriter truncates the file first, so each save replaces the whole JSON with the given
        // object.
        try (Writer writer = new FileWriter(PROGRESS_FILE)) {
            GSON.toJson(progress, writer);
        } catch (Exception e) {
            System.err.println("Ошибка записи файла прогресса: " + e.getMessage());
        }
    }

    /** Открывает концовку */
    public static void unlockEnding(String endingName) {
        JsonObject progress = getProgress();
        if (progress == null) return;
        // addProperty overwrites an existing key or adds a new one. Any name is stored, not only
        // the six default endings.
        progress.addProperty(endingName, true);
        saveProgress(progress);
    }

    /** Проверяет, разблокирована ли концовка */
    public static boolean hasUnlocked(String endingName) {
        JsonObject progress = getProgress();
        // A missing key or an unreadable file counts as locked.
        if (progress != null && progress.has(endingName)) {
            return progress.get(endingName).getAsBoolean();
        }
        return false;
    }
}
