/*
 * Builds the HomeBiome definition: one value for all six effect setters, one sound entry, ambient
 * particles at 0.005 and an empty spawn builder, with no mood settings or music.
 */
package net.mcreator.insidethesystem.world.biome;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.AmbientParticleSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.registries.ForgeRegistries;

public class HomeBiomeBiome {
	public static Biome createBiome() {

		final BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(-16777216).m_48034_(-16777216).m_48037_(-16777216).m_48040_(-16777216).m_48043_(-16777216)
				.m_48045_(-16777216)
				.m_48023_(Holder.m_205709_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inside_the_system:endingaambient"))))
				.m_48029_(new AmbientParticleSettings(ParticleTypes.f_235898_, 0.005f)).m_48018_();
		final MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();
		// Its first float, 0.5f, is the lowest of the biomes in this package.
		return new Biome.BiomeBuilder().m_264558_(true).m_47609_(0.5f).m_47611_(0.5f).m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_()).m_47601_(BiomeGenerationSettings.f_47777_)
				.m_47592_();
	}
}
