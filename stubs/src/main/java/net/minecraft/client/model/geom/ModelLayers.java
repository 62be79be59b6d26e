// Stand-in for the game's model layers that the mod names.
package net.minecraft.client.model.geom;

public class ModelLayers {
    public static final ModelLayerLocation f_171166_ = new ModelLayerLocation("zombie");
    public static final ModelLayerLocation f_171167_ = new ModelLayerLocation("zombie_inner_armor");
    public static final ModelLayerLocation f_171168_ = new ModelLayerLocation("zombie_outer_armor");
}
