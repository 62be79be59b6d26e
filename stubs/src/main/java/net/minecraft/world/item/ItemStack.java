// Stand-in for the game's item stack.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    /**
     * Damage is a field of its own here, saved as a top-level Damage key, so m_41783_ never shows
     * it; the game keeps damage as a Damage entry inside the stack's tag.
     */
    private int damage;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? Items.f_41852_ : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_41619_() {
        return this == f_41583_ || item == Items.f_41852_ || count <= 0;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41774_(int n) {
        count -= n;
    }

    public boolean m_204117_(TagKey<Item> tag) {
        return tag.contains(ForgeRegistries.ITEMS.getKey(m_41720_()));
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int damage) {
        this.damage = damage;
    }

    public static boolean m_41728_(ItemStack a, ItemStack b) {
        if (a.m_41619_() || b.m_41619_())
            return a.m_41619_() && b.m_41619_();
        return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag);
    }

    public CompoundTag save(CompoundTag out) {
        out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
        out.m_128405_("Count", m_41613_());
        out.m_128405_("Damage", damage);
        if (tag != null)
            out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    public static ItemStack of(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        if (item == null || in.m_128451_("Count") <= 0)
            return f_41583_;
        ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
        stack.damage = in.m_128451_("Damage");
        if (in.m_128441_("tag"))
            stack.tag = in.m_128469_("tag").m_6426_();
        return stack;
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public ItemStack m_41777_() {
        if (m_41619_())
            return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        copy.damage = damage;
        return copy;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null)
            tag = new CompoundTag();
        return tag;
    }

    public Component m_41786_() {
        return m_41720_().m_7626_(this);
    }

    /**
     * Only the name and the item's own lines are listed here; the game's tooltip also adds lines
     * such as enchantments and attribute modifiers.
     */
    public List<Component> m_41651_(Level level, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        lines.add(m_41786_());
        m_41720_().m_7373_(this, level, lines, flag);
        return lines;
    }

    @Override
    public String toString() {
        return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(m_41720_());
    }
}
