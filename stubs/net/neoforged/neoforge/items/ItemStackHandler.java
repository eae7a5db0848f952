// Stand-in for NeoForge's ItemStackHandler: a fixed number of item slots, saved as one tag.
package net.neoforged.neoforge.items;

import java.util.Arrays;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.EMPTY);
	}

	@Override
	public int getSlots() {
		return stacks.length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
		onContentsChanged(slot);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.isEmpty() || !isItemValid(slot, stack))
			return stack;
		ItemStack existing = stacks[slot];
		if (!existing.isEmpty() && !ItemStack.isSameItemSameComponents(existing, stack))
			return stack;
		int limit = Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - existing.getCount();
		if (limit <= 0)
			return stack;
		int moved = Math.min(limit, stack.getCount());
		if (!simulate) {
			stacks[slot] = stack.copyWithCount(existing.getCount() + moved);
			onContentsChanged(slot);
		}
		return moved == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - moved);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks[slot];
		int moved = Math.min(amount, existing.getCount());
		if (moved <= 0)
			return ItemStack.EMPTY;
		if (!simulate) {
			stacks[slot] = moved == existing.getCount() ? ItemStack.EMPTY : existing.copyWithCount(existing.getCount() - moved);
			onContentsChanged(slot);
		}
		return existing.copyWithCount(moved);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 99;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	public CompoundTag serializeNBT(HolderLookup.Provider provider) {
		CompoundTag items = new CompoundTag();
		// Items are saved as a compound keyed by slot number, whereas NeoForge writes a list whose
		// entries carry a Slot field, so the saved data differ.
		for (int slot = 0; slot < stacks.length; slot++)
			if (!stacks[slot].isEmpty())
				items.put(String.valueOf(slot), stacks[slot].save(provider));
		CompoundTag nbt = new CompoundTag();
		nbt.put("Items", items);
		nbt.putInt("Size", stacks.length);
		return nbt;
	}

	public void deserializeNBT(HolderLookup.Provider provider, CompoundTag nbt) {
		stacks = new ItemStack[nbt.contains("Size") ? nbt.getInt("Size") : stacks.length];
		Arrays.fill(stacks, ItemStack.EMPTY);
		CompoundTag items = nbt.getCompound("Items");
		for (String slot : items.getAllKeys())
			stacks[Integer.parseInt(slot)] = ItemStack.parseOptional(provider, items.getCompound(slot));
	}

	protected void onContentsChanged(int slot) {
	}
}
