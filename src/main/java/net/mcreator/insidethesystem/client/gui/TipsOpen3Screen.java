/*
 * Client screen for a TipsOpen3Menu container: a 149×166 base image, a 177×219 overlay offset up
 * and to the left, and one small exit image button. The menu supplies the coordinates and player;
 * clicking the button sends a TipsOpen3ButtonMessage with id 0 to the server and also calls that
 * message's handler directly on the client, and the button is recorded in a static map shared with
 * the menu.
 */
package net.mcreator.insidethesystem.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.network.TipsOpen3ButtonMessage;
import net.mcreator.insidethesystem.world.inventory.TipsOpen3Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TipsOpen3Screen extends AbstractContainerScreen<TipsOpen3Menu> {

	private final static HashMap<String, Object> guistate = TipsOpen3Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button imagebutton_exit;

	public TipsOpen3Screen(TipsOpen3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used by the background draw as both drawn size and texture size, so tips_open_3.png
		// appears at its native scale.
		this.f_97726_ = 149;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("inside_the_system:textures/screens/tips_open_3.png");
	private static final ResourceLocation IMG_BTN_TEX = new ResourceLocation(
			"inside_the_system:textures/screens/atlas/imagebutton_exit.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is enabled only around the two texture draws, after the tint is reset to opaque
		// white, and disabled again at the end.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Offset (-7, -29) with size 177×219 makes the overlay extend 7 left, 21 right, 29 above
		// and 24 below the base panel.
		guiGraphics.m_280163_(new ResourceLocation("inside_the_system:textures/screens/final_tios.png"), this.f_97735_ - 7, this.f_97736_ - 29, 0, 0, 177,
				219, 177, 219);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the client's f_91074_ and returns true, so the parent
		// handler never receives it; other keys pass through.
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
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		imagebutton_exit = new Button(Button.m_253074_(Component.m_237119_(), e -> {
			// Sent to the server before the local call; both sides get button id 0 and the same x,
			// y, z.
			InsideTheSystemMod.PACKET_HANDLER.sendToServer(new TipsOpen3ButtonMessage(0, x, y, z));
			TipsOpen3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 130, this.f_97736_ + 172, 15, 8)) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
				int u = 0;
				int v = 0;
				// The 15×16 texture stacks two 15×8 frames; while m_198029_ returns true the draw
				// reads from v = 8 instead of v = 0.
				if (this.m_198029_()) {
					v += 8;
				}
				guiGraphics.m_280163_(IMG_BTN_TEX, this.m_252754_(), this.m_252907_(), u, v, this.f_93618_, this.f_93619_, 15, 16);
			}
		};
		// Overwrites any button stored under this key by an earlier initialisation.
		guistate.put("button:imagebutton_exit", imagebutton_exit);
		this.m_142416_(imagebutton_exit);
	}
}
