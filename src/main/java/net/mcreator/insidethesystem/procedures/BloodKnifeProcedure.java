/*
 * When the attacker holds the mod's knife in its main hand, the knife is swapped for a bloody
 * knife that keeps the knife's damage value. Any other item, or a null entity or attacker, leaves
 * everything unchanged.
 */
package net.mcreator.insidethesystem.procedures;

import net.mcreator.insidethesystem.init.InsideTheSystemModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BloodKnifeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21205_().m_150930_(InsideTheSystemModItems.KNIFE.get())) {
			ItemStack _setstack = new ItemStack(InsideTheSystemModItems.BLOODYKNIFE.get());
			// Only the damage value carries over; the new stack has none of the knife's other
			// data, such as enchantments or a custom name.
			_setstack.m_41721_(_livEnt.m_21205_().m_41773_());
			_livEnt.m_21008_(InteractionHand.MAIN_HAND, _setstack);
		}
	}
}
