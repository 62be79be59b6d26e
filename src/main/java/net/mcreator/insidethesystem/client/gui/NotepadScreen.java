package net.mcreator.insidethesystem.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

/**
 * GUI Screen Notepad.
 * Usa notepad_gui.png ridimensionata al 70% x 75% dello schermo.
 * Il testo viene rivelato progressivamente, un carattere alla volta.
 */
public class NotepadScreen extends Screen {

    /**
     * Both the hit test and the drawing code stretch this texture to the panel size; the panel is
     * 70% of the screen width and 75% of its height.
     */
    private static final ResourceLocation NOTEPAD_TEXTURE =
            new ResourceLocation("inside_the_system", "textures/screens/notepad_gui.png");

    private final String fullText;
    private final String title;
    private int ticksOpen = 0;
    /**
     * Caps the visible substring; it only grows and never exceeds fullText.length(). text must not
     * be null, since its length is read on every update and every draw.
     */
    private int charsRevealed = 0; // Progressive fade-in

    private static final int CHARS_PER_STEP = 1; // 1 carattere per passo = fade lento
    private static final int TICKS_PER_CHAR = 2;

    public NotepadScreen(String title, String text) {
        super(Component.m_237113_(title));
        this.title = title;
        this.fullText = text;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // Dimensioni pannello (70% x 75% dello schermo)
            int guiWidth = (int) (this.f_96543_ * 0.70);
            int guiHeight = (int) (this.f_96544_ * 0.75);
            // This geometry is repeated in the render method, so keep the two in step. For
            // example, a 400x300 screen gives a 280x225 panel at (60, 37) and a button at (320,
            // 41).
            int guiX = (this.f_96543_ - guiWidth) / 2;
            int guiY = (this.f_96544_ - guiHeight) / 2;

            // Bottone X in alto a destra
            int btnSize = 16;
            int btnX = guiX + guiWidth - btnSize - 4;
            int btnY = guiY + 4;

            // The bounds are inclusive on both ends, so the hit area is 17 pixels wide, one more
            // than the drawn square.
            if (mouseX >= btnX && mouseX <= btnX + btnSize
                    && mouseY >= btnY && mouseY <= btnY + btnSize) {
                Minecraft.m_91087_().m_91152_(null);
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        ticksOpen++;

        // Fade-in progressivo: rivela un carattere ogni TICKS_PER_CHAR tick
        if (ticksOpen % TICKS_PER_CHAR == 0 && charsRevealed < fullText.length()) {
            charsRevealed += CHARS_PER_STEP;
            // This clamp keeps substring in range if CHARS_PER_STEP is raised above 1.
            if (charsRevealed > fullText.length()) {
                charsRevealed = fullText.length();
            }
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Sfondo scuro semitrasparente
        this.m_280273_(guiGraphics);

        // Dimensioni blocco notepad (70% x 75% dello schermo)
        int guiWidth = (int) (this.f_96543_ * 0.70);
        int guiHeight = (int) (this.f_96544_ * 0.75);
        int guiX = (this.f_96543_ - guiWidth) / 2;
        int guiY = (this.f_96544_ - guiHeight) / 2;

        // Disegna texture notepad
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.enableBlend();
        guiGraphics.m_280163_(NOTEPAD_TEXTURE, guiX, guiY, 0.0F, 0.0F,
                guiWidth, guiHeight, guiWidth, guiHeight);
        RenderSystem.disableBlend();

        // === Bottone X in alto a destra ===
        int btnSize = 16;
        int btnX = guiX + guiWidth - btnSize - 4;
        int btnY = guiY + 4;
        // Sfondo rosso con bordo bianco
        guiGraphics.m_280509_(btnX - 1, btnY - 1, btnX + btnSize + 1, btnY + btnSize + 1, 0xFFFFFFFF);
        // The white rectangle is one pixel larger on each side, so drawing red over it leaves a
        // one-pixel white border.
        guiGraphics.m_280509_(btnX, btnY, btnX + btnSize, btnY + btnSize, 0xFFFF0000);
        // X bianca
        guiGraphics.m_280137_(this.f_96547_, "\u2715", btnX + btnSize / 2, btnY + 4, 0xFFFFFFFF);

        // Titolo
        guiGraphics.m_280430_(this.f_96547_,
                Component.m_237113_(title),
                guiX + 8, guiY + 36, 0xFF000000);

        // Testo con fade-in progressivo
        int textAreaX = guiX + 8;
        int textAreaY = guiY + 52;
        int textAreaWidth = guiWidth - 30;
        int maxLines = (guiHeight - 70) / (this.f_96547_.f_92710_ + 2);

        // Mostra solo i caratteri rivelati finora
        String visibleText = fullText.substring(0, Math.min(charsRevealed, fullText.length()));

        // Word-wrap e rendering
        String[] lines = visibleText.split("\n");
        int lineY = textAreaY;

        for (String line : lines) {
            List<FormattedCharSequence> wrapped = this.f_96547_.m_92923_(
                    Component.m_237113_(line), textAreaWidth);
            for (FormattedCharSequence wrappedLine : wrapped) {
                // This break only leaves the inner loop, but lineY no longer changes, so every
                // later line also breaks at once.
                if (lineY > guiY + guiHeight - 20) break;
                guiGraphics.m_280648_(this.f_96547_, wrappedLine,
                        textAreaX, lineY, 0xFF000000);
                lineY += this.f_96547_.f_92710_ + 2;
            }
        }

        // Cursore lampeggiante durante fade-in
        if ((ticksOpen / 10) % 2 == 0 && charsRevealed < fullText.length()) {
            guiGraphics.m_280488_(this.f_96547_, "_",
                    textAreaX + this.f_96547_.m_92895_(getLastLineText(visibleText, textAreaWidth)),
                    lineY - this.f_96547_.f_92710_ - 2, 0xFF000000);
        }

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * Restituisce l'ultimo pezzo di testo visibile per posizionare il cursore.
     */
    private String getLastLineText(String text, int maxWidth) {
        String[] lines = text.split("\n");
        // A text made only of newlines splits into an empty array, so this guard avoids index -1.
        if (lines.length == 0) return "";
        String lastLine = lines[lines.length - 1];
        List<FormattedCharSequence> wrapped = this.f_96547_.m_92923_(
                Component.m_237113_(lastLine), maxWidth);
        // Prendi al massimo gli ultimi 40 caratteri dell'ultima riga
        return lastLine.length() > 40 ? lastLine.substring(lastLine.length() - 40) : lastLine;
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public boolean m_6913_() {
        return true;
    }

    // ── Metodo statico sicuro ─────────────────────────────────────────────
    public static void show(String title, String text) {
        // Creating and setting the screen is queued on the client executor, so show can be called
        // from other threads.
        Minecraft.m_91087_().execute(() ->
                Minecraft.m_91087_().m_91152_(new NotepadScreen(title, text)));
    }
}
