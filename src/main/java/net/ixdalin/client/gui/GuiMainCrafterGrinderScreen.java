/*
 * Shows the crafter grinder container with a help button in its top-right corner. The panel is a
 * fixed 176×166 area that init centres. Each frame draws the background texture, the title, the
 * slots and any tooltip. Clicking the button sends a button-0 message with the block position to
 * the server and also runs the same button handler at once on the client with the local player.
 * The button is kept in the menu's static guistate map under a string key.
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
import net.ixdalin.network.GuiMainCrafterGrinderButtonMessage;
import net.ixdalin.world.inventory.GuiMainCrafterGrinderMenu;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Container screen for the crafter grinder, with a help button.
 */
public class GuiMainCrafterGrinderScreen extends AbstractContainerScreen<GuiMainCrafterGrinderMenu> {

	/**
	 * This is the menu's own static map object, so entries put here are visible through the menu
	 * class as well.
	 */
	private final static HashMap<String, Object> guistate = GuiMainCrafterGrinderMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_help;

	public GuiMainCrafterGrinderScreen(GuiMainCrafterGrinderMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes match the blit size in renderBg, and init centres the panel from them before
		// the button is placed.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The dimmed backdrop is drawn first and the tooltip last, so the tooltip covers the
		// button and the slots.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to white and enables blending only for the texture draw, then disables
		// it so later draws are unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/screen_main_crafter_grinder.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key; closing through the player closes the menu as well.
		if (key == 256) {
			// Closing here returns true, so the key is not passed on to the base screen.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Title at 8,6 relative to the panel, without shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.ixdalin.gui_main_crafter_grinder.label_crafter_grinder"), 8, 6, -12829636, false);
	}

	@Override
	public void init() {
		// Sets leftPos and topPos, which the button position depends on.
		super.init();
		// The 18×14 button at x offset 151 ends at 169, which leaves 7 px to the 176-wide panel's
		// right edge. The first texture is the normal look and the second is the hovered or
		// focused look.
		imagebutton_help = new ImageButton(this.leftPos + 151, this.topPos + 5, 18, 14, new WidgetSprites(ResourceLocation.parse("ixdalin:textures/screens/button_help.png"), ResourceLocation.parse("ixdalin:textures/screens/button_help_w.png")), e -> {
			// The server receives button 0 and the block position. The next call then runs the
			// same handler directly on the client with the client's player, without waiting for
			// the server.
			PacketDistributor.sendToServer(new GuiMainCrafterGrinderButtonMessage(0, x, y, z));
			GuiMainCrafterGrinderButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the chosen texture file whole, with its texture size given as the button's
				// size, so the full image fills the 18×14 area.
				guiGraphics.blit(this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		// Stores the button in the shared map under this key.
		guistate.put("button:imagebutton_help", imagebutton_help);
		// Adding the button as a renderable widget makes it drawn by render and makes it receive
		// clicks.
		this.addRenderableWidget(imagebutton_help);
	}
}
