/*
 * Draws the client-side screen for the jar crafter menu: a 176×166 background, a stack of
 * conditional 18×18 overlay frames, a title label and one image button. Each frame, render hands
 * off to the base class, which calls renderBg for the texture and overlays and renderLabels for
 * the title. The overlays are chosen by procedures queried with the world and block position
 * copied from the menu. The button is built in init, once leftPos and topPos are known. When
 * pressed, it sends a message with button id 0 to the server and also runs the same handler
 * locally for the player.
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
import net.ixdalin.network.GuiMainEggCrafterButtonMessage;
import net.ixdalin.procedures.ProcPictureBarProgress0Procedure;
import net.ixdalin.procedures.ProcPictureBarProgress10Procedure;
import net.ixdalin.procedures.ProcPictureBarProgress11Procedure;
import net.ixdalin.procedures.ProcPictureBarProgress12Procedure;
import net.ixdalin.procedures.ProcPictureBarProgress1Procedure;
import net.ixdalin.procedures.ProcPictureBarProgress2Procedure;
import net.ixdalin.procedures.ProcPictureBarProgress3Procedure;
import net.ixdalin.procedures.ProcPictureBarProgress4Procedure;
import net.ixdalin.procedures.ProcPictureBarProgress5Procedure;
import net.ixdalin.procedures.ProcPictureBarProgress6Procedure;
import net.ixdalin.procedures.ProcPictureBarProgress7Procedure;
import net.ixdalin.procedures.ProcPictureBarProgress8Procedure;
import net.ixdalin.procedures.ProcPictureBarProgress9Procedure;
import net.ixdalin.world.inventory.GuiMainEggCrafterMenu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiMainEggCrafterScreen extends AbstractContainerScreen<GuiMainEggCrafterMenu> {

	/**
	 * Static map held by the menu class and shared by every open instance; init stores the help
	 * button here under a fixed key.
	 */
	private final static HashMap<String, Object> guistate = GuiMainEggCrafterMenu.guistate;
	/**
	 * The world, block coordinates and player are copied once from the menu so the per-frame
	 * procedure calls and the button handler can use them without going back to the container.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Package-private field set in init; it is replaced each time init runs again.
	 */
	ImageButton imagebutton_help;

	public GuiMainEggCrafterScreen(GuiMainEggCrafterMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;

		// The base class centres the panel using these sizes, e.g. a 300 px tall window gives
		// topPos = (300 - 166) / 2 = 67, and every offset below is added to leftPos and topPos.
		this.imageWidth = 176;
		this.imageHeight = 166;

	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first, then super.render draws renderBg, the slots, the labels and
		// widgets, and item tooltips come last so they sit on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader colour is reset to opaque white and blending is enabled so transparent pixels
		// in the overlays let the background texture show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/screen_main_egg_crafter.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);

		// All thirteen overlays are drawn at the same 18×18 spot at offset (106, 43), and each is
		// drawn whenever its procedure returns true; if several return true, the later ones paint
		// over the earlier ones.
		if (ProcPictureBarProgress0Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_0.png"), this.leftPos + 106, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		}
		if (ProcPictureBarProgress1Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_1.png"), this.leftPos + 106, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		}
		if (ProcPictureBarProgress2Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_2.png"), this.leftPos + 106, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		}
		if (ProcPictureBarProgress3Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_3.png"), this.leftPos + 106, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		}
		if (ProcPictureBarProgress4Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_4.png"), this.leftPos + 106, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		}
		if (ProcPictureBarProgress5Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_5.png"), this.leftPos + 106, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		}
		if (ProcPictureBarProgress6Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_6.png"), this.leftPos + 106, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		}
		if (ProcPictureBarProgress7Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_7.png"), this.leftPos + 106, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		}
		if (ProcPictureBarProgress8Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_8.png"), this.leftPos + 106, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		}
		if (ProcPictureBarProgress9Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_9.png"), this.leftPos + 106, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		}
		if (ProcPictureBarProgress10Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_10.png"), this.leftPos + 106, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		}
		if (ProcPictureBarProgress11Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_11.png"), this.leftPos + 106, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		}
		if (ProcPictureBarProgress12Procedure.execute(world, x, y, z)) {
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_12.png"), this.leftPos + 106, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		}
		// Blending is switched off so later drawing starts from the state it had before this
		// method.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container directly and reports the key as handled; any other key
		// falls through to the base class.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's top-left corner, since the base class translates
		// before calling renderLabels.
		guiGraphics.drawString(this.font, Component.translatable("gui.ixdalin.gui_main_egg_crafter.label_jar_crafter"), 8, 6, -12829636, false);
	}

	@Override
	public void init() {
		// super.init runs first because it computes leftPos and topPos, which the button position
		// depends on; creating the button earlier would place it at the wrong spot.
		super.init();
		// The 18×14 button sits at offset (151, 5), e.g. at (263, 72) when leftPos is 112 and
		// topPos is 67. With the two-texture WidgetSprites constructor, the second image is used
		// whenever the button is hovered or focused, whether or not it is active.
		imagebutton_help = new ImageButton(this.leftPos + 151, this.topPos + 5, 18, 14, new WidgetSprites(ResourceLocation.parse("ixdalin:textures/screens/button_help.png"), ResourceLocation.parse("ixdalin:textures/screens/button_help_w.png")), e -> {
			// The server is told about button id 0 with this block position, and the same action
			// is also run right away on the client for the local player, so effects happen on both
			// sides.
			PacketDistributor.sendToServer(new GuiMainEggCrafterButtonMessage(0, x, y, z));
			GuiMainEggCrafterButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Drawing is overridden to blit the chosen sprite as one texture stretched to the
				// button's own width and height, so the image files are expected at 18×14.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// The map entry under this key is overwritten whenever init rebuilds the screen, so it
		// always points at the latest button.
		guistate.put("button:imagebutton_help", imagebutton_help);
		// Registering the button makes the base class both draw it and send mouse clicks to it.
		addRenderableWidget(imagebutton_help);
	}
}
