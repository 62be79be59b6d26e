// Stand-in for the game's living entity: attributes, health, hurt and death, equipment, effects.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private float health;
    private boolean dead;
    private LivingEntity lastHurtByMob;
    private LivingEntity lastHurtMob;
    private int lastHurtMobTimestamp;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public final List<MobEffectInstance> effects = new ArrayList<>();
    public float f_20883_;
    public float f_20885_;
    public float f_20886_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = AttributeSupplier.BY_TYPE.getOrDefault(type, new AttributeSupplier.Builder().m_22265_());
        this.health = m_21233_();
    }

    public double attribute(Attribute attribute) {
        return attributes.value(attribute);
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return (float) attribute(Attributes.f_22276_);
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(m_21233_(), health));
    }

    public void m_5634_(float amount) {
        if (health > 0)
            m_21153_(health + amount);
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && !dead && health > 0;
    }

    /**
     * Damage lands in full at once, with no armor, no invulnerability ticks after a hit and no
     * attack or hurt events, all of which the game applies.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || dead || health <= 0)
            return false;
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            attacker.lastHurtMob = this;
            attacker.lastHurtMobTimestamp = attacker.f_19797_;
        }
        m_21153_(health - amount);
        if (health <= 0)
            m_6667_(source);
        return true;
    }

    /**
     * Removes the entity at once and posts no death event, where the game fires the event and
     * keeps the body for a death animation.
     */
    public void m_6667_(DamageSource source) {
        if (dead)
            return;
        dead = true;
        m_146870_();
    }

    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    public LivingEntity m_21214_() {
        return lastHurtMob;
    }

    public int m_21215_() {
        return lastHurtMobTimestamp;
    }

    /**
     * Each call appends, so one effect can be listed twice, unlike the game, which merges a new
     * instance into the existing one.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.add(effect);
        return true;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** The attack damage of this entity with what it holds: its attribute plus the main-hand modifiers. */
    public float attackDamage() {
        double damage = attribute(Attributes.f_22281_);
        for (AttributeModifier m : m_21205_().m_41720_().m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_))
            if (m.operation() == AttributeModifier.Operation.ADDITION)
                damage += m.amount();
        return (float) damage;
    }

    public void m_6674_(InteractionHand hand) {
    }

    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
            return;
        super.m_8119_();
    }
}
