// Stand-in for the game's living entity: health, hurt and death, effects.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health;
    private float maxHealth = 20;
    private boolean dead;
    private LivingEntity lastHurtByMob;
    public final List<MobEffectInstance> effects = new ArrayList<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.health = maxHealth;
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return maxHealth;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(maxHealth, health));
    }

    public void m_5634_(float amount) {
        if (health > 0)
            m_21153_(health + amount);
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && !dead && health > 0;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || dead || health <= 0)
            return false;
        if (source.m_7639_() instanceof LivingEntity attacker)
            lastHurtByMob = attacker;
        m_21153_(health - amount);
        if (health <= 0)
            m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) {
        if (dead)
            return;
        dead = true;
        m_146870_();
    }

    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        effects.add(effect);
        return true;
    }
}
