/*
 * Walks through the help pages reached from a machine screen's help button. Each test boots a
 * host, optionally with other mods reported as present, opens a machine, presses help, and clicks
 * the screen's forward and back buttons. page() checks that the server menu, client menu and
 * screen agree and returns the page's name. lastFilled() measures how far a page's item slots are
 * filled. Stepping past the last page or before the first keeps the same menu instance open. Extra
 * mods change content: thermal lengthens some pages or adds one, and reliquary appends a page
 * after the mob grinder pages.
 */
package net.ixdalin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.stream.IntStream;

import net.ixdalin.init.MmGrindingModBlocks;
import net.ixdalin.init.MmGrindingModItems;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.registries.DeferredBlock;
import org.junit.jupiter.api.Test;
import standin.Host;

class HelpPagesTest {
	/**
	 * Listed mod ids are passed to the host as present, so page contents that depend on them
	 * appear.
	 */
	private static Host openHelp(DeferredBlock<Block> machine, String... otherMods) {
		Host host = Host.boot(otherMods);
		MachineTest.open(host, machine);
		MachineTest.pressHelp(host);
		return host;
	}

	/** The page the player sees: the server's menu, matched by the client's menu and screen. */
	private static String page(Host host) {
		String menu = host.player.containerMenu.getClass().getSimpleName();
		assertEquals(menu, host.client.containerMenu.getClass().getSimpleName());
		assertEquals(menu.replace("Menu", "Screen"), host.screen().getClass().getSimpleName());
		// Strips the prefix and suffix, so GuiHelpCrafterGrinder2Menu becomes "CrafterGrinder2".
		return menu.replace("GuiHelp", "").replace("Menu", "");
	}

