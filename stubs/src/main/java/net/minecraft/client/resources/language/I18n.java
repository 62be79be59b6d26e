// Stand-in for the game's translations: the English lang files of the classpath.
package net.minecraft.client.resources.language;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class I18n {
    private static Map<String, String> table;

    private static synchronized Map<String, String> table() {
        if (table == null) {
            table = new HashMap<>();
            try {
                for (URL url : Collections.list(I18n.class.getClassLoader().getResources("assets/inside_the_system/lang/en_us.json")))
                    try (InputStream in = url.openStream()) {
                        JsonObject o = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
                        o.entrySet().forEach(e -> table.put(e.getKey(), e.getValue().getAsString()));
                    }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return table;
    }

    public static String m_118938_(String key, Object... args) {
        String format = table().get(key);
        if (format == null)
            return key;
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            // Returns the raw pattern; the game returns it prefixed with "Format error: ".
            return format;
        }
    }
}
