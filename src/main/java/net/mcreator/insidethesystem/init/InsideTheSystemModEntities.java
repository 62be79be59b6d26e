/*
 * Declares the three entity types in a deferred register and supplies their attribute sets on the
 * mod event bus. The register helper keeps the builder call inside the supplier, so each type is
 * built under its registry name only during registration. The RegistryObject fields are read
 * through get after that.
 */
package net.mcreator.insidethesystem.init;

import net.mcreator.insidethesystem.entity.AikoCompanionEntity;
import net.mcreator.insidethesystem.entity.AngryCoolPlayer303Entity;
import net.mcreator.insidethesystem.entity.CoolPlayer303Entity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InsideTheSystemModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "inside_the_system");
	/**
	 * Only this type sets a custom client factory; all three types pass the same 0.6f and 1.8f to
	 * m_20699_.
	 */
	public static final RegistryObject<EntityType<CoolPlayer303Entity>> COOL_PLAYER_303 = register("cool_player_303",
			EntityType.Builder.<CoolPlayer303Entity>m_20704_(CoolPlayer303Entity::new, MobCategory.CREATURE).setCustomClientFactory(CoolPlayer303Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AngryCoolPlayer303Entity>> ANGRY_COOL_PLAYER_303 = register("angry_cool_player_303",
			EntityType.Builder.<AngryCoolPlayer303Entity>m_20704_(AngryCoolPlayer303Entity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AikoCompanionEntity>> AIKO_COMPANION = register("aiko_companion",
			EntityType.Builder.<AikoCompanionEntity>m_20704_(AikoCompanionEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 1.8f));

	/**
	 * registryname serves both as the registry path and as the name passed when the builder runs.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each registered type gets an attribute set here; the Aiko companion reuses
		// CoolPlayer303Entity's builder because it extends that class.
		event.put(COOL_PLAYER_303.get(), CoolPlayer303Entity.createAttributes().m_22265_());
		event.put(ANGRY_COOL_PLAYER_303.get(), AngryCoolPlayer303Entity.createAttributes().m_22265_());
		event.put(AIKO_COMPANION.get(), CoolPlayer303Entity.createAttributes().m_22265_());
	}
}
