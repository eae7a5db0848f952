/*
 * Boots the host, fills the mod's creative tab with default display parameters, and checks what it
 * lists. It checks 88 entries in a fixed order, with sample positions at the first, second,
 * thirteenth and last entries, plus the tab's title and icon item.
 */
package net.ixdalin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.ixdalin.init.MmGrindingModBlocks;
import net.ixdalin.init.MmGrindingModItems;
import net.ixdalin.init.MmGrindingModTabs;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import standin.Host;

class CreativeTabTest {
	@Test
	void tabListsItsEntriesInOrderWithTitleAndIcon() {
		Host.boot();
		CreativeModeTab tab = MmGrindingModTabs.MULTIPART_MACHINES_GRINDING.get();
		// getDisplayItems holds nothing until buildContents runs, so this call must come before
		// reading it.
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false, null));
		List<Item> items = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
		// Position checks below pin the order, so inserting an entry shifts indexes 1 to 87 and
		// breaks them.
		assertEquals(88, items.size());
		assertEquals(MmGrindingModBlocks.BLOCK_CRAFTER_GRINDER.get().asItem(), items.get(0));
		assertEquals(MmGrindingModItems.ITEM_ESSENCE_TINY.get(), items.get(1));
		assertEquals(MmGrindingModItems.ITEM_MOB_CATCHER.get(), items.get(12));
		assertEquals(MmGrindingModBlocks.STR_EGG_CRAFTER.get().asItem(), items.get(87));
		assertEquals("Multipart Machines: Grinding", tab.getDisplayName().getString());
		assertEquals(MmGrindingModItems.ITEM_ESSENCE_BIG.get(), tab.getIconItem().getItem());
	}
}
