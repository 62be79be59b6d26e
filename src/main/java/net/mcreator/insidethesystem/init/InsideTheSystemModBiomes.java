/*
 * Declares four biomes under the inside_the_system namespace in a deferred register. Each biome is
 * created by its class's createBiome only when Forge fires the biome registry event, which happens
 * because the mod constructor registers REGISTRY on the mod event bus. The RegistryObject fields
 * hold nothing usable before that event.
 */
package net.mcreator.insidethesystem.init;

import net.mcreator.insidethesystem.world.biome.EndGameBiome;
import net.mcreator.insidethesystem.world.biome.FinalBiomeBiome;
import net.mcreator.insidethesystem.world.biome.GoodBiomeBiome;
import net.mcreator.insidethesystem.world.biome.HomeBiomeBiome;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InsideTheSystemModBiomes {
	public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES, "inside_the_system");
	public static final RegistryObject<Biome> END_GAME = REGISTRY.register("end_game", EndGameBiome::createBiome);
	public static final RegistryObject<Biome> FINAL_BIOME = REGISTRY.register("final_biome", FinalBiomeBiome::createBiome);
	public static final RegistryObject<Biome> GOOD_BIOME = REGISTRY.register("good_biome", GoodBiomeBiome::createBiome);
	public static final RegistryObject<Biome> HOME_BIOME = REGISTRY.register("home_biome", HomeBiomeBiome::createBiome);
}
