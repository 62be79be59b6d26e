// Stand-in for Forge's item handler: a fixed number of stack slots.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    public int getSlots() {
        return stacks.length;
    }

    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }

    /** Puts what fits of the stack into the slot and returns the rest. */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_())
            return stack;
        ItemStack existing = stacks[slot];
        if (!existing.m_41619_() && !ItemStack.m_41728_(existing.m_41777_(), withCount(stack, existing.m_41613_())))
            return stack;
        // Room uses only the item's stack size; Forge also caps it by the slot limit (64 by
        // default) and checks isItemValid.
        int room = stack.m_41720_().maxStackSize() - existing.m_41613_();
        if (room <= 0)
            return stack;
        int moved = Math.min(room, stack.m_41613_());
        if (!simulate)
            stacks[slot] = withCount(stack, existing.m_41613_() + moved);
        return stack.m_41613_() == moved ? ItemStack.f_41583_ : withCount(stack, stack.m_41613_() - moved);
    }

    private static ItemStack withCount(ItemStack stack, int count) {
        ItemStack copy = stack.m_41777_();
        copy.m_41764_(count);
        return copy;
    }

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("Size", stacks.length);
        for (int i = 0; i < stacks.length; i++)
            if (!stacks[i].m_41619_())
                tag.m_128365_(String.valueOf(i), stacks[i].save(new CompoundTag()));
        return tag;
    }

    /**
     * The slot count stays fixed here; Forge's version resizes to the saved Size.
     */
    public void deserializeNBT(CompoundTag tag) {
        for (int i = 0; i < stacks.length; i++)
            stacks[i] = tag.m_128441_(String.valueOf(i)) ? ItemStack.of(tag.m_128469_(String.valueOf(i))) : ItemStack.f_41583_;
    }
}
