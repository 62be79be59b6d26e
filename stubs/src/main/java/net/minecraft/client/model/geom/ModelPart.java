// Stand-in for the game's model part: nothing is rendered.
package net.minecraft.client.model.geom;

public class ModelPart {
}
