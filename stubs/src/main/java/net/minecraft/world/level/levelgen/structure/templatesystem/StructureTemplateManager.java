// Stand-in for the game's structure manager: an unknown structure is an empty template.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    public StructureTemplate m_230359_(ResourceLocation id) {
        return new StructureTemplate();
    }
}
