package net.mcreator.insidethesystem.client.gui;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * A tab above a panel. The screens draw the tabs with drawTab; the button takes the click and
 * shows its label on hover.
 */
public class TabButton extends Button {
	private static final ResourceLocation TABS = new ResourceLocation("textures/gui/container/creative_inventory/tabs.png");
	private final Component label;

	public TabButton(int x, int y, int index, ItemStack icon, boolean selected, Component label, Runnable onPress) {
		super(Button.m_253074_(label, b -> onPress.run()).m_252987_(x, y, 26, 28));
		this.label = label;
	}

	@Override
	public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (this.m_198029_())
			guiGraphics.m_280666_(Minecraft.m_91087_().f_91062_, List.of(label), mouseX, mouseY);
	}

	public static void drawTab(GuiGraphics guiGraphics, int x, int y, int index, boolean selected, ItemStack icon) {
		drawTab(guiGraphics, x, y, index, selected, icon, false);
	}

	/**
	 * Index 0 is the first tab of the row; last picks the right-hand tab shape.
	 */
	public static void drawTab(GuiGraphics guiGraphics, int x, int y, int index, boolean selected, ItemStack icon, boolean last) {
		int u = last ? 130 : index == 0 ? 0 : 26;
		int v = selected ? 32 : 0;
		guiGraphics.m_280218_(TABS, x, y, u, v, 26, selected ? 32 : 28);
		guiGraphics.m_280480_(icon, x + 5, y + (selected ? 9 : 7));
	}
}
