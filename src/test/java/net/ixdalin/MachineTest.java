/*
 * Exercises the machine blocks end to end. Each test boots a fresh host and places a block at POS,
 * then either uses the block to open its screen or works on the block entity directly. One test
 * checks inventories: five handler slots, marking the block unsaved on change, and surviving a
 * save and a load into a new host. Others check the opened screens: menu and screen class names,
 * slot layout and drawing order, the energy and progress pictures read from the block entity's
 * persistent data, and the help button. open() and pressHelp() are reused by HelpPagesTest.
 */
package net.ixdalin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.ixdalin.init.MmGrindingModBlocks;
import net.ixdalin.init.MmGrindingModItems;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.registries.DeferredBlock;
import org.junit.jupiter.api.Test;
import standin.Host;

class MachineTest {
	/**
	 * Every test places its machine here, including help tests that reach it through open().
	 */
	static final BlockPos POS = new BlockPos(3, 70, -2);

	/** The eight machine blocks and the name their menu, screen and background share. */
	record Machine(DeferredBlock<Block> block, String name) {
	}

	/**
	 * The name gives the class names: "GuiMain" + name + "Menu" or "Screen", and "GuiHelp" + name
	 * for help pages.
	 */
	static final List<Machine> MACHINES = List.of(new Machine(MmGrindingModBlocks.BLOCK_CONTROLLER_INPUT, "ControllerInput"), new Machine(MmGrindingModBlocks.BLOCK_CONTROLLER_INPUT_2, "ControllerInput2"),
			new Machine(MmGrindingModBlocks.BLOCK_CONTROLLER_SYSTEM, "ControllerSystem"), new Machine(MmGrindingModBlocks.BLOCK_CRAFTER_GRINDER, "CrafterGrinder"),
			new Machine(MmGrindingModBlocks.STR_EGG_CRAFTER, "EggCrafter"), new Machine(MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_MOB, "GrinderControllerMob"),
			new Machine(MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_BOSS_DRAGON, "GrinderControllerBossDragon"), new Machine(MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_BOSS_WITHER, "GrinderControllerBossWither"));

	/**
	 * Places the block, uses it as the player would, and returns whatever container screen that
	 * opened.
	 */
	static AbstractContainerScreen<?> open(Host host, DeferredBlock<Block> block) {
		host.place(POS, block.get());
		host.use(POS);
		return (AbstractContainerScreen<?>) host.screen();
	}

	/**
	 * Texture paths drawn under textures/screens/ with the given prefix, kept in drawing order.
	 */
	static List<String> frames(GuiGraphics drawn, String prefix) {
		return drawn.blits.stream().map(blit -> blit.texture().getPath()).filter(path -> path.startsWith("textures/screens/" + prefix)).toList();
	}

	@Test
	void everyMachineKeepsItsItemsThroughItsCapabilityAndASaveAndLoad() {
		// Every block in the mod's namespace is tested, not only the eight in MACHINES.
		for (Block block : net.minecraft.core.registries.BuiltInRegistries.BLOCK) {
			if (!net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(block).getNamespace().equals("ixdalin"))
				continue;
			Host host = Host.boot();
			BlockEntity placed = host.place(POS, block);
			IItemHandler handler = host.level.getCapability(Capabilities.ItemHandler.BLOCK, POS, null);
			// Every block must expose exactly five item slots through the capability.
			assertEquals(5, handler.getSlots(), block.toString());
			// Cleared after placing, so only the insertion below can mark POS as needing a save.
			host.level.unsaved.clear();
			// Three bones go into slot 2, and an empty remainder means the slot took them all.
			assertTrue(handler.insertItem(2, new ItemStack(Items.BONE, 3), false).isEmpty());
			assertTrue(host.level.unsaved.contains(POS), "a change to the items must reach the next save: " + block);
			CompoundTag saved = placed.saveWithoutMetadata(host.level.registryAccess());
			Host later = Host.boot();
			// A freshly placed block entity in a new host loads the saved tag, which must restore
			// slot 2.
			later.place(POS, block).loadWithComponents(saved, later.level.registryAccess());
			ItemStack loaded = later.level.getCapability(Capabilities.ItemHandler.BLOCK, POS, null).getStackInSlot(2);
			assertEquals(Items.BONE, loaded.getItem(), block.toString());
			assertEquals(3, loaded.getCount());
		}
		// With nothing placed at POS, the capability lookup finds no handler and gives null.
		assertNull(Host.boot().level.getCapability(Capabilities.ItemHandler.BLOCK, POS, null));
	}

