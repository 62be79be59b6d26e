package net.mcreator.insidethesystem.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Random;

import net.mcreator.insidethesystem.core.SafeMetaEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Screamer "Observation".
 * Mostra un volto con tremito per 2.5 secondi mentre un testo rosso
 * appare lettera per lettera, poi chiude la schermata.
 */
public class ObservationScreamerScreen extends Screen {

	/**
	 * The face is drawn as a square sized to the shorter screen side minus 40. For example,
	 * 854x480 gives a 440-pixel square at (207, 0). A side of 40 or less gives a size of zero or
	 * below.
	 */
	private static final ResourceLocation FACE_TEXTURE = new ResourceLocation("inside_the_system", "textures/screens/face.png");

	// Durata: ~2.5 secondi (50 tick)
	private static final int DURATION_TICKS = 50;

	// Testo scarysseo che appare in rosso in basso
	private static final String SCARY_TEXT = "I WANT TO LOOK AT YOU BEFORE YOU DIE";

	private int ticksOpen = 0;
	private boolean soundPlayed = false;
	private final Random random = new Random();

	public ObservationScreamerScreen() {
		super(Component.m_237113_(""));
	}

	@Override
	protected void m_7856_() {
		super.m_7856_();
	}

	@Override
	public void m_86600_() {
		super.m_86600_();

		if (!soundPlayed) {
			soundPlayed = true;
		}

		ticksOpen++;

		// Tremito camera fisica durante lo screamer
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ != null && ticksOpen < DURATION_TICKS) {
			// The offsets are about ±20 and ±15 and are added to the current values, so they build
			// up as a random walk instead of returning to the start; pitch stays within ±90.
			mc.f_91074_.m_146922_(mc.f_91074_.m_146908_() + (random.nextFloat() - 0.5f) * 40f);
			mc.f_91074_.m_146926_(Math.max(-90f, Math.min(90f, mc.f_91074_.m_146909_() + (random.nextFloat() - 0.5f) * 30f)));
		}

		// Past 50 calls this runs again on every call until the screen is replaced.
		if (ticksOpen >= DURATION_TICKS) {
			SafeMetaEffects.forceFirstPerson();
			mc.m_91152_(null);
		}
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Sfondo trasparente per vedere il mondo (stile VHS overlay)

		// Disegna il volto con shake
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
		RenderSystem.enableBlend();

		int imgSize = Math.min(this.f_96543_, this.f_96544_) - 40;
		int imgX = (this.f_96543_ - imgSize) / 2;
		int imgY = (this.f_96544_ - imgSize) / 2 - 20;

		// Shake del volto (distorsione fisica)
		int shakeX = (int) ((random.nextFloat() - 0.5f) * 12);
		// The int cast truncates toward zero, so each offset ranges over -5..5 and is chosen again
		// every frame.
		int shakeY = (int) ((random.nextFloat() - 0.5f) * 12);

		guiGraphics.m_280163_(FACE_TEXTURE, imgX + shakeX, imgY + shakeY, 0.0F, 0.0F, imgSize, imgSize, imgSize, imgSize);
		RenderSystem.disableBlend();

		// Testo scarysseo rosso in basso
		// Le lettere appaiono una dopo l'altra
		int charsToShow = Math.min(ticksOpen, SCARY_TEXT.length());
		String displayText = SCARY_TEXT.substring(0, charsToShow);

		float textScale = 2.0f;
		guiGraphics.m_280168_().m_85836_();
		guiGraphics.m_280168_().m_252880_(this.f_96543_ / 2f, this.f_96544_ - 60, 0);
		guiGraphics.m_280168_().m_85841_(textScale, textScale, 1f);

		float textWidth = this.f_96547_.m_92895_(displayText);
		// The width is measured in unscaled units. Drawing at -textWidth/2 centres the text on the
		// point set above, and the scale of 2 applies to both.
		guiGraphics.m_280488_(this.f_96547_, displayText, (int) (-textWidth / 2), 0, 0xFFFF0000);

		guiGraphics.m_280168_().m_85849_();
	}

	@Override
	public boolean m_7043_() {
		return false;
	}

	@Override
	public boolean m_6913_() {
		return false;
	}

	// ── Metodo statico sicuro ─────────────────────────────────────────────
	public static void show() {
		Minecraft.m_91087_().execute(() -> Minecraft.m_91087_().m_91152_(new ObservationScreamerScreen()));
	}
}
