/*
 * Builds a slotless menu opened at a block position. The constructor only copies that position
 * from the opening packet into x, y and z. The slot map stays empty, shift-click moves nothing,
 * and validity is never checked.
 */
package net.ixdalin.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.ixdalin.init.MmGrindingModMenus;

/**
 * The help page of the dragon grinder controller. It has no slots; the screen shows only its
 * picture.
 */
public class GuiHelpGrinderControllerBossDragonMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so every instance of this menu on the same side shares one map; nothing in this
	 * class writes to it.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Never filled, because the constructor adds no slots.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public GuiHelpGrinderControllerBossDragonMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MmGrindingModMenus.GUI_HELP_GRINDER_CONTROLLER_BOSS_DRAGON.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// Must be the first value the opener wrote into the buffer.
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
	}

	@Override
	public boolean stillValid(Player player) {
		// No distance or block check, so the menu stays open until closed.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		// With no slots, there is nothing to transfer.
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> get() {
		// Always empty, so a caller iterating it gets no slots.
		return customSlots;
	}
}
