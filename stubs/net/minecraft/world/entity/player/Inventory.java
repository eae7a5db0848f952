// Stand-in for Minecraft 1.21.1's Inventory: 36 main slots (0-8 the hotbar), 4 armour slots and the off hand (40).
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public static final int SLOT_OFFHAND = 40;
	public final Player player;
	public int selected;
	private final ItemStack[] slots = new ItemStack[41];

	public Inventory(Player player) {
		this.player = player;
		java.util.Arrays.fill(slots, ItemStack.EMPTY);
	}

	@Override
	public int getContainerSize() {
		return slots.length;
	}

	@Override
	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	public ItemStack getSelected() {
		return slots[selected];
	}

	public boolean contains(ItemStack stack) {
		for (ItemStack held : slots)
			if (!held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack))
				return true;
		return false;
	}

	/** Merges the stack into the main slots, then fills free ones; what fits is taken from the stack. */
	public boolean add(ItemStack stack) {
		for (int slot = 0; slot < 36 && !stack.isEmpty(); slot++) {
			ItemStack held = slots[slot];
			if (!held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack) && held.getCount() < held.getMaxStackSize()) {
				int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
				held.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int slot = 0; slot < 36 && !stack.isEmpty(); slot++) {
			if (slots[slot].isEmpty()) {
				int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
				slots[slot] = stack.copyWithCount(moved);
				stack.shrink(moved);
			}
		}
		return stack.isEmpty();
	}

	/** Takes up to maxCount matching items from this inventory, then from the crafting grid; returns how many. */
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int taken = Container.clearOrCountMatchingItems(this, predicate, maxCount);
		return taken + Container.clearOrCountMatchingItems(craftSlots, predicate, maxCount - taken);
	}
}
