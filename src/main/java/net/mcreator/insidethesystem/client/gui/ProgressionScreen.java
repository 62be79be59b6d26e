/*
 * Shows the progression nodes from ProgressionTracker for the current client level as a draggable
 * tree inside a 176x166 panel centred on screen, with tab buttons above it and a reset button to
 * its right. Setup builds the node list and an id-to-node map and resets the scroll. Each frame
 * then draws the background grid, the parent-child edges and the node boxes clipped to the canvas,
 * then a progress bar under the panel, the widgets, and finally a tooltip for the hovered node.
 * Left-button drags change scrollX and scrollY, which every drawing pass adds to node positions,
 * and all passes skip the nodes that isVisible rejects.
 */
package net.mcreator.insidethesystem.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.core.ModTranslations;
import net.mcreator.insidethesystem.core.ProgressionTracker;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.mcreator.insidethesystem.network.OpenCompanionGuiMessage;
import net.mcreator.insidethesystem.network.ResetProgressMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class ProgressionScreen extends Screen {
    /**
     * Stays null when setup ran without a loaded level, so every pass that walks it checks for
     * null first.
     */
    private List<ProgressionTracker.ProgressNode> nodes;
    /**
     * Lets edge drawing, isVisible and the tooltip find a parent by its id; with duplicate ids the
     * later node in the list wins.
     */
    private Map<String, ProgressionTracker.ProgressNode> nodeMap;
    /**
     * Pixel offset of the whole tree, changed only by left-button drags and reset to zero at each
     * setup.
     */
    private double scrollX = 0;
    private double scrollY = 0;
    private boolean isScrolling = false;

    public ProgressionScreen() {
        super(Component.m_237115_("its.gui.progression.title"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Without a level there is nothing to build, and nodes keeps whatever it held before (null
        // on first setup).
        if (Minecraft.m_91087_().f_91073_ != null) {
            this.nodes = ProgressionTracker.buildTree(Minecraft.m_91087_().f_91073_);
            this.nodeMap = new HashMap<>();
            for (ProgressionTracker.ProgressNode n : nodes) {
                this.nodeMap.put(n.id, n);
            }
        }
        // Setup runs again whenever the screen is rebuilt, so the view always reopens with the
        // root area centred.
        this.scrollX = 0;
        this.scrollY = 0;

        // Left and top edges of the 176x166 panel; the tabs, canvas, reset button and progress bar
        // are all placed relative to these.
        int gL = (this.f_96543_ - 176) / 2;
        int gT = (this.f_96544_ - 166) / 2;

        // Tabs sit 28 px above the panel, 26 px apart; this one replaces the current screen with
        // the player's inventory screen.
        this.m_142416_(new TabButton(gL, gT - 28, 0, new ItemStack(Blocks.f_50091_), false,
                Component.m_237115_("its.gui.companion.tab.inventory"),
                () -> Minecraft.m_91087_().m_91152_(new InventoryScreen(Minecraft.m_91087_().f_91074_))));

        // The tab for this screen, passed true and given an empty action because it is already
        // open.
        this.m_142416_(new TabButton(gL + 26, gT - 28, 1, new ItemStack(Items.f_42517_), true,
                Component.m_237115_("its.gui.companion.tab.progress"), () -> {}));

        // The companion tab is added only once firstSpawnDone is set in the map variables; the
        // drawing pass checks the same flag so the drawn tab and the clickable one agree.
        if (InsideTheSystemModVariables.MapVariables
                .get(Minecraft.m_91087_().f_91073_).firstSpawnDone) {
            this.m_142416_(new TabButton(gL + 52, gT - 28, 1, new ItemStack(Items.f_42680_), false,
                    Component.m_237115_("its.gui.companion.tab.companion"),
                    () -> InsideTheSystemMod.PACKET_HANDLER.sendToServer(new OpenCompanionGuiMessage())));
        }

        // Placed 182 px right of the panel's left edge, just past its 176 px width, and 12 px
        // below its top.
        this.m_142416_(new Button(Button.m_253074_(Component.m_237115_("its.gui.progression.reset"), b -> {
            InsideTheSystemMod.PACKET_HANDLER.sendToServer(new ResetProgressMessage());
            // The screen closes right after the reset request is sent, so the client never draws
            // the tree it held before the reset.
            this.m_7379_();
        }).m_252987_(gL + 182, gT + 12, 90, 20)) {
        });
    }

    /**
     * Root nodes and nodes already unlocked or active are always shown; any other node is shown
     * only once its primary parent is unlocked, so the tree reveals one locked step past what is
     * done. A parent id that is not in the map counts as visible. Only parentId is checked here,
     * not allParentIds.
     */
    private boolean isVisible(ProgressionTracker.ProgressNode node) {
        if (node.parentId == null)
            return true;
        if (node.unlocked || node.active)
            return true;
        ProgressionTracker.ProgressNode p = nodeMap.get(node.parentId);
        if (p == null)
            return true;
        return p.unlocked;
    }

    /**
     * Draws a line PW pixels to each side of its path as filled rectangles, so every line is 2*PW
     * wide.
     */
    private void drawLine(GuiGraphics guiGraphics, int x1, int y1, int x2, int y2, int color) {
        if (y1 == y2) {
            guiGraphics.m_280509_(Math.min(x1, x2), y1 - PW, Math.max(x1, x2), y1 + PW, color);
        } else if (x1 == x2) {
            guiGraphics.m_280509_(x1 - PW, Math.min(y1, y2), x1 + PW, Math.max(y1, y2), color);
        } else {
            // For points not on one axis it draws an elbow: first horizontally along y1 to x2,
            // then vertically along x2 to y2, meeting at (x2, y1).
            guiGraphics.m_280509_(Math.min(x1, x2), y1 - PW, Math.max(x1, x2), y1 + PW, color);
            guiGraphics.m_280509_(x2 - PW, Math.min(y1, y2), x2 + PW, Math.max(y1, y2), color);
        }
    }

    /**
     * Half-thickness of tree edges in pixels, used by drawLine.
     */
    private static final int PW = 1;

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        int gL = (this.f_96543_ - 176) / 2;
        int gT = (this.f_96544_ - 166) / 2;

        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1, 1, 1, 1);

        // The tabs are drawn here, before the panel texture, and the active progress tab is drawn
        // last so it lies over its neighbours.
        TabButton.drawTab(guiGraphics, gL, gT - 28, 0, false, new ItemStack(Blocks.f_50091_));
        if (InsideTheSystemModVariables.MapVariables
                .get(Minecraft.m_91087_().f_91073_).firstSpawnDone) {
            TabButton.drawTab(guiGraphics, gL + 52, gT - 28, 1, false, new ItemStack(Items.f_42680_));
        }
        TabButton.drawTab(guiGraphics, gL + 26, gT - 28, 1, true, new ItemStack(Items.f_42517_));

        guiGraphics.m_280218_(new ResourceLocation("textures/gui/container/inventory.png"), gL, gT, 0, 0, 176, 166);

        // The canvas is a 162x152 area inset 7 px from each panel edge; nodes, edges and grid
        // lines are clipped to it.
        int canvasX = gL + 7;
        int canvasY = gT + 7;
        int canvasW = 162;
        int canvasH = 152;

        // 13 is half of the 26 px node box, so a node at tree x = 0 has its box centred on the
        // canvas's centre: canvasX + 81 - 13 = canvasX + 68, centre at canvasX + 81. The -20
        // raises the root above the canvas's vertical centre.
        int centerX = canvasX + (canvasW / 2) - 13;
        int centerY = canvasY + (canvasH / 2) - 20;

        guiGraphics.m_280509_(canvasX, canvasY, canvasX + canvasW, canvasY + canvasH, 0xFF0A0A0A);

        // Clipping to the canvas holds until the matching call after the node loop, so dragged
        // nodes and grid lines never spill onto the panel.
        guiGraphics.m_280588_(canvasX, canvasY, canvasX + canvasW, canvasY + canvasH);

        int bgGap = 32;
        // Grid lines every 32 px move with the scroll modulo the gap; Java's % keeps the sign, so
        // scrollX = -40 gives -8. Starting the loops at -32 keeps lines across the whole canvas
        // for offsets from -31 to 31.
        int bgOffX = (int) scrollX % bgGap;
        int bgOffY = (int) scrollY % bgGap;
        for (int x = -bgGap; x <= canvasW; x += bgGap) {
            guiGraphics.m_280509_(canvasX + x + bgOffX, canvasY, canvasX + x + bgOffX + 1, canvasY + canvasH, 0x1AFFFFFF);
        }
        for (int y = -bgGap; y <= canvasH; y += bgGap) {
            guiGraphics.m_280509_(canvasX, canvasY + y + bgOffY, canvasX + canvasW, canvasY + y + bgOffY + 1, 0x1AFFFFFF);
        }

        // Edges are drawn in a pass of their own before any node boxes so the boxes cover the line
        // ends.
        if (nodes != null) {
            for (ProgressionTracker.ProgressNode node : nodes) {
                if (!isVisible(node))
                    continue;
                for (String pid : node.allParentIds) {
                    ProgressionTracker.ProgressNode parent = nodeMap.get(pid);
                    if (parent == null)
                        continue;
                    // Tree coordinates step 28 px (26 px box plus 2 px gap) and +13 aims at the
                    // box centre; for parent (0,0) and child (1,0) with no scroll the line runs
                    // from canvasX + 81 to canvasX + 109.
                    int lx1 = centerX + (int) scrollX + parent.x * 28 + 13;
                    int ly1 = centerY + (int) scrollY + parent.y * 28 + 13;
                    int lx2 = centerX + (int) scrollX + node.x * 28 + 13;
                    int ly2 = centerY + (int) scrollY + node.y * 28 + 13;

                    // The first matching case wins: impossible nodes get the darkest line even
                    // when unlocked, green needs both ends unlocked, and active comes only after
                    // those.
                    int lColor = 0xFF555555;
                    if (node.impossible)
                        lColor = 0xFF333333;
                    else if (node.unlocked && parent.unlocked)
                        lColor = 0xFF55FF55;
                    else if (node.active)
                        lColor = 0xFFAAAA00;

                    drawLine(guiGraphics, lx1, ly1, lx2, ly2, lColor);
                }
            }
        }

        if (nodes != null) {
            for (ProgressionTracker.ProgressNode node : nodes) {
                if (!isVisible(node))
                    continue;
                // Top-left of the 26 px box, computed the same way as the edge ends minus the 13
                // px centring.
                int nx = centerX + (int) scrollX + node.x * 28;
                int ny = centerY + (int) scrollY + node.y * 28;

                // A locked secret-ending node shows as "?" and jitters: Math.random() * 3
                // truncates to 0, 1 or 2, so subtracting 1 shifts each axis by -1, 0 or 1 px every
                // frame.
                boolean isSecretObfuscated = node.style == ProgressionTracker.NodeStyle.SECRET_ENDING && !node.unlocked;
                if (isSecretObfuscated) {
                    nx += (int) (Math.random() * 3) - 1;
                    ny += (int) (Math.random() * 3) - 1;
                }

                // Boxes whose corner lies more than 50 px outside the canvas are skipped; nearer
                // ones are still drawn and the clip cuts them.
                if (nx < canvasX - 50 || nx > canvasX + canvasW + 50 || ny < canvasY - 50
                        || ny > canvasY + canvasH + 50)
                    continue;

                boolean isEnding = node.type == ProgressionTracker.NodeType.ENDING;
                int bColor;

                // Border colour by priority: impossible first, then star_quest or an unlocked
                // ending, then plain unlocked, then active (secret endings stay dim while active),
                // then a colour by style for locked nodes.
                if (node.impossible) {
                    bColor = 0xFF222222;
                } else if (node.id.equals("star_quest") && node.unlocked) {
                    bColor = 0xFFEEEEEE;
                } else if (isEnding && node.unlocked) {
                    bColor = 0xFFEEEEEE;
                } else if (node.unlocked) {
                    bColor = 0xFF55FF55;
                } else if (node.active) {
                    bColor = (node.style == ProgressionTracker.NodeStyle.SECRET_ENDING) ? 0xFF555555 : 0xFFFFFF55;
                } else {
                    switch (node.style) {
                        case FINAL -> bColor = 0xFFEEEEEE;
                        case ENDING, SECRET_ENDING -> bColor = 0xFFAA3333;
                        case IMPORTANT -> bColor = 0xFFAA8833;
                        default -> bColor = 0xFF555555;
                    }
                }

                // Fill colour follows a similar priority, but impossible and then unlocked endings
                // are checked before star_quest, and four named ids also get the dark fill once
                // unlocked.
                int fColor;
                if (node.impossible)
                    fColor = 0xFF111111;
                else if (isEnding && node.unlocked)
                    fColor = 0xFF050505;
                else if (node.id.equals("star_quest") && node.unlocked)
                    fColor = 0xFF050505;
                else if ((node.id.equals("shard_code_quest") || node.id.equals("ending_b")
                        || node.id.equals("ending_d") || node.id.equals("ending_f")) && node.unlocked)
                    fColor = 0xFF050505;
                else if (node.unlocked)
                    fColor = 0xFF2A4A2A;
                else if (node.active)
                    fColor = 0xFF4A4A2A;
                else {
                    switch (node.style) {
                        case FINAL -> fColor = 0xFF050505;
                        case ENDING, SECRET_ENDING -> fColor = 0xFF2A0A0A;
                        case IMPORTANT -> fColor = 0xFF4A3A1A;
                        default -> fColor = 0xFF2A2A2A;
                    }
                }

                // Applied after both colour chains so these four ids get the light border when
                // unlocked, unless impossible.
                if ((node.id.equals("shard_code_quest") || node.id.equals("ending_b") || node.id.equals("ending_d")
                        || node.id.equals("ending_f")) && node.unlocked && !node.impossible) {
                    bColor = 0xFFEEEEEE;
                }

                // Endings and final nodes get a one-pixel halo around the box: the mask keeps the
                // border's RGB and replaces its alpha with 0x44, making it partly transparent.
                if (isEnding || node.style == ProgressionTracker.NodeStyle.FINAL) {
                    guiGraphics.m_280509_(nx - 1, ny - 1, nx + 27, ny + 27, (bColor & 0x00FFFFFF) | 0x44000000);
                }

                // The border is the full 26 px square and the fill is drawn 1 px inside it,
                // leaving a 1 px frame.
                guiGraphics.m_280509_(nx, ny, nx + 26, ny + 26, bColor);
                guiGraphics.m_280509_(nx + 1, ny + 1, nx + 25, ny + 25, fColor);

                // A bevel of 1 px lines: highlight on the top and left inner edges, shadow on the
                // bottom and right; unlocked endings get a slightly stronger highlight.
                int hl = (isEnding && node.unlocked) ? 0x55FFFFFF : 0x44FFFFFF;
                int sh = 0x66000000;
                guiGraphics.m_280509_(nx + 1, ny + 1, nx + 25, ny + 2, hl);
                guiGraphics.m_280509_(nx + 1, ny + 1, nx + 2, ny + 25, hl);
                guiGraphics.m_280509_(nx + 1, ny + 24, nx + 25, ny + 25, sh);
                guiGraphics.m_280509_(nx + 24, ny + 1, nx + 25, ny + 25, sh);

                if (isSecretObfuscated) {
                    // The pose is translated to the box centre and scaled 1.5x, so the small text
                    // offsets are in scaled units; pushing and popping keeps the transform from
                    // leaking into later nodes.
                    guiGraphics.m_280168_().m_85836_();
                    guiGraphics.m_280168_().m_252880_(nx + 13, ny + 13, 0.0F);
                    guiGraphics.m_280168_().m_85841_(1.5f, 1.5f, 1.0f);
                    guiGraphics.m_280488_(this.f_96547_, "?", -3, -4, 0xFFFFFFFF);
                    guiGraphics.m_280168_().m_85849_();
                } else if (node.icon != null) {
                    // The ending_a node shows a "<3" text instead of its item icon, coloured
                    // differently once unlocked.
                    if (node.id.equals("ending_a") && !isSecretObfuscated) {
                        guiGraphics.m_280168_().m_85836_();
                        guiGraphics.m_280168_().m_252880_(nx + 13, ny + 13, 0.0F);
                        guiGraphics.m_280168_().m_85841_(1.2f, 1.2f, 1.0f);
                        int heartColor = node.unlocked ? 0xFFFF55FF : 0xFFFFFFFF;
                        guiGraphics.m_280488_(this.f_96547_, "<3", -5, -4, heartColor);
                        guiGraphics.m_280168_().m_85849_();
                    } else if (!node.icon.m_41619_()) {
                        // An impossible node's item is dimmed through the global shader colour,
                        // which is set back to full right after so later drawing is not darkened.
                        if (node.impossible)
                            RenderSystem.setShaderColor(0.3F, 0.3F, 0.3F, 1.0F);
                        // A 16 px item drawn 5 px in from a 26 px box is centred: (26 - 16) / 2 =
                        // 5.
                        guiGraphics.m_280480_(node.icon, nx + 5, ny + 5);
                        if (node.impossible)
                            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                    }
                }
            }
        }

        // Ends the canvas clipping, so the progress bar and widgets below can be drawn outside the
        // canvas.
        guiGraphics.m_280618_();

        if (nodes != null && !nodes.isEmpty()) {
            int pW = 162;
            int pH = 8;
            int pX = gL + 7;
            // The bar sits 6 px below the panel's bottom edge and is as wide as the canvas.
            int pY = gT + 166 + 6;
            int unlockedCount = 0;
            for (ProgressionTracker.ProgressNode n : nodes) {
                if (n.unlocked)
                    unlockedCount++;
            }
            // The share of all nodes that are unlocked, hidden ones included; e.g. 5 of 20 gives
            // 0.25, a 40 px fill and the label "25%". The isEmpty check above keeps the divisor
            // above zero.
            float progress = (float) unlockedCount / nodes.size();
            int fillW = (int) (pW * progress);
            guiGraphics.m_280509_(pX - 2, pY - 2, pX + pW + 2, pY + pH + 2, 0xFFFFFFFF);
            guiGraphics.m_280509_(pX - 1, pY - 1, pX + pW + 1, pY + pH + 1, 0xFF000000);
            guiGraphics.m_280024_(pX, pY, pX + pW, pY + pH, 0xFF111111, 0xFF222222);
            if (fillW > 0) {
                guiGraphics.m_280024_(pX, pY, pX + fillW, pY + pH, 0xFF1A1A1A, 0xFF333333);
                guiGraphics.m_280509_(pX, pY, pX + fillW, pY + 1, 0x66FFFFFF);
                // A bright marker is drawn at the fill's right edge only while the bar is partly
                // full.
                if (fillW < pW) {
                    guiGraphics.m_280509_(pX + fillW - 1, pY, pX + fillW, pY + pH, 0xFFFFFFFF);
                }
            }
            // The percentage is truncated, not rounded, and centred under the bar using the font's
            // width for the text.
            String percentTxt = (int) (progress * 100) + "%";
            int txtX = pX + (pW - this.f_96547_.m_92895_(percentTxt)) / 2;
            guiGraphics.m_280488_(this.f_96547_, percentTxt, txtX, pY + pH + 4, 0xFFAAAAAA);
        }

        // Widgets are drawn after the tree and bar, and tooltips after the widgets, so a tooltip
        // lies over everything.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);

        if (nodes != null) {
            for (ProgressionTracker.ProgressNode node : nodes) {
                if (!isVisible(node))
                    continue;
                int nx = centerX + (int) scrollX + node.x * 28;
                int ny = centerY + (int) scrollY + node.y * 28;

                // Hover is tested only for boxes fully inside the canvas, using the unjittered
                // position, so a clipped node never shows a tooltip.
                if (nx >= canvasX && nx <= canvasX + canvasW - 26 && ny >= canvasY
                        && ny <= canvasY + canvasH - 26) {
                    if (mouseX >= nx && mouseX <= nx + 26 && mouseY >= ny && mouseY <= ny + 26) {
                        String nName = translate(node.nameKey);
                        String hText = translate(node.hintKey);
                        // Later branches overwrite earlier ones: a secret ending that is neither
                        // unlocked nor active gets the generic locked name and the secret hint, so
                        // "???" shows only while such a node is active.
                        if (node.style == ProgressionTracker.NodeStyle.SECRET_ENDING && !node.unlocked) {
                            nName = "???";
                            hText = "???";
                        }

                        if (node.id.equals("enter_password") && !node.unlocked) {
                            nName = "?????";
                            hText = translate("its.hint.enter_password.locked");
                        }

                        // The strings start with Minecraft section-sign formatting codes: bold for
                        // the name, plus a colour per state and strikethrough for impossible
                        // nodes.
                        String colorPrefix = "";
                        if (node.impossible) {
                            hText = translate("node.locked.impossible");
                            colorPrefix = "§8§m";
                        } else if (!node.unlocked && !node.active) {
                            if (node.style == ProgressionTracker.NodeStyle.SECRET_ENDING) {
                                hText = translate("node.locked.secret");
                            } else {
                                hText = translate("node.locked.hint");
                            }
                            colorPrefix = "§7";
                            nName = translate("its.gui.progression.locked");
                        } else if (node.unlocked) {
                            colorPrefix = "§a";
                        } else if (node.active) {
                            colorPrefix = "§e";
                        }

                        guiGraphics.m_280666_(this.f_96547_, List.of(Component.m_237113_("§l" + colorPrefix + nName),
                                Component.m_237113_("§7" + hText)), mouseX, mouseY);
                    }
                }
            }
        }
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // Only left-button drags pan the tree; the drag deltas are added to the scroll directly,
        // so the tree follows the cursor pixel for pixel.
        if (button == 0) {
            isScrolling = true;
            scrollX += dragX;
            scrollY += dragY;
            return true;
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    private String translate(String key) {
        // If the lookup returns the key unchanged, the key is taken as untranslated and
        // ModTranslations supplies the text.
        String t = Component.m_237115_(key).getString();
        return t.equals(key) ? ModTranslations.get(key) : t;
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
