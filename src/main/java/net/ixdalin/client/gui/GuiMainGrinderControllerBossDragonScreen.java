/*
 * Client-side container screen for a grinder controller block at one position. It draws a 176x166
 * background, then overlays energy-bar and progress pictures chosen each frame by yes/no checks
 * run against the world and the block coordinates. World, coordinates and player are copied from
 * the menu when the screen is built, and every check and button message uses them. A help button
 * sends a message to the server, runs the same handler locally, and is stored in a map shared with
 * the menu class. Hovering the energy bar shows tooltip text computed from the same world and
 * coordinates.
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
import net.ixdalin.network.GuiMainGrinderControllerBossDragonButtonMessage;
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
import net.ixdalin.world.inventory.GuiMainGrinderControllerBossDragonMenu;
import net.neoforged.neoforge.network.PacketDistributor;

public class GuiMainGrinderControllerBossDragonScreen extends AbstractContainerScreen<GuiMainGrinderControllerBossDragonMenu> {
	/**
	 * Static map read from the menu class, so it is shared with the menu and with every other
	 * screen of this type; a put under an existing key replaces the earlier value.
	 */
	private final static HashMap<String, Object> guistate = GuiMainGrinderControllerBossDragonMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates taken from the menu; each picture check, the tooltip text and the help
	 * button message receive them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_help;

	public GuiMainGrinderControllerBossDragonScreen(GuiMainGrinderControllerBossDragonMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set in the constructor because the base class's init uses imageWidth and imageHeight to
		// centre leftPos and topPos; they match the 176x166 background blit.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layering: darkened background first, then the container contents,
		// then any hovered-slot tooltip, and last the energy tooltip so it is drawn above
		// everything else.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		// The comparisons are strict, so the hover zone is leftPos+9..leftPos+23 by
		// topPos+26..topPos+59, just inside the 18x36 energy picture drawn at (7,25); with leftPos
		// 100, mouseX 108 and 124 both miss.
		if (mouseX > leftPos + 8 && mouseX < leftPos + 24 && mouseY > topPos + 25 && mouseY < topPos + 60)
			guiGraphics.renderTooltip(font, Component.literal(ProcPictureTooltipBarEnergyProcedure.execute(world, x, y, z)), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so earlier rendering cannot colour the textures, and
		// turns on blending so transparent pixels in the overlays let the background show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("ixdalin:textures/screens/screen_main_grinder_controller_boss_dragon.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);
		// Each energy check is evaluated on its own, with no else: when several return true, all
		// matching pictures are drawn at the same spot with later ones on top, and when none does
		// only the background shows.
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
		// Progress pictures follow the same rule as the energy ones but are 18x18 at (79,43); they
		// are drawn after the energy bar, though the two areas do not overlap.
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
		// Turns blending back off so rendering after this method does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Closes the player's open container, which also closes this screen.
			this.minecraft.player.closeContainer();
			// Returning true marks Escape as handled, so the base class does not handle it a
			// second time.
			return true;
		}
		// All other keys get default handling, such as slot hotkeys and the inventory key.
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label is drawn at (8,6) relative to the screen's top-left corner, because the base
		// class translates to leftPos/topPos before calling renderLabels; the int is a packed
		// colour and false turns off the text shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.ixdalin.gui_main_grinder_controller_boss_dragon.label_grinder_controller"), 8, 6, -12829636, false);
	}

	@Override
	public void init() {
		// Must run first: the base init computes leftPos and topPos, which the button position
		// below depends on.
		super.init();
		// An 18x14 button at (151,5); the first picture is used normally and the second when the
		// button is hovered or focused.
		imagebutton_help = new ImageButton(this.leftPos + 151, this.topPos + 5, 18, 14, new WidgetSprites(ResourceLocation.parse("ixdalin:textures/screens/button_help.png"), ResourceLocation.parse("ixdalin:textures/screens/button_help_w.png")), e -> {
			// Button id 0 and the block coordinates go to the server, then the same handler is
			// called directly on the client with the same arguments, so it runs on both sides.
			PacketDistributor.sendToServer(new GuiMainGrinderControllerBossDragonButtonMessage(0, x, y, z));
			GuiMainGrinderControllerBossDragonButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Replaces the default sprite drawing: the chosen picture is blitted as a whole
				// texture stretched to the widget's own width and height rather than looked up as
				// an atlas sprite.
				guiGraphics.blit(this.sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// init runs again whenever the screen is resized, so this put overwrites the entry with
		// the new button instance.
		guistate.put("button:imagebutton_help", imagebutton_help);
		// Registers the button so that super.render draws it and it receives clicks.
		addRenderableWidget(imagebutton_help);
	}
}
