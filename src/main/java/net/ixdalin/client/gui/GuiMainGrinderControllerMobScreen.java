/*
 * Client-side container screen for the mob grinder controller menu. It draws a 176x166 panel with
 * a nine-step energy-bar overlay picked by boolean procedures every frame, an energy tooltip on
 * hover, a title label, and a help button. World, position and player are copied from the menu in
 * the constructor and passed to every procedure and button message. init rebuilds the button on
 * each open or resize and records it in the menu's static guistate map.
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
import net.ixdalin.network.GuiMainGrinderControllerMobButtonMessage;
import net.ixdalin.procedures.ProcPictureBarEnergy0Procedure;
import net.ixdalin.procedures.ProcPictureBarEnergy1Procedure;
import net.ixdalin.procedures.ProcPictureBarEnergy2Procedure;
import net.ixdalin.procedures.ProcPictureBarEnergy3Procedure;
import net.ixdalin.procedures.ProcPictureBarEnergy4Procedure;
import net.ixdalin.procedures.ProcPictureBarEnergy5Procedure;
import net.ixdalin.procedures.ProcPictureBarEnergy6Procedure;
import net.ixdalin.procedures.ProcPictureBarEnergy7Procedure;
import net.ixdalin.procedures.ProcPictureBarEnergy8Procedure;
import net.ixdalin.procedures.ProcPictureTooltipBarEnergyProcedure;
import net.ixdalin.world.inventory.GuiMainGrinderControllerMobMenu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiMainGrinderControllerMobScreen extends AbstractContainerScreen<GuiMainGrinderControllerMobMenu> {
	/**
	 * This is the menu's static map itself, not a copy, so it is shared by all instances and by
	 * the menu class.
	 */
	private final static HashMap<String, Object> guistate = GuiMainGrinderControllerMobMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_help;

	public GuiMainGrinderControllerMobScreen(GuiMainGrinderControllerMobMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must be set before init, because the superclass centres the panel with them, e.g.
		// leftPos = (width-176)/2.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The energy tooltip is drawn after the superclass's slot tooltip so it appears above
		// everything else.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);

		// Strict bounds make the hot zone x+9..x+23 and y+26..y+59 inside the bar drawn at (7,25),
		// size 18x36.
		if (mouseX > leftPos + 8 && mouseX < leftPos + 24 && mouseY > topPos + 25 && mouseY < topPos + 60)
			guiGraphics.renderTooltip(this.font, Component.literal(ProcPictureTooltipBarEnergyProcedure.execute(world, x, y, z)), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// White tint and alpha blending let transparent pixels of the overlays show the panel
		// below.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/screen_main_grinder_controller_mob.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);

		// Every check runs each frame and draws into the same 18x36 area; when several are true,
		// the last one drawn is visible.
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

		// Clears the blend state enabled above before later rendering.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's Escape code; the key is consumed after the local player closes the
		// container.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positioned relative to the panel, drawn in an opaque packed ARGB colour, without shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.ixdalin.gui_main_grinder_controller_mob.label_grinder_controller"), 8, 6, -12829636, false);
	}

	@Override
	public void init() {
		// Must come first: it sets leftPos and topPos, which the button position depends on.
		super.init();
		// Button id 0 goes to the server with the block coordinates, and the same handler runs
		// locally with the client player.
		imagebutton_help = new ImageButton(this.leftPos + 151, this.topPos + 5, 18, 14, new WidgetSprites(ResourceLocation.parse("ixdalin:textures/screens/button_help.png"), ResourceLocation.parse("ixdalin:textures/screens/button_help_w.png")), e -> {
			PacketDistributor.sendToServer(new GuiMainGrinderControllerMobButtonMessage(0, x, y, z));
			GuiMainGrinderControllerMobButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the whole texture scaled to the button size, switching to the second
				// texture when hovered or focused.
				guiGraphics.blit(this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		// The key is fixed, so each rebuild overwrites the previous entry.
		guistate.put("button:imagebutton_help", imagebutton_help);
		this.addRenderableWidget(imagebutton_help);
	}
}
