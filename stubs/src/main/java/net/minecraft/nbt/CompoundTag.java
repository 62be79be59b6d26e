// Stand-in for the game's NBT compound: typed values by key.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag {
    /**
     * Keeps insertion order; the game's compound uses a hash map, so its key order is not defined.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    public Set<String> m_128431_() {
        return values.keySet();
    }

    public Object get(String key) {
        return values.get(key);
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public void m_128379_(String key, boolean v) {
        values.put(key, v);
    }

    public boolean m_128471_(String key) {
        // Only a stored boolean reads true; the game stores booleans as bytes, so any nonzero
        // number there reads true.
        return values.get(key) instanceof Boolean b && b;
    }

    public void m_128347_(String key, double v) {
        values.put(key, v);
    }

    public double m_128459_(String key) {
        return values.get(key) instanceof Number n ? n.doubleValue() : 0;
    }

    public void m_128405_(String key, int v) {
        values.put(key, v);
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public void m_128359_(String key, String v) {
        values.put(key, v);
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public void m_128362_(String key, UUID v) {
        values.put(key, v);
    }

    public boolean m_128403_(String key) {
        return values.get(key) instanceof UUID;
    }

    public UUID m_128342_(String key) {
        return (UUID) values.get(key);
    }

    public void m_128365_(String key, CompoundTag v) {
        values.put(key, v);
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag t ? t : new CompoundTag();
    }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundTag t ? t.m_6426_() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag t && t.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
