package net.mcreator.insidethesystem.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Aiko companion: CoolPlayer303's inventory, owner and stay mode under its own type.
 */
public class AikoCompanionEntity extends CoolPlayer303Entity {
	@SuppressWarnings("unchecked")
	public AikoCompanionEntity(EntityType<AikoCompanionEntity> type, Level world) {
		super((EntityType<CoolPlayer303Entity>) (EntityType<?>) type, world);
	}
}
