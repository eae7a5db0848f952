/*
 * Builds a display-only menu opened at a block position. The constructor reads that position from
 * the opening packet, then lays out 80 slots, backed by a private 80-stack handler, in a grid of
 * 20 columns and 4 rows. Every slot refuses pickup and placement, and shift-click moves nothing.
 * The map returned by get is the one the constructor fills, keyed 0 to 79 in grid order.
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
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Page 2 of the egg crafter help: 4 rows of 20 display slots filled by the help
 * procedures. Nothing can be taken from them or placed into them.
 */
public class GuiHelpEggCrafter2Menu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so every instance of this menu on the same side shares one map; nothing in this
	 * class writes to it.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Starts with 80 empty stacks, one per slot index, and nothing in this class fills it.
	 */
	private final ItemStackHandler internal = new ItemStackHandler(80);

	public GuiHelpEggCrafter2Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MmGrindingModMenus.GUI_HELP_EGG_CRAFTER_2.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// Must be the first value the opener wrote into the buffer.
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		for (int i = 0; i < 80; i++) {
			// Column is i % 20 and row is i / 20, each step 18 pixels from (8, 18): slot 19 sits
			// at (350, 18), slot 20 at (8, 36), and slot 79 at (350, 72).
			this.customSlots.put(i, this.addSlot(new SlotItemHandler(internal, i, 8 + 18 * (i % 20), 18 + 18 * (i / 20)) {
				@Override
				public boolean mayPickup(Player player) {
					// Keeps the shown stacks from being taken out.
					return false;
				}

				@Override
				public boolean mayPlace(ItemStack stack) {
					// Refuses every stack, so the grid cannot be filled by hand.
					return false;
				}
			}));
		}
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
		// Hands out the live map rather than a copy.
		return customSlots;
	}
}
