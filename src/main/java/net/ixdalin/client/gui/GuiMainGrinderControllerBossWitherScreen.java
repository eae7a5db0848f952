/*
 * Client-side container screen for the boss wither grinder controller menu. It draws a fixed
 * 176x166 panel, then layers energy-bar and progress images, each chosen every frame by a boolean
 * procedure called with the menu's world and block position. The constructor copies the world,
 * coordinates and player from the menu. render leaves panel, slot and label drawing to the
 * superclass, then adds an energy tooltip text while the mouse is over the bar. init runs on open
 * and on every resize: it rebuilds the help button relative to leftPos/topPos and stores it in the
 * static guistate map shared with the menu.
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
import net.ixdalin.network.GuiMainGrinderControllerBossWitherButtonMessage;
import net.ixdalin.procedures.ProcPictureBarEnergy0Procedure;
import net.ixdalin.procedures.ProcPictureBarEnergy1Procedure;
import net.ixdalin.procedures.ProcPictureBarEnergy2Procedure;
import net.ixdalin.procedures.ProcPictureBarEnergy3Procedure;
import net.ixdalin.procedures.ProcPictureBarEnergy4Procedure;
import net.ixdalin.procedures.ProcPictureBarEnergy5Procedure;
import net.ixdalin.procedures.ProcPictureBarEnergy6Procedure;
import net.ixdalin.procedures.ProcPictureBarEnergy7Procedure;
import net.ixdalin.procedures.ProcPictureBarEnergy8Procedure;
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
import net.ixdalin.procedures.ProcPictureTooltipBarEnergyProcedure;
import net.ixdalin.world.inventory.GuiMainGrinderControllerBossWitherMenu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiMainGrinderControllerBossWitherScreen extends AbstractContainerScreen<GuiMainGrinderControllerBossWitherMenu> {
	/**
	 * Same map object as the menu's static guistate, so entries written here are visible to the
	 * menu class and to every open screen of this type; nothing here ever removes them.
	 */
	private final static HashMap<String, Object> guistate = GuiMainGrinderControllerBossWitherMenu.guistate;
	/**
	 * World, block position and player are copied from the menu once; every procedure call and the
	 * button message reuse them, so the screen always refers to the block it was opened for.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Rebuilt on each init call, so this field always holds the newest instance.
	 */
	ImageButton imagebutton_help;

	public GuiMainGrinderControllerBossWitherScreen(GuiMainGrinderControllerBossWitherMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set in the constructor because the superclass centres the panel from these values in
		// init: a 400x300 window gives leftPos (400-176)/2 = 112 and topPos (300-166)/2 = 67.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed background comes first, then the superclass draws renderBg,
		// the slots, renderLabels and the hovered-slot item tooltip, and the energy tooltip comes
		// last so it sits on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);

		// The strict comparisons make the hover zone run from leftPos+9 to leftPos+23 and from
		// topPos+26 to topPos+59, one pixel inside the 18x36 bar drawn at (7,25); with leftPos
		// 112, mouseX 120 shows nothing and 121 shows the text.
		if (mouseX > leftPos + 8 && mouseX < leftPos + 24 && mouseY > topPos + 25 && mouseY < topPos + 60)
			guiGraphics.renderTooltip(this.font, Component.literal(ProcPictureTooltipBarEnergyProcedure.execute(world, x, y, z)), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so textures keep their own colours, and turns on
		// standard alpha blending so transparent pixels in the overlays let the panel show
		// through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The arguments are texture, screen x/y, u/v 0, drawn size, then full texture size;
		// because the two sizes are equal, the whole image is drawn at one texel per pixel.
		guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/screen_main_grinder_controller_boss_wither.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);

		// Each of the nine energy checks runs every frame and, when true, draws its image over the
		// same 18x36 area; if several return true, the later image covers the earlier ones.
		if (ProcPictureBarEnergy0Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_energy_0.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);
		if (ProcPictureBarEnergy1Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_energy_1.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);
		if (ProcPictureBarEnergy2Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_energy_2.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);
		if (ProcPictureBarEnergy3Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_energy_3.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);
		if (ProcPictureBarEnergy4Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_energy_4.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);
		if (ProcPictureBarEnergy5Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_energy_5.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);
		if (ProcPictureBarEnergy6Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_energy_6.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);
		if (ProcPictureBarEnergy7Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_energy_7.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);
		if (ProcPictureBarEnergy8Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_energy_8.png"), this.leftPos + 7, this.topPos + 25, 0, 0, 18, 36, 18, 36);
		// The progress images follow the same pattern in an 18x18 area at (79,43), with thirteen
		// checks numbered 0 to 12; a later true check covers an earlier one.
		if (ProcPictureBarProgress0Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_0.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress1Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_1.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress2Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_2.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress3Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_3.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress4Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_4.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress5Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_5.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress6Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_6.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress7Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_7.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress8Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_8.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress9Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_9.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress10Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_10.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress11Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_11.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);
		if (ProcPictureBarProgress12Procedure.execute(world, x, y, z))
			guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/picture_bar_progress_12.png"), this.leftPos + 79, this.topPos + 43, 0, 0, 18, 18, 18, 18);

		// Turns blending back off so that drawing after the background is not affected by the
		// state set above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's Escape key code; the container is closed through the local player rather
		// than by closing only the screen, and returning true stops the superclass from handling
		// the key as well.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// (8,6) is relative to the panel's top-left corner because the superclass translates
		// before calling renderLabels; the colour is a packed ARGB int that is negative because
		// its alpha byte is set, and false turns off the text shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.ixdalin.gui_main_grinder_controller_boss_wither.label_grinder_controller"), 8, 6, -12829636, false);
	}

	@Override
	public void init() {
		// super.init recomputes leftPos and topPos, so it must run before the button is positioned
		// from them.
		super.init();
		// The button is 18x14 at (151,5) in the panel; pressing it sends button id 0 and the block
		// coordinates to the server and also calls the same handler directly with the client-side
		// player, so the action runs on both sides.
		imagebutton_help = new ImageButton(this.leftPos + 151, this.topPos + 5, 18, 14, new WidgetSprites(ResourceLocation.parse("ixdalin:textures/screens/button_help.png"), ResourceLocation.parse("ixdalin:textures/screens/button_help_w.png")), e -> {
			PacketDistributor.sendToServer(new GuiMainGrinderControllerBossWitherButtonMessage(0, x, y, z));
			GuiMainGrinderControllerBossWitherButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Replaces the default sprite drawing: each texture is blitted as a whole image
				// scaled into width by height, and the second WidgetSprites texture is used while
				// the button is hovered or focused.
				guiGraphics.blit(this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		// A fixed key is used, so each init, including one after a resize, replaces the earlier
		// button in the shared map.
		guistate.put("button:imagebutton_help", imagebutton_help);
		this.addRenderableWidget(imagebutton_help);
	}
}
