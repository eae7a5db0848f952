/*
 * Shows a fixed 176 by 166 container screen for a GuiMainControllerInput2Menu. It draws a
 * full-size texture, a single title and the slots the menu provides, and it adds no widgets of its
 * own. The constructor copies the menu's world, position and player. guistate is the menu class's
 * static map.
 */
package net.ixdalin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.ixdalin.world.inventory.GuiMainControllerInput2Menu;

/**
 * Container screen for the second input controller: background, label and the menu's slots.
 */
public class GuiMainControllerInput2Screen extends AbstractContainerScreen<GuiMainControllerInput2Menu> {

	private final static HashMap<String, Object> guistate = GuiMainControllerInput2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * The 176 by 166 size equals the blit in renderBg, so the centred panel and its texture line
	 * up.
	 */
	public GuiMainControllerInput2Screen(GuiMainControllerInput2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * Layering runs from the backdrop, through super.render drawing the background, slots and
	 * labels, to the tooltip drawn last.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	/**
	 * The shader colour is reset to white to avoid tint. Blending is enabled just for the blit so
	 * transparent pixels blend, then it is turned off again. The texture is drawn one to one.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/screen_main_controller_input_2.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	/**
	 * Returning true ends handling of Escape; every other key reaches the default handler.
	 */
	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key; closing through the player closes the menu as well.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * The title is at panel-relative 8, 6. The colour -12829636 is 0xFF3C3C3C, an opaque dark
	 * grey, with no shadow.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.ixdalin.gui_main_controller_input_2.label_controller_input"), 8, 6, -12829636, false);
	}

	/**
	 * This only lets the base class centre the panel, for example (480 - 176) / 2 = 152
	 * horizontally on a 480-wide screen; nothing else is added.
	 */
	@Override
	public void init() {
		super.init();
	}
}