	@Test
	void usingEachMachineOpensItsScreenWithTheBlockSlotsAndTheInventory() {
		for (Machine machine : MACHINES) {
			Host host = Host.boot();
			// Inventory index 0 is the first hotbar slot and index 9 the first main-inventory
			// slot.
			host.player.getInventory().setItem(0, new ItemStack(Items.BONE, 7));
			host.player.getInventory().setItem(9, new ItemStack(Items.COAL, 2));
			host.place(POS, machine.block().get());
			// Block slot 4 is the rightmost, drawn at x 44 + 18 * 4 = 116.
			host.level.getCapability(Capabilities.ItemHandler.BLOCK, POS, null).insertItem(4, new ItemStack(Items.EMERALD), false);
			host.use(POS);
			AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) host.screen();
			assertEquals("GuiMain" + machine.name() + "Menu", host.player.containerMenu.getClass().getSimpleName());
			assertEquals("GuiMain" + machine.name() + "Menu", host.client.containerMenu.getClass().getSimpleName());
			// Server and client each build their own menu instance.
			assertNotSame(host.player.containerMenu, host.client.containerMenu);
			assertEquals("GuiMain" + machine.name() + "Screen", screen.getClass().getSimpleName());
			// 41 slots are the 5 block slots plus 27 main-inventory and 9 hotbar slots.
			assertEquals(41, screen.getMenu().slots.size());
			int left = screen.getGuiLeft(), top = screen.getGuiTop();
			GuiGraphics drawn = host.render(0, 0);
			// The background is drawn first, at the screen's left edge.
			assertTrue(drawn.blits.get(0).texture().getPath().startsWith("textures/screens/screen_main_"), machine.name());
			assertEquals(left, drawn.blits.get(0).x());
			String label = drawn.strings.get(0).text();
			// The first text must be a real title, not blank and not an untranslated key beginning
			// with "gui.".
			assertFalse(label.isBlank() || label.startsWith("gui."), label);
			// Items must be drawn in slot order, block slot first, then the main inventory at (8,
			// 84), then the hotbar at (8, 142), all relative to the screen's corner.
			assertEquals(List.of(new GuiGraphics.Item(new ItemStack(Items.EMERALD), left + 44 + 72, top + 62).toString(),
					new GuiGraphics.Item(new ItemStack(Items.COAL, 2), left + 8, top + 84).toString(), new GuiGraphics.Item(new ItemStack(Items.BONE, 7), left + 8, top + 142).toString()),
					drawn.items.stream().map(Object::toString).toList());
			// The key press must be handled and close the screen, leaving both sides back on the
			// player's own inventory menu.
			assertTrue(host.pressKey(256));
			assertNull(host.screen());
			assertSame(host.player.inventoryMenu, host.player.containerMenu);
			assertSame(host.client.inventoryMenu, host.client.containerMenu);
		}
	}

	@Test
	void energyBarAndTooltipFollowTheStoredEnergy() {
		// Only the four machines with an energy bar are checked.
		for (DeferredBlock<Block> block : List.of(MmGrindingModBlocks.BLOCK_CONTROLLER_SYSTEM, MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_MOB, MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_BOSS_DRAGON,
				MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_BOSS_WITHER)) {
			Host host = Host.boot();
			AbstractContainerScreen<?> screen = open(host, block);
			CompoundTag data = host.level.getBlockEntity(POS).getPersistentData();
			data.putDouble("energy", 500);
			data.putDouble("energyMax", 1000);
			// The mouse at (10, 30) inside the screen hovers the bar, so the last tooltip is the
			// energy one.
			GuiGraphics drawn = host.render(screen.getGuiLeft() + 10, screen.getGuiTop() + 30);
			// 500 of 1000 is half full and picks frame 4 of 0 to 8.
			assertEquals(List.of("textures/screens/picture_bar_energy_4.png"), frames(drawn, "picture_bar_energy"));
			assertEquals("Energy: 500 / 1000", drawn.tooltips.get(drawn.tooltips.size() - 1).text());
			data.putDouble("energy", 1000);
			assertEquals(List.of("textures/screens/picture_bar_energy_8.png"), frames(host.render(0, 0), "picture_bar_energy"));
			data.putDouble("energy", 2500);
			// 2500 over a maximum of 1000 still shows the full frame 8.
			assertEquals(List.of("textures/screens/picture_bar_energy_8.png"), frames(host.render(0, 0), "picture_bar_energy"));
			data.putDouble("energyMax", 0);
			// A maximum of 0 gives frame 0 instead of failing.
			assertEquals(List.of("textures/screens/picture_bar_energy_0.png"), frames(host.render(0, 0), "picture_bar_energy"));
			// With the block gone, the open screen still renders and reads energy and maximum as
			// 0.
			host.level.setBlockAndUpdate(POS, Blocks.AIR.defaultBlockState());
			drawn = host.render(screen.getGuiLeft() + 10, screen.getGuiTop() + 30);
			assertEquals(List.of("textures/screens/picture_bar_energy_0.png"), frames(drawn, "picture_bar_energy"));
			assertEquals("Energy: 0 / 0", drawn.tooltips.get(drawn.tooltips.size() - 1).text());
		}
	}

	@Test
	void progressPictureFollowsTheStoredProgress() {
		// Only the three machines with a progress picture are checked.
		for (DeferredBlock<Block> block : List.of(MmGrindingModBlocks.STR_EGG_CRAFTER, MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_BOSS_DRAGON, MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_BOSS_WITHER)) {
			Host host = Host.boot();
			open(host, block);
			CompoundTag data = host.level.getBlockEntity(POS).getPersistentData();
			data.putDouble("progress", 6);
			data.putDouble("progressMax", 12);
			// Progress 6 of 12 selects frame 6, and progress 0 selects frame 0.
			assertEquals(List.of("textures/screens/picture_bar_progress_6.png"), frames(host.render(0, 0), "picture_bar_progress"));
			data.putDouble("progress", 0);
			assertEquals(List.of("textures/screens/picture_bar_progress_0.png"), frames(host.render(0, 0), "picture_bar_progress"));
		}
	}

	static void pressHelp(Host host) {
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) host.screen();
		// The help button is at (152, 6) inside the screen, and the click must be handled.
		assertTrue(host.click(screen.getGuiLeft() + 152, screen.getGuiTop() + 6));
	}

	@Test
	void helpButtonsOpenPageOneOfTheirHelp() {
		Host host = Host.boot();
		open(host, MmGrindingModBlocks.STR_EGG_CRAFTER);
		pressHelp(host);
		assertEquals("GuiHelpEggCrafterMenu", host.player.containerMenu.getClass().getSimpleName());
		assertEquals("GuiHelpEggCrafterScreen", host.screen().getClass().getSimpleName());
		// The first five slots of egg crafter help page one must show these items in this order.
		List<ItemStack> shown = ((AbstractContainerScreen<?>) host.screen()).getMenu().slots.stream().limit(5).map(slot -> slot.getItem()).toList();
		assertEquals(List.of(MmGrindingModItems.ITEM_MOB_CATCHER_CHICKEN.get(), MmGrindingModItems.ITEM_ESSENCE_BIG.get(), Blocks.DRAGON_EGG.asItem(), Items.NETHER_STAR, Items.CHICKEN_SPAWN_EGG),
				shown.stream().map(ItemStack::getItem).toList());

		// Each pair maps a machine name to its help class prefix, checked on server menu, client
		// menu and screen.
		for (String[] help : new String[][] { { "GrinderControllerMob", "GuiHelpGrinderControllerMob" }, { "CrafterGrinder", "GuiHelpCrafterGrinder" },
				{ "GrinderControllerBossDragon", "GuiHelpGrinderControllerBossDragon" }, { "GrinderControllerBossWither", "GuiHelpGrinderControllerBossWither" } }) {
			Host other = Host.boot();
			open(other, MACHINES.stream().filter(machine -> machine.name().equals(help[0])).findFirst().orElseThrow().block());
			pressHelp(other);
			assertEquals(help[1] + "Menu", other.player.containerMenu.getClass().getSimpleName());
			assertEquals(help[1] + "Menu", other.client.containerMenu.getClass().getSimpleName());
			assertEquals(help[1] + "Screen", other.screen().getClass().getSimpleName());
		}
		Host mob = Host.boot();
		open(mob, MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_MOB);
		pressHelp(mob);
		// The mob grinder's first help page shows the chicken grinder block in slot 0 on the
		// client.
		assertEquals(MmGrindingModBlocks.STR_GRINDER_MOB_CHICKEN.get().asItem(), mob.client.containerMenu.getSlot(0).getItem().getItem());
	}
}
