// Stand-in for the game's biome.
package net.minecraft.world.level.biome;

public record Biome(boolean hasPrecipitation, float temperature, float downfall, BiomeSpecialEffects effects, MobSpawnSettings spawns,
        BiomeGenerationSettings generation) {
    public static class BiomeBuilder {
        private boolean precipitation;
        private float temperature, downfall;
        private BiomeSpecialEffects effects;
        private MobSpawnSettings spawns;
        private BiomeGenerationSettings generation;

        public BiomeBuilder m_264558_(boolean b) { precipitation = b; return this; }
        public BiomeBuilder m_47609_(float t) { temperature = t; return this; }
        public BiomeBuilder m_47611_(float d) { downfall = d; return this; }
        public BiomeBuilder m_47603_(BiomeSpecialEffects e) { effects = e; return this; }
        public BiomeBuilder m_47605_(MobSpawnSettings s) { spawns = s; return this; }
        public BiomeBuilder m_47601_(BiomeGenerationSettings g) { generation = g; return this; }

        /**
         * Unset fields pass through as defaults or null here; the game's builder throws when
         * temperature, downfall, effects, spawns or generation is missing.
         */
        public Biome m_47592_() {
            return new Biome(precipitation, temperature, downfall, effects, spawns, generation);
        }
    }
}
