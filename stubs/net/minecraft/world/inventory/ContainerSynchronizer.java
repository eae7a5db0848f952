// Stand-in for Minecraft 1.21.1's ContainerSynchronizer: how a server menu sends its slot changes to the client.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public interface ContainerSynchronizer {
	void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack);
}
