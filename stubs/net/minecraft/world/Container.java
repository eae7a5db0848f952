// Stand-in for Minecraft 1.21.1's Container: numbered item slots.
package net.minecraft.world;

import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	default void setChanged() {
	}

	/** Takes up to maxCount matching items, slot by slot (in vanilla this is ContainerHelper's). */
	static int clearOrCountMatchingItems(Container container, Predicate<ItemStack> predicate, int maxCount) {
		int taken = 0;
		for (int slot = 0; slot < container.getContainerSize() && taken < maxCount; slot++) {
			ItemStack stack = container.getItem(slot);
			if (!stack.isEmpty() && predicate.test(stack)) {
				int count = Math.min(maxCount - taken, stack.getCount());
				taken += count;
				stack.shrink(count);
				if (stack.isEmpty())
					container.setItem(slot, ItemStack.EMPTY);
			}
		}
		return taken;
	}
}
