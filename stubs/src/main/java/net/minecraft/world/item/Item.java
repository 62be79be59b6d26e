// Stand-in for the game's item.
package net.minecraft.world.item;

import java.util.List;
import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public int maxStackSize() {
        return properties.durability > 0 ? 1 : 64;
    }

    public float m_8102_(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    public boolean m_41472_() {
        return properties.food;
    }

    public String getDescriptionId() {
        var key = ForgeRegistries.ITEMS.getKey(this);
        return "item." + key.m_135827_() + "." + key.m_135815_();
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(getDescriptionId());
    }

    protected static final UUID f_41374_ = UUID.nameUUIDFromBytes("standin attack damage".getBytes());
    protected static final UUID f_41375_ = UUID.nameUUIDFromBytes("standin attack speed".getBytes());

    public static class Properties {
        int durability;
        /**
         * Rarity and fire resistance are stored but unused here; the game's item reads them for
         * name colour and surviving fire.
         */
        Rarity rarity = Rarity.COMMON;
        boolean fireResistant;
        boolean food;

        public Properties m_41503_(int durability) {
            this.durability = durability;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties m_41486_() {
            this.fireResistant = true;
            return this;
        }

        /**
         * Takes no food values, unlike the game's version, which takes FoodProperties.
         */
        public Properties food() {
            this.food = true;
            return this;
        }
    }
}
