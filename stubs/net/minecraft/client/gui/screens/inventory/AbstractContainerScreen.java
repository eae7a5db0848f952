// Stand-in for Minecraft 1.21.1's AbstractContainerScreen: a menu's panel, centred in the window, drawing the
// background, each slot's stack, the labels (offset by leftPos/topPos) and the widgets.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/**
 * Unlike Minecraft's container screen, clicks on slots do nothing, stack counts and slot
 * highlights are not drawn, and the labels hold only the title, not the player inventory's name.
 */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected int imageWidth = 176;
	protected int imageHeight = 166;
	protected int titleLabelX = 8;
	protected int titleLabelY = 6;
	protected final T menu;
	protected final Inventory playerInventory;
	protected int leftPos;
	protected int topPos;

	public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
		super(title);
		this.menu = menu;
		this.playerInventory = playerInventory;
	}

	public T getMenu() {
		return menu;
	}

	public int getGuiLeft() {
		return leftPos;
	}

	public int getGuiTop() {
		return topPos;
	}

	public int getXSize() {
		return imageWidth;
	}

	@Override
	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		renderBg(guiGraphics, partialTick, mouseX, mouseY);
		guiGraphics.pose().pushPose();
		guiGraphics.pose().translate(leftPos, topPos, 0);
		for (Slot slot : menu.slots)
			guiGraphics.renderItem(slot.getItem(), slot.x, slot.y);
		renderLabels(guiGraphics, mouseX, mouseY);
		guiGraphics.pose().popPose();
		super.render(guiGraphics, mouseX, mouseY, partialTick);
	}

	/** The name of the stack under the mouse, if any. */
	protected void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		for (Slot slot : menu.slots) {
			int x = leftPos + slot.x, y = topPos + slot.y;
			// The tooltip is the item's toString, not the stack's name and tooltip lines that
			// Minecraft shows.
			if (slot.hasItem() && mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16)
				guiGraphics.renderTooltip(font, Component.literal(slot.getItem().getItem().toString()), mouseX, mouseY);
		}
	}

	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(font, title, titleLabelX, titleLabelY, 4210752, false);
	}

	protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

	@Override
	public void onClose() {
		minecraft.player.closeContainer();
		super.onClose();
	}
}
