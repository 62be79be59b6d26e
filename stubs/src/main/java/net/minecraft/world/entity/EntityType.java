// Stand-in for the game's entity type: a factory keyed by its registry id.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Zombie> ZOMBIE = register("zombie",
            Zombie::new);
    public static final EntityType<ItemEntity> ITEM = register("item",
            (t, l) -> new ItemEntity(l, 0, 0, 0, ItemStack.f_41583_));
    private final BiFunction<EntityType<T>, Level, T> factory;

    public EntityType(BiFunction<EntityType<T>, Level, T> factory) {
        this.factory = factory;
    }

    private static <T extends Entity> EntityType<T> register(String id, BiFunction<EntityType<T>, Level, T> factory) {
        EntityType<T> type = new EntityType<>(factory);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", id), type);
        return type;
    }

    public T m_20615_(Level level) {
        return factory.apply(this, level);
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        /**
         * Width and height are ignored here; the game stores them as the type's size.
         */
        public Builder<T> m_20699_(float width, float height) {
            return this;
        }

        /**
         * The client factory is dropped in this stub, unlike Forge, which keeps it for spawning on
         * the client.
         */
        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory) {
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory::m_20721_);
        }
    }
}
