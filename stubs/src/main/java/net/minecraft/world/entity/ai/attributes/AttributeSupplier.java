// Stand-in for the game's attribute set of an entity type; the types' sets are kept here once the
// attribute creation event has filled them.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class AttributeSupplier {
    public static final Map<EntityType<?>, AttributeSupplier> BY_TYPE = new HashMap<>();
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) {
        this.values = values;
    }

    public double value(Attribute attribute) {
        return values.getOrDefault(attribute, attribute.defaultValue());
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        public Builder m_22268_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(new HashMap<>(values));
        }
    }
}