	private static void next(Host host) {
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) host.screen();
		// The forward button lies 25 pixels in from the screen's right edge and 5 pixels below its
		// top.
		host.click(screen.getGuiLeft() + screen.getXSize() - 25, screen.getGuiTop() + 5);
	}

	private static void previous(Host host) {
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) host.screen();
		// The back button sits 9 pixels in from the left edge, on the same line as forward.
		host.click(screen.getGuiLeft() + 9, screen.getGuiTop() + 5);
	}

	private static ItemStack shown(Host host, int slot) {
		// Reads the client's copy, so the checks see what synchronisation delivered, not the
		// server menu.
		return host.client.containerMenu.getSlot(slot).getItem();
	}

	private static int lastFilled(Host host) {
		// Highest non-empty slot index, or -1 when every slot is empty; 79 means slots run to
		// index 79.
		return IntStream.range(0, host.client.containerMenu.slots.size()).filter(slot -> !shown(host, slot).isEmpty()).max().orElse(-1);
	}

	/**
	 * Arguments come in pairs of item and count, checked in consecutive slots from first; a
	 * trailing odd argument is ignored because length / 2 rounds down.
	 */
	private static void assertRow(Host host, int first, Object... itemsAndCounts) {
		for (int i = 0; i < itemsAndCounts.length / 2; i++) {
			assertEquals(((net.minecraft.world.level.ItemLike) itemsAndCounts[2 * i]).asItem(), shown(host, first + i).getItem(), "slot " + (first + i));
			assertEquals(itemsAndCounts[2 * i + 1], shown(host, first + i).getCount(), "slot " + (first + i));
		}
	}

	@Test
	void crafterGrinderHelpPagesThroughItsThreePages() {
		Host host = openHelp(MmGrindingModBlocks.BLOCK_CRAFTER_GRINDER);
		assertEquals("CrafterGrinder", page(host));
		assertRow(host, 0, MmGrindingModItems.ITEM_MOB_CATCHER_CHICKEN, 16, Items.WHEAT_SEEDS, 16, Blocks.OAK_LOG, 4, MmGrindingModItems.ITEM_GROWTH_POTION_WORLD, 4, MmGrindingModBlocks.STR_GRINDER_MOB_CHICKEN, 1);
		// Pages one and two fill up to slot 79, and page three only to slot 9.
		assertEquals(79, lastFilled(host));
		next(host);
		assertEquals("CrafterGrinder2", page(host));
		assertEquals(79, lastFilled(host));
		next(host);
		assertEquals("CrafterGrinder3", page(host));
		assertEquals(9, lastFilled(host));
		// A forward click on the last page must not open a new menu; the identity check proves it.
		AbstractContainerMenu last = host.player.containerMenu;
		next(host);
		assertSame(last, host.player.containerMenu);
		previous(host);
		assertEquals("CrafterGrinder2", page(host));
		previous(host);
		assertEquals("CrafterGrinder", page(host));
		AbstractContainerMenu first = host.player.containerMenu;
		previous(host);
		assertSame(first, host.player.containerMenu);
	}

	@Test
	void thermalAddsThreeCrafterGrinderRecipes() {
		Host host = openHelp(MmGrindingModBlocks.BLOCK_CRAFTER_GRINDER, "thermal");
		next(host);
		next(host);
		assertEquals("CrafterGrinder3", page(host));
		// With thermal present, page three grows from slot 9 to slot 24.
		assertEquals(24, lastFilled(host));
	}

	@Test
	void eggCrafterHelpPagesThroughItsTwoPages() {
		Host host = openHelp(MmGrindingModBlocks.STR_EGG_CRAFTER);
		assertEquals(79, lastFilled(host));
		next(host);
		assertEquals("EggCrafter2", page(host));
		assertRow(host, 0, MmGrindingModItems.ITEM_MOB_CATCHER_MAGMA_CUBE, 1, MmGrindingModItems.ITEM_ESSENCE_BIG, 1);
		// Without thermal, page two ends at slot 69, and forward from it keeps the same menu.
		assertEquals(69, lastFilled(host));
		AbstractContainerMenu last = host.player.containerMenu;
		next(host);
		assertSame(last, host.player.containerMenu);
		previous(host);
		assertEquals("EggCrafter", page(host));

		Host thermal = openHelp(MmGrindingModBlocks.STR_EGG_CRAFTER, "thermal");
		next(thermal);
		// With thermal, the basalz catcher appears exactly once in the first 80 slots, and the
		// page then fills to 79.
		assertEquals(1, IntStream.range(0, 80).filter(slot -> shown(thermal, slot).is(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BASALZ.get())).count());
		assertEquals(79, lastFilled(thermal));
	}

	@Test
	void mobGrinderHelpStopsAtItsLastPageWithoutReliquary() {
		Host host = openHelp(MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_MOB);
		assertEquals("GrinderControllerMob", page(host));
		// Row pairs each grinder block with what it yields: grinder, tiny essence, then feather,
		// egg and raw chicken.
		assertRow(host, 0, MmGrindingModBlocks.STR_GRINDER_MOB_CHICKEN, 1, MmGrindingModItems.ITEM_ESSENCE_TINY, 1, Items.FEATHER, 1, Items.EGG, 1, Items.CHICKEN, 1);
		next(host);
		assertEquals("GrinderControllerMob2", page(host));
		assertEquals(79, lastFilled(host));
		AbstractContainerMenu last = host.player.containerMenu;
		next(host);
		assertSame(last, host.player.containerMenu);
		previous(host);
		assertEquals("GrinderControllerMob", page(host));
	}

	@Test
	void mobGrinderHelpGoesOnToTheReliquaryPageAndBack() {
		// The reliquary page shows these items, so they are registered here when absent; the
		// containsKey check keeps a repeat run from registering an id twice.
		for (String name : List.of("catalyzing_gland", "chelicerae", "frozen_core", "guardian_spike", "molten_core", "nebulous_heart", "rib_bone", "slime_pearl", "squid_beak", "witch_hat",
				"withered_rib", "zombie_heart")) {
			ResourceLocation id = ResourceLocation.fromNamespaceAndPath("reliquary", name);
			if (!BuiltInRegistries.ITEM.containsKey(id))
				Registry.register(BuiltInRegistries.ITEM, id, new Item(new Item.Properties()));
		}
		Host host = openHelp(MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_MOB, "reliquary");
		next(host);
		next(host);
		assertEquals("GrinderControllerMobrel", page(host));
		assertRow(host, 0, MmGrindingModBlocks.STR_GRINDER_MOB_CREEPER, 1, BuiltInRegistries.ITEM.get(ResourceLocation.parse("reliquary:catalyzing_gland")), 1);
		// Each grinder sits beside its reliquary drop, from slots 0 and 1 through 26 and 27, which
		// is also the last filled slot.
		assertRow(host, 26, MmGrindingModBlocks.STR_GRINDER_MOB_ZOMBIE, 1, BuiltInRegistries.ITEM.get(ResourceLocation.parse("reliquary:zombie_heart")), 1);
		assertEquals(27, lastFilled(host));
		previous(host);
		assertEquals("GrinderControllerMob2", page(host));

		// With both thermal and reliquary, the order is page 2, then the thermal page 3 (filled to
		// slot 14), then the reliquary page.
		Host thermal = openHelp(MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_MOB, "thermal", "reliquary");
		next(thermal);
		next(thermal);
		assertEquals("GrinderControllerMob3", page(thermal));
		assertEquals(14, lastFilled(thermal));
		next(thermal);
		assertEquals("GrinderControllerMobrel", page(thermal));
		previous(thermal);
		assertEquals("GrinderControllerMob3", page(thermal));
	}
}
