/*
 * Builds the FinalBiome definition: all six special-effect setters get the same value, ambient
 * particles are added at 0.005, and mob spawns come from an empty builder.
 */
package net.mcreator.insidethesystem.world.biome;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.biome.AmbientParticleSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class FinalBiomeBiome {
	public static Biome createBiome() {

		final BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(-16777216).m_48034_(-16777216).m_48037_(-16777216).m_48040_(-16777216).m_48043_(-16777216)
				.m_48045_(-16777216).m_48029_(new AmbientParticleSettings(ParticleTypes.f_123765_, 0.005f)).m_48018_();
		final MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();
		// The first float here is 2f, as in GoodBiomeBiome; the rest of the chain matches the
		// other biomes in this package.
		return new Biome.BiomeBuilder().m_264558_(true).m_47609_(2f).m_47611_(0.5f).m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_()).m_47601_(BiomeGenerationSettings.f_47777_)
				.m_47592_();
	}
}
