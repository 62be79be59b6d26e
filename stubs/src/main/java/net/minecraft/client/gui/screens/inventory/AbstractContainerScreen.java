// Stand-in for the game's container screen: centres its image, draws background, slots' stacks,
// widgets and labels, and routes a click on a slot to the menu (a shifted click quick-moves).
package net.minecraft.client.gui.screens.inventory;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuAccess;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected final T f_97732_;
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97735_;
    protected int f_97736_;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
    }

    public T m_6262_() {
        return f_97732_;
    }

    public int getGuiLeft() {
        return f_97735_;
    }

    public int getGuiTop() {
        return f_97736_;
    }

    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // The title is drawn alone at (8, 6) of the whole screen; the game offsets labels by
        // f_97735_ and f_97736_ and also draws the inventory's title.
        graphics.m_280614_(f_96547_, f_96539_, 8, 6, 0x404040, false);
    }

    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        Slot slot = slotAt(mouseX, mouseY);
        if (slot != null && slot.m_6657_())
            graphics.m_280666_(f_96547_, List.of(slot.m_7993_().m_41786_()), mouseX, mouseY);
    }

    public void m_181908_() {
    }

    @Override
    public void m_86600_() {
        m_181908_();
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        for (Slot slot : f_97732_.f_38839_)
            if (slot.m_6657_())
                graphics.m_280480_(slot.m_7993_(), f_97735_ + slot.f_40220_, f_97736_ + slot.f_40221_);
        m_280003_(graphics, mouseX, mouseY);
    }

    private Slot slotAt(double mouseX, double mouseY) {
        for (Slot slot : f_97732_.f_38839_) {
            double x = mouseX - f_97735_ - slot.f_40220_, y = mouseY - f_97736_ - slot.f_40221_;
            if (x >= -1 && x < 17 && y >= -1 && y < 17)
                return slot;
        }
        return null;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (super.m_6375_(mouseX, mouseY, button))
            return true;
        Slot slot = slotAt(mouseX, mouseY);
        if (slot != null)
            f_97732_.clickSlot(slot.f_40219_, m_96638_(), f_96541_.f_91074_);
        return slot != null;
    }

    @Override
    public boolean m_7043_() {
        return true;
    }
}
