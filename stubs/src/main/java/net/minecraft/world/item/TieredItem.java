// Stand-in for the game's tool with a tier: its attack damage is its damage plus the tier's bonus.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class TieredItem extends Item {
    private static final UUID DAMAGE_ID = UUID.nameUUIDFromBytes("standin tool damage".getBytes());
    private final double damage;

    public TieredItem(Tiers tier, float damage, Properties properties) {
        // Every tier gets 250 uses here, where the game takes the tier's own count.
        super(properties.m_41503_(250));
        this.damage = damage + tier.level;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        if (slot != EquipmentSlot.MAINHAND)
            return super.m_7167_(slot);
        return ImmutableMultimap.of(Attributes.f_22281_, new AttributeModifier(DAMAGE_ID, "Tool modifier", damage, AttributeModifier.Operation.ADDITION));
    }
}
