// Stand-in for the game's biome effects: colours, sounds and particles.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;

public record BiomeSpecialEffects(int fogColor, int waterColor, int waterFogColor, int skyColor, int foliageColor, int grassColor,
        Holder<SoundEvent> ambientLoop, AmbientMoodSettings mood, Music music, AmbientParticleSettings particles) {
    public static class Builder {
        private int fog, water, waterFog, sky, foliage, grass;
        private Holder<SoundEvent> loop;
        private AmbientMoodSettings mood;
        private Music music;
        private AmbientParticleSettings particles;

        public Builder m_48019_(int c) { fog = c; return this; }
        public Builder m_48034_(int c) { water = c; return this; }
        public Builder m_48037_(int c) { waterFog = c; return this; }
        public Builder m_48040_(int c) { sky = c; return this; }
        public Builder m_48043_(int c) { foliage = c; return this; }
        public Builder m_48045_(int c) { grass = c; return this; }
        public Builder m_48023_(Holder<SoundEvent> s) { loop = s; return this; }
        public Builder m_48027_(AmbientMoodSettings m) { mood = m; return this; }
        public Builder m_48021_(Music m) { music = m; return this; }
        public Builder m_48029_(AmbientParticleSettings p) { particles = p; return this; }

        /**
         * Colours never set come out as 0 here, while the game's builder throws for a missing fog,
         * water, water fog or sky colour.
         */
        public BiomeSpecialEffects m_48018_() {
            return new BiomeSpecialEffects(fog, water, waterFog, sky, foliage, grass, loop, mood, music, particles);
        }
    }
}
