/*
 * Defines a netherite-tier sword with two interaction overrides. Both pass when m_5776_() is true
 * or when m_41519_(this) reports the item on the player's m_36335_() tracker, and both set 200
 * there once they proceed. Using it on a living entity plays particles and sounds at the target,
 * then deals Float.MAX_VALUE damage. Using it on a block drops that block's item and writes
 * Blocks.f_50016_ in its place. The tooltip line and the display name are both built from fixed
 * key strings.
 */
package net.mcreator.insidethesystem.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class MemorySwordItem extends SwordItem {
	public MemorySwordItem() {
		// SwordItem adds the 18 and -2.4 to the NETHERITE tier's own values; the properties give
		// epic rarity plus m_41486_().
		super(Tiers.NETHERITE, 18, -2.4f, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
	}

	// Instantly kills the target entity, discarding it (unless a player) if it survives the damage
	@Override
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		if (player.m_9236_().m_5776_() || player.m_36335_().m_41519_(this))
			return InteractionResult.PASS;

		// The value is set before any effect or damage, so it holds even when the target survives
		// the hit.
		player.m_36335_().m_41524_(this, 200);

		// Particles spawn only through a ServerLevel; all three bursts sit at the target's y plus
		// 1, with counts of 30, 40 and 20.
		if (player.m_9236_() instanceof ServerLevel serverWorld) {
			serverWorld.m_8767_(ParticleTypes.f_123747_, target.m_20185_(), target.m_20186_() + 1, target.m_20189_(), 30, 0.5, 0.8, 0.5, 0.1);
			serverWorld.m_8767_(ParticleTypes.f_123746_, target.m_20185_(), target.m_20186_() + 1, target.m_20189_(), 40, 0.4, 0.6, 0.4, 0.05);
			serverWorld.m_8767_(ParticleTypes.f_123755_, target.m_20185_(), target.m_20186_() + 1, target.m_20189_(), 20, 0.3, 0.5, 0.3, 0.02);
		}

		player.m_9236_().m_5594_(null, target.m_20183_(), SoundEvents.f_144243_, SoundSource.PLAYERS, 1.2f, 0.5f);
		player.m_9236_().m_5594_(null, target.m_20183_(), SoundEvents.f_11914_, SoundSource.PLAYERS, 1.0f, 0.8f);
		player.m_9236_().m_5594_(null, target.m_20183_(), SoundEvents.f_12404_, SoundSource.PLAYERS, 1.0f, 1.2f);

		// The damage source is built with the player passed in, and Float.MAX_VALUE is the largest
		// amount a float can carry.
		target.m_6469_(player.m_9236_().m_269111_().m_269075_(player), Float.MAX_VALUE);

		// A player who survives is left alive; only other entities are discarded.
		if (target.m_6084_() && !(target instanceof Player)) {
			target.m_146870_();
		}

		return InteractionResult.SUCCESS;
	}

	// Removes the clicked block and drops it as an item
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Player player = context.m_43723_();
		Level world = context.m_43725_();

		// A context without a player passes here, which also keeps the tracker calls below from
		// running on null.
		if (player == null || world.m_5776_() || player.m_36335_().m_41519_(this))
			return InteractionResult.PASS;

		BlockState state = world.m_8055_(context.m_8083_());

		// A position already holding Blocks.f_50016_ passes without setting the cooldown, and
		// because the method writes that same block back later, a second click on a cleared spot
		// does nothing.
		if (state.m_60734_() == Blocks.f_50016_)
			return InteractionResult.PASS;

		player.m_36335_().m_41524_(this, 200);

		// The drop is built from the block's item form; if that stack is empty no entity spawns,
		// but the block is still replaced below.
		ItemStack drop = new ItemStack(state.m_60734_().m_5456_());

		if (!drop.m_41619_()) {
			// Adding 0.5 on each axis centres the entity in the block, so a block at (10, 64, -3)
			// drops at (10.5, 64.5, -2.5).
			ItemEntity item = new ItemEntity(world,
					context.m_8083_().m_123341_() + 0.5,
					context.m_8083_().m_123342_() + 0.5,
					context.m_8083_().m_123343_() + 0.5,
					drop);
			world.m_7967_(item);
		}

		world.m_7731_(context.m_8083_(), Blocks.f_50016_.m_49966_(), 3);

		if (world instanceof ServerLevel serverWorld) {
			serverWorld.m_8767_(ParticleTypes.f_123747_,
					context.m_8083_().m_123341_() + 0.5,
					context.m_8083_().m_123342_() + 0.5,
					context.m_8083_().m_123343_() + 0.5,
					20, 0.2, 0.2, 0.2, 0.1);
			serverWorld.m_8767_(ParticleTypes.f_123746_,
					context.m_8083_().m_123341_() + 0.5,
					context.m_8083_().m_123342_() + 0.5,
					context.m_8083_().m_123343_() + 0.5,
					15, 0.2, 0.2, 0.2, 0.05);
		}

		world.m_5594_(null, context.m_8083_(), SoundEvents.f_144243_, SoundSource.BLOCKS, 1.0f, 0.5f);
		world.m_5594_(null, context.m_8083_(), SoundEvents.f_12012_, SoundSource.BLOCKS, 0.8f, 1.5f);

		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The italic description follows whatever the parent adds, and m_7626_ below returns the
		// same white name for every stack.
		list.add(Component.m_237115_("item.inside_the_system.memory_sword.description").m_130940_(ChatFormatting.ITALIC));
	}

	@Override
	public Component m_7626_(ItemStack stack) {
		return Component.m_237115_("item.inside_the_system.memory_sword").m_130940_(ChatFormatting.WHITE);
	}
}
