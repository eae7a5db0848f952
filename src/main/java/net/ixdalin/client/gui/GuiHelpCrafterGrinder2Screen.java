/*
 * Shows one help page as a 376 by 100 panel over the menu's slots, with a translated title and
 * previous and next image buttons. The menu supplies the block position and the player. Each press
 * sends a numbered message carrying that position to the server and runs the same handler on the
 * client at once. Both buttons are also written into the menu's static guistate map, which keeps
 * the ones from the latest init.
 */
package net.ixdalin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.ixdalin.network.GuiHelpCrafterGrinderButtonMessage;
import net.ixdalin.world.inventory.GuiHelpCrafterGrinder2Menu;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Page 2 of the crafter grinder help: its display slots with previous and next buttons.
 */
public class GuiHelpCrafterGrinder2Screen extends AbstractContainerScreen<GuiHelpCrafterGrinder2Menu> {

	/**
	 * Shared with the menu class and every instance of it; each init overwrites the two button
	 * entries, so those keys always point at the newest buttons.
	 */
	private final static HashMap<String, Object> guistate = GuiHelpCrafterGrinder2Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_previous;
	ImageButton imagebutton_next;

	public GuiHelpCrafterGrinder2Screen(GuiHelpCrafterGrinder2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must be set before init runs, because the superclass centres the panel from them:
		// on a 640-wide screen, leftPos = (640 - 376) / 2 = 132.
		this.imageWidth = 376;
		this.imageHeight = 100;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first, then super draws the panel, slots and labels, and the
		// hovered slot's tooltip comes last so it stays on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// An opaque white tint keeps colour left by earlier drawing from staining the panel;
		// blending lets the texture's transparent pixels show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/screen_help.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 376, 100, 376, 100);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key; closing through the player closes the menu as well.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are panel-relative; x = 30 starts just right of the previous button, which
		// spans 8 to 26. Not calling super leaves out the default title and inventory labels.
		guiGraphics.drawString(this.font, Component.translatable("gui.ixdalin.gui_help_crafter_grinder_2.label_crafter_grinder_recipes"), 30, 7, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Button 0 goes to the previous page and button 1 to the next; each runs on both sides.
		imagebutton_previous = new ImageButton(this.leftPos + 8, this.topPos + 4, 18, 14, new WidgetSprites(ResourceLocation.parse("ixdalin:textures/screens/button_previous.png"), ResourceLocation.parse("ixdalin:textures/screens/button_previous_w.png")), e -> {
			PacketDistributor.sendToServer(new GuiHelpCrafterGrinderButtonMessage(0, x, y, z));
			GuiHelpCrafterGrinderButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Chooses the texture by active and hovered-or-focused state and stretches the
				// whole file over the 18 by 14 button, drawing it as a plain texture rather than
				// an atlas sprite.
				guiGraphics.blit(this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_previous", imagebutton_previous);
		this.addRenderableWidget(imagebutton_previous);
		// x = leftPos + 376 - 26 = leftPos + 350, so the 18-wide button ends at leftPos + 368 and
		// mirrors the previous button's 8-pixel margin.
		imagebutton_next = new ImageButton(this.leftPos + this.imageWidth - 26, this.topPos + 4, 18, 14, new WidgetSprites(ResourceLocation.parse("ixdalin:textures/screens/button_next.png"), ResourceLocation.parse("ixdalin:textures/screens/button_next_w.png")), e -> {
			PacketDistributor.sendToServer(new GuiHelpCrafterGrinderButtonMessage(1, x, y, z));
			GuiHelpCrafterGrinderButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_next", imagebutton_next);
		this.addRenderableWidget(imagebutton_next);
	}
}
