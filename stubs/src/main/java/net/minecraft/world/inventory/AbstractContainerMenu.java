// Stand-in for the game's menu: slots, the stack carried by the mouse, clicks and quick-moves.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int f_38840_;
    private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> type() {
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    public ItemStack m_142621_() {
        return carried;
    }

    /** Moves what fits of the stack into the slots from start (inclusive) to end (exclusive). */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack in = slot.m_7993_();
                if (pass == 0 && !in.m_41619_() && ItemStack.m_41728_(in, stack)) {
                    int room = Math.min(stack.m_41613_(), stack.m_41720_().maxStackSize() - in.m_41613_());
                    if (room > 0) {
                        in.m_41764_(in.m_41613_() + room);
                        stack.m_41774_(room);
                        moved = true;
                    }
                } else if (pass == 1 && in.m_41619_()) {
                    // Puts the whole remainder in one empty slot without the mayPlace or
                    // slot-limit checks the game's menu makes.
                    slot.m_5852_(stack.m_41777_());
                    stack.m_41764_(0);
                    moved = true;
                }
            }
        }
        return moved;
    }

    /** A click on a slot: plain, it picks up, puts down or swaps with the carried stack; shifted, it quick-moves. */
    public void clickSlot(int index, boolean shift, Player player) {
        Slot slot = f_38839_.get(index);
        if (shift) {
            m_7648_(player, index);
            return;
        }
        ItemStack in = slot.m_7993_();
        if (!carried.m_41619_() && !in.m_41619_() && ItemStack.m_41728_(in, carried)) {
            int room = Math.min(carried.m_41613_(), in.m_41720_().maxStackSize() - in.m_41613_());
            in.m_41764_(in.m_41613_() + room);
            carried.m_41774_(room);
            if (carried.m_41619_())
                carried = ItemStack.f_41583_;
        } else {
            slot.m_5852_(carried.m_41619_() ? ItemStack.f_41583_ : carried);
            carried = in;
        }
    }
}
