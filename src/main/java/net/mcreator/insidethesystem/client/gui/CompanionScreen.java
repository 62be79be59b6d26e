/*
 * Client-side container screen for a companion. It draws a vanilla-style inventory background, two
 * rows of nine slot frames, and a dark side panel holding equipment slot frames, faint icons for
 * empty equipment slots, a trust header or Aiko title, a 3D model that follows the mouse, and an
 * HP bar. For companions that are not AikoCompanionEntity, three question buttons are built from a
 * static key list that regenerateQuestions fills. A click sends a packet and starts a 90-second
 * cooldown, during which render hides the buttons. A follow/stay button flips the menu's stay mode
 * and tells the server.
 */
package net.mcreator.insidethesystem.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.entity.AikoCompanionEntity;
import net.mcreator.insidethesystem.network.AcceptQuestMessage;
import net.mcreator.insidethesystem.network.AskQuestionMessage;
import net.mcreator.insidethesystem.network.CompanionStayMessage;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.mcreator.insidethesystem.world.inventory.CompanionMenu;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.joml.Quaternionf;

public class CompanionScreen extends AbstractContainerScreen<CompanionMenu> {
    private static final ResourceLocation INVENTORY_LOCATION = new ResourceLocation("textures/gui/container/inventory.png");
    private static final ResourceLocation EMPTY_HELMET = new ResourceLocation("minecraft", "textures/item/empty_armor_slot_helmet.png");
    private static final ResourceLocation EMPTY_CHESTPLATE = new ResourceLocation("minecraft", "textures/item/empty_armor_slot_chestplate.png");
    private static final ResourceLocation EMPTY_LEGGINGS = new ResourceLocation("minecraft", "textures/item/empty_armor_slot_leggings.png");
    private static final ResourceLocation EMPTY_BOOTS = new ResourceLocation("minecraft", "textures/item/empty_armor_slot_boots.png");
    private static final ResourceLocation EMPTY_SHIELD = new ResourceLocation("minecraft", "textures/item/empty_armor_slot_shield.png");

    /**
     * Static, so the cooldown carries over when the screen is reopened. It is compared against
     * 90000 and divided by 1000 for display, so it is a millisecond time. The starting value of 0
     * leaves no cooldown.
     */
    private static long lastQuestionTime = 0;
    /**
     * Shared by every instance and read by QuestionButton at draw time. It stays null until the
     * first regenerateQuestions call, which is why QuestionButton checks for null.
     */
    private static List<String> currentQuestionKeys = null;

    // 50 вопросов
    private static final List<String> QUESTION_POOL = new ArrayList<>();
    static {
        // Builds the keys q1 to q50. regenerateQuestions only draws from a copy, so this list
        // never shrinks.
        for (int i = 1; i <= 50; i++) {
            QUESTION_POOL.add("its.gui.companion.question.q" + i);
        }
    }

