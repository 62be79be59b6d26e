// Stand-in for the game's player: main-hand stack, abilities, cooldowns, client messages.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import standin.Console;

public abstract class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = new EntityType<>((t, l) -> null);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Abilities abilities = new Abilities();
    private final String name;
    private final Inventory inventory;
    public AbstractContainerMenu f_36096_;

    protected Player(Level level, String name, Inventory shared) {
        super(TYPE, level);
        this.name = name;
        this.inventory = shared != null ? new Inventory(this, shared.f_35974_) : new Inventory(this);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.m_8020_(inventory.f_35977_) : super.m_6844_(slot);
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND)
            inventory.m_6836_(inventory.f_35977_, stack);
        else
            super.m_8061_(slot, stack);
    }

    /**
     * Dying only prints a chat line and restores full health; the game's player drops items and
     * waits to respawn.
     */
    @Override
    public void m_6667_(DamageSource source) {
        Console.print("chat", name + " died");
        m_21153_(m_21233_());
    }

    /**
     * Sets the menu to null, where the game's player returns to its inventory menu.
     */
    public void m_6915_() {
        f_36096_ = null;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_(name);
    }

    public void m_5661_(Component message, boolean actionBar) {
        Console.print(actionBar ? "actionbar" : "chat", message.getString());
    }

    @Override
    public boolean m_7292_(MobEffectInstance effect) {
        Console.print("effect", effect.effect().name() + " " + effect.duration() + " ticks, amplifier " + effect.amplifier());
        return super.m_7292_(effect);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
    }
}
