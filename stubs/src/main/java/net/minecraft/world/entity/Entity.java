// Stand-in for the game's entity: position, rotation, ids, level, persistent data.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity {
    private static int nextId = 1;
    private final EntityType<?> type;
    private final int id = nextId++;
    private UUID uuid = UUID.randomUUID();
    private Level level;
    private double x, y, z;
    private float yRot, xRot;
    private boolean removed;
    private CompoundTag persistentData;
    private boolean silent;
    public int f_19797_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected void m_8097_() {
    }

    public void m_7380_(CompoundTag tag) {
    }

    public void m_7378_(CompoundTag tag) {
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return null;
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return LazyOptional.empty();
    }

    public void invalidateCaps() {
    }

    /**
     * Always false here, whereas the game checks the water around the entity.
     */
    public boolean m_20069_() {
        return false;
    }

    public void m_20282_(boolean swimming) {
    }

    public void m_5844_() {
    }

    public boolean m_20067_() {
        return silent;
    }

    public void m_20225_(boolean silent) {
        this.silent = silent;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public int m_19879_() {
        return id;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    /**
     * Every entity gets the same 0.6 by 1.8 box, unlike the game, which sizes the box from the
     * entity type's dimensions.
     */
    public AABB m_20191_() {
        return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public double m_20275_(double ox, double oy, double oz) {
        return (x - ox) * (x - ox) + (y - oy) * (y - oy) + (z - oz) * (z - oz);
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_213877_() {
        return removed;
    }

    public void m_146870_() {
        removed = true;
        invalidateCaps();
    }

    public boolean m_5833_() {
        return false;
    }

    public MinecraftServer m_20194_() {
        return level instanceof ServerLevel s ? s.m_7654_() : null;
    }

    /**
     * Gives the registry id as literal text, unlike the game, which gives a custom name or the
     * translated type name.
     */
    public Component m_5446_() {
        return Component.m_237113_(ForgeRegistries.ENTITY_TYPES.getKey(type).toString());
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null)
            persistentData = new CompoundTag();
        return persistentData;
    }

    /**
     * Plays nothing in this stub, unlike the game, which sends the sound to nearby players unless
     * the entity is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    public void m_8119_() {
        f_19797_++;
        m_6075_();
    }

    public void m_6075_() {
    }
}
