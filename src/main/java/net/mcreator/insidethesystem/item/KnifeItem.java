/*
 * Defines a melee item with fixed stats. It returns 1.5 from m_8102_ for every block, adds two
 * attribute modifiers only in the main hand, appends two literal tooltip lines, and passes each
 * hit to BloodKnifeProcedure after the parent hit logic has run.
 */
package net.mcreator.insidethesystem.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.mcreator.insidethesystem.procedures.BloodKnifeProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class KnifeItem extends Item {
	public KnifeItem() {
		// The properties carry the value 200 and common rarity; no tier is set, so the item's
		// stats come only from the overrides below.
		super(new Item.Properties().m_41503_(200).m_41497_(Rarity.COMMON));
	}

	@Override
	public float m_8102_(ItemStack itemstack, BlockState blockstate) {
		return 1.5F;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		// Any slot other than MAINHAND gets the parent map unchanged, and a new immutable map is
		// built on every main hand call.
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			// The parent modifiers are copied first so the base item's entries are kept, and the
			// two additions sit alongside them under the inherited f_41374_ and f_41375_
			// identifiers.
			builder.putAll(super.m_7167_(equipmentSlot));
			builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Item modifier", 1.0, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Item modifier", -2.4, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00a7oIt's an ordinary knife"));
		list.add(Component.m_237113_("but I think \u00a7rCoolplayer303 \u00a7l\u00a7ois afraid\u00a7r\u00a7r\u00a74\u00a7l\u00a7o \u00a7r\u00a7r\u00a7r\u00a7oof it\u00a7r"));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The procedure gets the target's level and position plus both entities; its outcome never
		// changes the returned value, which stays whatever the parent reported.
		BloodKnifeProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, sourceentity);
		return retval;
	}
}
