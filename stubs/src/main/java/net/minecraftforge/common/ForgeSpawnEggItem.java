// Stand-in for Forge's spawn egg: used on a block, it spawns its entity type above it.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Entity>> type;

    /**
     * Both colours are ignored here; Forge uses them to tint the egg.
     */
    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Entity>> type, int backgroundColor, int highlightColor, Properties props) {
        super(props);
        this.type = type;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (context.m_43725_().f_46443_)
            return InteractionResult.SUCCESS;
        Entity entity = type.get().m_20615_(context.m_43725_());
        entity.m_6034_(context.m_8083_().x() + 0.5, context.m_8083_().y() + 1, context.m_8083_().z() + 0.5);
        context.m_43725_().m_7967_(entity);
        context.m_43723_().m_21205_().m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
