/*
 * Client container screen for ConfigMenuMenu that draws a fixed 176×166 textured panel with a grid
 * of translated labels: a left column of ending names and a right column of values. One value
 * label appears only while EndFreturnProcedure.execute() returns true. The constructor copies
 * world, position and player from the menu. Each frame, the draw passes paint the texture first
 * and the labels over it. The guistate field refers to the same static map that ConfigMenuMenu
 * holds.
 */
package net.mcreator.insidethesystem.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.insidethesystem.procedures.EndFreturnProcedure;
import net.mcreator.insidethesystem.world.inventory.ConfigMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ConfigMenuScreen extends AbstractContainerScreen<ConfigMenuMenu> {
	/**
	 * Captured once when the class loads; if ConfigMenuMenu later assigns a new map to its field,
	 * this one keeps the old reference.
	 */
	private final static HashMap<String, Object> guistate = ConfigMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ConfigMenuScreen(ConfigMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels. The background blit uses these values as both the drawn size and
		// the texture size, so a 176×166 texture maps one pixel to one pixel.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("inside_the_system:textures/screens/config_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draws in three passes: m_280273_ first so it sits beneath everything, the superclass
		// pass in the middle (it reaches the background and label methods below), and m_280072_
		// last so it is drawn on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white so colour state left by earlier drawing does not tint
		// the texture, and blends only while the blit runs.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Placed at the panel's top-left screen offset; the source region starts at 0,0 and spans
		// the whole panel.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the menu through the player instead of falling through to the
		// superclass. Returning true marks the key as handled, so nothing else reacts to it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel corner: ending names sit near x 13–15 and
		// their values in a column near x 125, with rows stepping down by roughly 16–23 pixels.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.inside_the_system.config_menu.label_endingf"), 68, 9, -12829636, false);
		// Re-evaluated on every label draw, so this label appears or disappears as soon as the
		// procedure's result changes; every other label is drawn unconditionally.
		if (EndFreturnProcedure.execute()) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.inside_the_system.config_menu.label_yes"), 125, 26, -12829636, false);
		}
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.inside_the_system.config_menu.label_yes1"), 125, 42, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.inside_the_system.config_menu.label_yes2"), 126, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.inside_the_system.config_menu.label_yes3"), 125, 81, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.inside_the_system.config_menu.label_yes4"), 125, 104, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.inside_the_system.config_menu.label_yes5"), 125, 126, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.inside_the_system.config_menu.label_endingf1"), 14, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.inside_the_system.config_menu.label_endinge"), 14, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.inside_the_system.config_menu.label_ending_d"), 13, 62, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.inside_the_system.config_menu.label_ending_c"), 13, 82, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.inside_the_system.config_menu.label_ending_b"), 13, 105, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.inside_the_system.config_menu.label_a"), 15, 128, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
