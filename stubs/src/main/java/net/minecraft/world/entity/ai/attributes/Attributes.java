// Stand-in for the game's attributes that the mod names.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute("max_health", 20);
    /**
     * Follow range defaults to 16 here; the game's is 32.
     */
    public static final Attribute f_22277_ = new Attribute("follow_range", 16);
    public static final Attribute f_22279_ = new Attribute("movement_speed", 0.25);
    public static final Attribute f_22281_ = new Attribute("attack_damage", 1);
    public static final Attribute f_22283_ = new Attribute("attack_speed", 4);
}
