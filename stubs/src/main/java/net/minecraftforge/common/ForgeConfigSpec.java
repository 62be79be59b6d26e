// Stand-in for Forge's config spec: values hold their defaults until load() reads key = value lines;
// a value that is not a boolean or a number, or lies outside its range, leaves the default.
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class ForgeConfigSpec {
    private final Map<String, ConfigValue<?>> values;

    private ForgeConfigSpec(Map<String, ConfigValue<?>> values) {
        this.values = values;
    }

    public void load(Path file) throws IOException {
        for (ConfigValue<?> v : values.values())
            v.reset();
        if (!Files.exists(file))
            return;
        for (String line : Files.readAllLines(file)) {
            int eq = line.indexOf('=');
            if (line.trim().startsWith("#") || eq < 0)
                continue;
            ConfigValue<?> v = values.get(line.substring(0, eq).trim());
            if (v != null)
                v.parse(line.substring(eq + 1).trim().replace("\"", ""));
        }
    }

    public static class ConfigValue<T> {
        private final T def;
        private final Function<String, T> parser;
        private T value;

        ConfigValue(T def, Function<String, T> parser) {
            this.def = def;
            this.parser = parser;
            this.value = def;
        }

        public T get() {
            return value;
        }

        public void set(T v) {
            value = v;
        }

        void reset() {
            value = def;
        }

        void parse(String s) {
            T parsed = parser.apply(s);
            if (parsed != null)
                value = parsed;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean def) {
            super(def, s -> s.equals("true") || s.equals("false") ? Boolean.valueOf(s) : null);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double def, double min, double max) {
            super(def, s -> {
                try {
                    double d = Double.parseDouble(s);
                    return d >= min && d <= max ? d : null;
                } catch (NumberFormatException e) {
                    return null;
                }
            });
        }
    }

    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

        /**
         * Comment text is dropped here, unlike Forge, which writes it above the entry in the
         * config file.
         */
        public Builder comment(String... comment) {
            return this;
        }

        /**
         * push and pop do nothing here, so each key is its bare path; in Forge, push nests the
         * entries that follow in a named section until pop.
         */
        public Builder push(String path) {
            return this;
        }

        public Builder pop() {
            return this;
        }

        public BooleanValue define(String path, boolean def) {
            BooleanValue v = new BooleanValue(def);
            values.put(path, v);
            return v;
        }

        public DoubleValue defineInRange(String path, double def, double min, double max) {
            DoubleValue v = new DoubleValue(def, min, max);
            values.put(path, v);
            return v;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }
}
