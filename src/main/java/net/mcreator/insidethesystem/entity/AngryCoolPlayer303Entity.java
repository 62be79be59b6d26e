/*
 * A hostile mob that floats, closes in with a melee attack and targets the nearest Player, using
 * its own fixed attribute values. InsideTheSystemModEntities registers the attributes from
 * createAttributes for this type.
 */
package net.mcreator.insidethesystem.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AngryCoolPlayer303Entity extends Monster {
	public AngryCoolPlayer303Entity(EntityType<AngryCoolPlayer303Entity> type, Level world) {
		super(type, world);
		m_21530_();
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// The true argument keeps the attack chasing a target it cannot see, and the false in the
		// targeting goal below lets it pick a player without line of sight.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, true));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}
}
