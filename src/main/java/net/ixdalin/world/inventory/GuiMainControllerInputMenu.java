/*
 * Builds a menu over a block's item storage. The constructor reads the block position from the
 * opening packet and looks up the item handler at that position. If one is found, it adds five
 * slots bound to the handler's indices 0 to 4, then adds the player's 27 main inventory slots and
 * 9 hotbar slots. Only the block slots go into the map returned by get. Shift-click moves nothing,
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
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Menu of the input controller: the block's five slots in a row, then the player's
 * inventory.
 */
public class GuiMainControllerInputMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so every instance of this menu on the same side shares one map; nothing in this
	 * class writes to it.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public GuiMainControllerInputMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MmGrindingModMenus.GUI_MAIN_CONTROLLER_INPUT.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// Must be the first value the opener wrote into the buffer.
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		// Null when no block entity with an item handler stands at the position.
		IItemHandler handler = world.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		// Without a handler the block slots are skipped, so the player slots start at menu index 0
		// instead of 5, and get returns an empty map.
		if (handler != null) {
			// Assumes the handler has at least five slots; slot i sits at x = 44 + 18i, y = 62, so
			// index 4 is at x 116.
			for (int i = 0; i < 5; i++)
				this.customSlots.put(i, this.addSlot(new SlotItemHandler(handler, i, 44 + 18 * i, 62)));
		}
		// Inventory indices 9 to 35 in rows at y 84, 102 and 120; col + (row + 1) * 9 gives 9 for
		// row 0, col 0 and 35 for row 2, col 8.
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				this.addSlot(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
		// Hotbar indices 0 to 8 at y 142; added last, so with a handler they are menu slots 32 to
		// 40.
		for (int col = 0; col < 9; col++)
			this.addSlot(new Slot(inv, col, 8 + col * 18, 142));
	}

	@Override
	public boolean stillValid(Player player) {
		// No distance or block check, so the menu stays open until closed.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		// Returning EMPTY ends the shift-click transfer at once.
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> get() {
		// Live map of the block slots only, keyed 0 to 4.
		return customSlots;
	}
}