    public CompanionScreen(CompanionMenu container, Inventory inventory, Component title) {
        super(container, inventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    /**
     * Rebuilds the shared list with exactly three keys. At most one accept-task key comes first,
     * then the list is filled with distinct random picks. For example, QuestState 3 with
     * CanAcceptQuest true gives accept_task2 plus two random questions. QuestState 2 gives three
     * random questions. The 50-key pool always has enough entries, and m_7856_ and render depend
     * on that when they call get(0) to get(2).
     */
    private static void regenerateQuestions() {
        currentQuestionKeys = new ArrayList<>();
        Random rand = new Random();

        List<String> pool = new ArrayList<>(QUESTION_POOL);

        // Добавляем специальный квест (Accept Task) если есть доступный
        InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(Minecraft.m_91087_().f_91073_);
        // Only odd states 1, 3 and 5 offer a task, and only while CanAcceptQuest is set. Any other
        // state leaves all three places to random questions.
        if (vars.QuestState == 1 || vars.QuestState == 3 || vars.QuestState == 5) {
            if (vars.CanAcceptQuest) {
                if (vars.QuestState == 1) {
                    currentQuestionKeys.add("its.dialogue.q.accept_task1");
                } else if (vars.QuestState == 3) {
                    currentQuestionKeys.add("its.dialogue.q.accept_task2");
                } else if (vars.QuestState == 5) {
                    currentQuestionKeys.add("its.dialogue.q.accept_task3");
                }
            }
        }

        // Выбираем остальные вопросы случайно, без повторов
        while (currentQuestionKeys.size() < 3 && !pool.isEmpty()) {
            int idx = rand.nextInt(pool.size());
            // Removing the pick from the copy is what prevents the same question from appearing
            // twice.
            currentQuestionKeys.add(pool.remove(idx));
        }
    }

    private final List<Button> questionButtons = new ArrayList<>();

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.questionButtons.clear();

        Runnable invAction = () -> Minecraft.m_91087_().m_91152_(new InventoryScreen(Minecraft.m_91087_().f_91074_));
        Runnable progAction = () -> Minecraft.m_91087_().m_91152_(new ProgressionScreen());
        Runnable emptyAction = () -> {};

        // The three tabs sit 26 pixels apart, 28 pixels above the panel. The third, passed true,
        // is the companion tab this screen shows, so its action does nothing. The background
        // method draws the same tabs again with the same arguments.
        this.m_142416_(new TabButton(f_97735_, f_97736_ - 28, 0, new ItemStack(Blocks.f_50091_), false, Component.m_237115_("its.gui.companion.tab.inventory"), invAction));
        this.m_142416_(new TabButton(f_97735_ + 26, f_97736_ - 28, 1, new ItemStack(Items.f_42517_), false, Component.m_237115_("its.gui.companion.tab.progress"), progAction));
        this.m_142416_(new TabButton(f_97735_ + 52, f_97736_ - 28, 1, new ItemStack(Items.f_42680_), true, Component.m_237115_("its.gui.companion.tab.companion"), emptyAction));

        // The question and follow/stay buttons exist only when the menu has a companion. Questions
        // are added only when it is not an AikoCompanionEntity.
        if (this.f_97732_.companion != null) {
            if (!(this.f_97732_.companion instanceof AikoCompanionEntity)) {
                // Кнопки вопросов
                int panelX = f_97735_ + f_97726_ + 8;
                int panelY = f_97736_ + 100;

                // Regenerating on every init gives fresh questions each time the screen opens. If
                // a cooldown is still running, render hides them right away.
                regenerateQuestions();

                for (int i = 0; i < 3; i++) {
                    final int index = i;
                    // Each button is 16 pixels high and placed 17 pixels below the previous one.
                    // The click handler reads the key by index at click time, so after render
                    // regenerates the list, a click still matches the label shown.
                    Button btn = new QuestionButton(panelX, panelY + (i * 17), 104, 16, Component.m_237115_(currentQuestionKeys.get(index)), b -> {
                        if (Minecraft.m_91087_().f_91074_ != null) {
                            // The cooldown is stamped before the packet is sent. The next render
                            // then sees it and hides the buttons.
                            lastQuestionTime = Util.m_137550_();
                            String translationKey = currentQuestionKeys.get(index);

                            // Accept-task keys send AcceptQuestMessage with no payload. Every
                            // other key is sent so the server knows which question was asked.
                            if (translationKey.startsWith("its.dialogue.q.accept_task")) {
                                InsideTheSystemMod.PACKET_HANDLER.sendToServer(new AcceptQuestMessage());
                            } else {
                                InsideTheSystemMod.PACKET_HANDLER.sendToServer(new AskQuestionMessage(translationKey));
                            }

                            m_7379_();
                        }
                    }, index);
                    this.questionButtons.add(btn);
                    this.m_142416_(btn);
                }
            }

            // Кнопка Follow/Stay
            int totalGuiWidth = 174 + 120;
            int buttonWidth = 120;
            int btnX = f_97735_ + (totalGuiWidth / 2) - (buttonWidth / 2);
            int btnY = f_97736_ + 175;

            this.m_142416_(new StyledButton(btnX, btnY, buttonWidth, 18, this.f_97732_.isStayMode() ? Component.m_237115_("its.gui.companion.button.follow") : Component.m_237115_("its.gui.companion.button.stay"), b -> {
                // The new state is sent with the companion's m_19879_ value and also set in the
                // local menu right away. The label then names the next action, so in stay mode the
                // button reads follow.
                boolean newState = !this.f_97732_.isStayMode();
                InsideTheSystemMod.PACKET_HANDLER.sendToServer(new CompanionStayMessage(this.f_97732_.companion.m_19879_(), newState));
                this.f_97732_.setStayMode(newState);
                b.m_93666_(newState ? Component.m_237115_("its.gui.companion.button.follow") : Component.m_237115_("its.gui.companion.button.stay"));
            }));
        }
    }

    /**
     * Основной рендер меню.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The order matters. Question visibility is set before super draws the widgets, so hidden
        // buttons are never drawn. The timer text is drawn after them.
        this.m_280273_(guiGraphics);

        // For example, 30000 ms after a click this gives 60000, and the timer shows 60. With
        // lastQuestionTime still 0 the value is negative, so there is no cooldown.
        long timeLeftMs = 90000 - (Util.m_137550_() - lastQuestionTime);
        boolean onCooldown = timeLeftMs > 0;

        if (!(this.f_97732_.companion instanceof AikoCompanionEntity)) {
            if (onCooldown) {
                for (Button btn : questionButtons) btn.f_93624_ = false;
            } else {
                // The first button is the marker for all three. Only when the cooldown ends and
                // the buttons are still hidden are new questions drawn and the buttons shown, so
                // this happens once per cooldown rather than every frame.
                if (questionButtons.size() > 0 && !questionButtons.get(0).f_93624_) {
                    regenerateQuestions();
                    for (int i = 0; i < 3; i++) {
                        // Relabels the existing buttons instead of rebuilding them. This relies on
                        // exactly three buttons and three keys.
                        this.questionButtons.get(i).m_93666_(Component.m_237115_(currentQuestionKeys.get(i)));
                        this.questionButtons.get(i).f_93624_ = true;
                    }
                }
            }
        }

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);

        if (!(this.f_97732_.companion instanceof AikoCompanionEntity)) {
            if (onCooldown) {
                int sideX = f_97735_ + f_97726_ + 2;
                int sideY = f_97736_ + 105;
                // Integer division rounds the remaining seconds down, so 59999 ms shows as 59. The
                // text is centred in the 116-pixel side panel, below where the buttons sit.
                String timerText = Component.m_237110_("its.gui.companion.timer", timeLeftMs / 1000).getString();
                int tw = this.f_96547_.m_92895_(timerText);
                guiGraphics.m_280488_(this.f_96547_, timerText, sideX + (116 - tw) / 2, sideY + 20, 0xAAAAAA);
            }
        }
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Resets the shader colour so the tabs and texture are not tinted by an earlier colour
        // change.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        TabButton.drawTab(guiGraphics, f_97735_, f_97736_ - 28, 0, false, new ItemStack(Blocks.f_50091_));
        TabButton.drawTab(guiGraphics, f_97735_ + 26, f_97736_ - 28, 1, false, new ItemStack(Items.f_42517_));
        TabButton.drawTab(guiGraphics, f_97735_ + 52, f_97736_ - 28, 1, true, new ItemStack(Items.f_42680_));

        guiGraphics.m_280218_(INVENTORY_LOCATION, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);

        // Фон верхней части и слоты контейнера
        guiGraphics.m_280509_(f_97735_ + 7, f_97736_ + 7, f_97735_ + 169, f_97736_ + 83, 0xFFC6C6C6);
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 9; j++) {
                guiGraphics.m_280218_(INVENTORY_LOCATION, f_97735_ + 7 + j * 18, f_97736_ + 25 + i * 18, 7, 141, 18, 18);
            }
        }

        // Боковая панель
        int sideX = f_97735_ + f_97726_ + 2;
        int sideY = f_97736_ + 5;
        int sideWidth = 116;
        int sideHeight = 156;

        // Фон панели (равномерный тёмный)
        guiGraphics.m_280509_(sideX, sideY, sideX + sideWidth, sideY + sideHeight, 0xFF1A1A1A); // (почти) чёрный
        // Рамка панели (тонкая)
        guiGraphics.m_280509_(sideX, sideY, sideX + sideWidth, sideY + 1, 0xFF3D3D3D); // верх
        guiGraphics.m_280509_(sideX, sideY + sideHeight - 1, sideX + sideWidth, sideY + sideHeight, 0xFF3D3D3D); // низ
        guiGraphics.m_280509_(sideX, sideY, sideX + 1, sideY + sideHeight, 0xFF3D3D3D); // левая
        guiGraphics.m_280509_(sideX + sideWidth - 1, sideY, sideX + sideWidth, sideY + sideHeight, 0xFF3D3D3D); // правая

        if (!(this.f_97732_.companion instanceof AikoCompanionEntity)) {
            guiGraphics.m_280509_(sideX + 4, sideY + 4, sideX + sideWidth - 4, sideY + 14, 0xFF333333);
            // The trust bands are: below -30 critical, -30 up to below -10 bad, -10 to 10 neutral,
            // above 10 up to 30 good, above 30 friendly. For example, -10 is neutral and -10.5 is
            // bad.
            double trust = InsideTheSystemModVariables.MapVariables.get(Minecraft.m_91087_().f_91073_).AikoTrust;

            String trustLevel;
            int trustColor;
            if (trust < -30) {
                trustLevel = Component.m_237115_("its.gui.companion.trust.critical").getString();
                trustColor = 0xFF5555;
            } else if (trust < -10) {
                trustLevel = Component.m_237115_("its.gui.companion.trust.bad").getString();
                trustColor = 0xFFAA00;
            } else if (trust <= 10) {
                trustLevel = Component.m_237115_("its.gui.companion.trust.neutral").getString();
                trustColor = 0xAAAAAA;
            } else if (trust <= 30) {
                trustLevel = Component.m_237115_("its.gui.companion.trust.good").getString();
                trustColor = 0x55FF55;
            } else {
                trustLevel = Component.m_237115_("its.gui.companion.trust.friendly").getString();
                trustColor = 0x55FFFF;
            }

            String header = Component.m_237115_("its.gui.companion.trust_label").getString() + ": " + trustLevel;
            int htw = this.f_96547_.m_92895_(header);
            guiGraphics.m_280488_(this.f_96547_, header, sideX + (sideWidth - htw) / 2, sideY + 5, trustColor);
        } else {
            // Для Айко показываем заголовок вкладки
            String header = Component.m_237115_(this.f_97732_.isAiko ? "its.gui.companion.tab.companion_aiko" : "its.gui.companion.tab.companion").getString();
            int htw = this.f_96547_.m_92895_(header);
            guiGraphics.m_280488_(this.f_96547_, header, sideX + (sideWidth - htw) / 2, sideY + 5, 0x55FFFF);
        }

        // Слоты снаряжения
        int sx = sideX + 6;
        int sy = sideY + 20;
        // Six equipment frames: a column of four at sx, plus two more at sx + 20 beside the first
        // two.
        drawSideSlot(guiGraphics, sx, sy);
        drawSideSlot(guiGraphics, sx, sy + 18);
        drawSideSlot(guiGraphics, sx, sy + 36);
        drawSideSlot(guiGraphics, sx, sy + 54);
        drawSideSlot(guiGraphics, sx + 20, sy);
        drawSideSlot(guiGraphics, sx + 20, sy + 18);

        // Иконки-призраки для пустых слотов (direct texture drawing)
        RenderSystem.enableBlend();
        // Blending with alpha 0.3 makes the empty-slot icons faint. Menu slots 18 to 21 map to the
        // four column frames and slot 23 to the lower side frame. Slot 22 gets no icon. The colour
        // is reset afterwards so later draws are opaque.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 0.3F);
        if (!this.f_97732_.f_38839_.get(18).m_6657_()) drawGhostIcon(guiGraphics, sx + 1, sy + 1, EMPTY_HELMET);
        if (!this.f_97732_.f_38839_.get(19).m_6657_()) drawGhostIcon(guiGraphics, sx + 1, sy + 19, EMPTY_CHESTPLATE);
        if (!this.f_97732_.f_38839_.get(20).m_6657_()) drawGhostIcon(guiGraphics, sx + 1, sy + 37, EMPTY_LEGGINGS);
        if (!this.f_97732_.f_38839_.get(21).m_6657_()) drawGhostIcon(guiGraphics, sx + 1, sy + 55, EMPTY_BOOTS);
        if (!this.f_97732_.f_38839_.get(23).m_6657_()) drawGhostIcon(guiGraphics, sx + 21, sy + 19, EMPTY_SHIELD);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // 3D модель компаньона
        if (this.f_97732_.companion != null) {
            // These are angles from the mouse to the point (sideX + 75, sideY + 35), scaled by 40.
            // With the mouse on that point both are 0, giving a body yaw of 180 and a pitch of 0.
            float f2 = (float) Math.atan((sideX + 75 - mouseX) / 40.0F);
            float f3 = (float) Math.atan((sideY + 85 - 50 - mouseY) / 40.0F);

            // The live rotations are saved and restored after drawing, so the posed preview does
            // not change the entity's real facing.
            float savedYBodyRot = this.f_97732_.companion.f_20883_;
            float savedYRot = this.f_97732_.companion.m_146908_();
            float savedXRot = this.f_97732_.companion.m_146909_();
            float savedYHeadRotO = this.f_97732_.companion.f_20886_;
            float savedYHeadRot = this.f_97732_.companion.f_20885_;

            this.f_97732_.companion.f_20883_ = 180.0F + f2 * 40.0F;
            this.f_97732_.companion.m_146922_(180.0F + f2 * 40.0F);
            this.f_97732_.companion.m_146926_(-f3 * 20.0F);
            this.f_97732_.companion.f_20885_ = this.f_97732_.companion.m_146908_();
            this.f_97732_.companion.f_20886_ = this.f_97732_.companion.m_146908_();

            // Rotates the pose by pi around Z, then multiplies in a tilt around X of f3 × 20
            // degrees converted to radians. The tilt also serves as the camera orientation.
            Quaternionf entityPose = new Quaternionf().rotateZ((float)Math.PI);
            Quaternionf cameraOrientation = new Quaternionf().rotateX(f3 * 20.0F * ((float)Math.PI / 180F));
            entityPose.mul(cameraOrientation);

            InventoryScreen.m_280432_(guiGraphics, sideX + 75, sideY + 85, 30, entityPose, cameraOrientation, this.f_97732_.companion);

            this.f_97732_.companion.f_20883_ = savedYBodyRot;
            this.f_97732_.companion.m_146922_(savedYRot);
            this.f_97732_.companion.m_146926_(savedXRot);
            this.f_97732_.companion.f_20886_ = savedYHeadRotO;
            this.f_97732_.companion.f_20885_ = savedYHeadRot;

            // HP бар (красно-зелёный) и текст HP
            guiGraphics.m_280509_(sideX + 45, sideY + 88, sideX + sideWidth - 10, sideY + 92, 0xFF440000);
            // The bar is 116 - 55 = 61 pixels wide. For example, 10 of 20 health fills 30 pixels
            // over the dark red track.
            float hpPercent = this.f_97732_.companion.m_21223_() / this.f_97732_.companion.m_21233_();
            guiGraphics.m_280509_(sideX + 45, sideY + 88, sideX + 45 + (int)((sideWidth - 55) * hpPercent), sideY + 92, 0xFF00FF00);
            // The health value is cast to int, so fractions are dropped from the text.
            String hpText = Component.m_237110_("its.gui.companion.hp", (int)this.f_97732_.companion.m_21223_()).getString();
            guiGraphics.m_280488_(this.f_96547_, hpText, sideX + 30, sideY + 70, 0xFFFFFF);
        }
    }

    // Отрисовка рамки бокового слота
    private void drawSideSlot(GuiGraphics guiGraphics, int x, int y) {
        // A dark 18 × 18 square, then a light inset, then a dark 15 × 15 core. This leaves a
        // 1-pixel light line along the right and bottom edges.
        guiGraphics.m_280509_(x, y, x + 18, y + 18, 0xFF373737);
        guiGraphics.m_280509_(x + 1, y + 1, x + 17, y + 17, 0xFF8B8B8B);
        guiGraphics.m_280509_(x + 1, y + 1, x + 16, y + 16, 0xFF373737);
    }

    private void drawGhostIcon(GuiGraphics guiGraphics, int x, int y, ResourceLocation icon) {
        // Draws the whole 16 × 16 texture at its full size, using the shader colour set by the
        // caller.
        guiGraphics.m_280163_(icon, x, y, 0, 0, 16, 16, 16, 16);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // The title key depends on the menu's isAiko flag. It is drawn at (18, 12) with no shadow.
        String titleKey = this.f_97732_.isAiko ? "its.gui.companion.inventory_title_aiko" : "its.gui.companion.inventory_title";
        guiGraphics.m_280056_(this.f_96547_, Component.m_237115_(titleKey).getString(), 18, 12, 4210752, false);
    }

    // Кнопка вопроса; вопрос о принятии задания рисуется отдельно
    static class QuestionButton extends Button {
        /**
         * Position in the shared currentQuestionKeys list. The key is looked up at draw time, so
         * the style follows the list after regeneration.
         */
        private final int index;

        QuestionButton(int x, int y, int width, int height, Component title, Button.OnPress onPress, int index) {
            super(Button.m_253074_(title, onPress).m_252987_(x, y, width, height));
            this.index = index;
        }

        @Override
        public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
            String key = currentQuestionKeys != null ? currentQuestionKeys.get(index) : null;
            // An accept-task key gets a white border and a black fill that lightens on hover. Any
            // other key uses the normal Button look.
            if (key != null && key.startsWith("its.dialogue.q.accept_task")) {
                int color = this.m_198029_() ? 0xFF1A1A1A : 0xFF000000;
                int borderColor = 0xFFFFFFFF;
                guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
                guiGraphics.m_280509_(this.m_252754_() + 1, this.m_252907_() + 1, this.m_252754_() + this.f_93618_ - 1, this.m_252907_() + this.f_93619_ - 1, color);

                int textColor = 0xFFFFFF;
                // Text is centred horizontally. The vertical offset (height - 8) / 2 gives 4 for
                // these 16-pixel buttons.
                guiGraphics.m_280653_(Minecraft.m_91087_().f_91062_, this.m_6035_(), this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
            } else {
                super.m_87963_(guiGraphics, mouseX, mouseY, partialTick);
            }
        }
    }

    static class StyledButton extends Button {
        public StyledButton(int x, int y, int width, int height, Component title, Button.OnPress onPress) {
            super(Button.m_253074_(title, onPress).m_252987_(x, y, width, height));
        }

        @Override
        public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
            // On hover the fill lightens and the border turns green.
            int color = this.m_198029_() ? 0xFF444444 : 0xFF2A2A2A;
            int borderColor = this.m_198029_() ? 0xFF55FF55 : 0xFF3D3D3D;
            guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor);
            guiGraphics.m_280509_(this.m_252754_() + 1, this.m_252907_() + 1, this.m_252754_() + this.f_93618_ - 1, this.m_252907_() + this.f_93619_ - 1, color);

            // Text turns grey when f_93623_ is false.
            int textColor = this.f_93623_ ? 0xFFFFFF : 0xA0A0A0;
            guiGraphics.m_280653_(Minecraft.m_91087_().f_91062_, this.m_6035_(), this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, textColor);
        }
    }
}
