/*
 * Builds the EndGame biome in builder chains: fixed special-effect values, a mood sound, music and
 * ambient particles, an empty spawn builder and a shared generation-settings constant.
 */
package net.mcreator.insidethesystem.world.biome;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Music;
import net.minecraft.world.level.biome.AmbientMoodSettings;
import net.minecraft.world.level.biome.AmbientParticleSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.registries.ForgeRegistries;

public class EndGameBiome {
	public static Biome createBiome() {

		// Both the mood settings and the music look up inside_the_system:end when createBiome
		// runs, so that sound event must already be registered; mood uses 1, 8, 2 and the music a
		// 12000 to 24000 delay range with true for replacing current music.
		final BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(-13421773).m_48034_(4159204).m_48037_(329011).m_48040_(-13421773).m_48043_(10387789).m_48045_(9470285)
				.m_48027_(new AmbientMoodSettings(Holder.m_205709_((ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inside_the_system:end")))), 1, 8, 2)).m_48021_(new Music(
						Holder.m_205709_((ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inside_the_system:end")))), 12000, 24000, true))
				.m_48029_(new AmbientParticleSettings(ParticleTypes.f_123765_, 0.005f)).m_48018_();
		final MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();
		return new Biome.BiomeBuilder().m_264558_(true).m_47609_(1.7f).m_47611_(0.5f).m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_())
				.m_47601_(BiomeGenerationSettings.f_47777_).m_47592_();
	}
}
