/*
 * Rebuilds a list of crafting entries on every call and shows it in a two-page help menu chosen
 * from the player's current menu. A scan of fixed ids 0 to 99 turns each id that names a mob into
 * one entry of five stacks: mob catcher, big essence, dragon egg, nether star and spawn egg, each
 * with count 1. Ids with no mob add nothing, so the list stays packed. From page 2 the code
 * reopens page 1 and fills it, on page 1 it does nothing, and from any other menu it opens and
 * fills page 2 or page 1 depending on list size. The locals slot and slots carry the position and
 * the list length from the build step into the fill step.
 */
package net.ixdalin.procedures;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.ixdalin.init.MmGrindingModItems;
import net.ixdalin.world.inventory.GuiHelpEggCrafter2Menu;
import net.ixdalin.world.inventory.GuiHelpEggCrafterMenu;
import net.neoforged.fml.ModList;

/**
 * Keeps no fields, so nothing survives between calls and the whole list is rebuilt each time
 * execute runs.
 */
public class ProcHelpEggCrafterMinusProcedure {

	/**
	 * The x and z values only set the position sent with a newly opened menu. A null entity
	 * returns before any work is done.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		// These are the stack sizes of the five parts of one entry. Each is reset to 1 on every
		// pass and cast to int when stored.
		double catcherCount = 0;
		double essenceCount = 0;
		double dragonEggCount = 0;
		double netherStarCount = 0;
		double spawnEggCount = 0;

		ItemStack catcher = ItemStack.EMPTY;
		ItemStack essence = ItemStack.EMPTY;
		ItemStack dragonEgg = ItemStack.EMPTY;
		ItemStack netherStar = ItemStack.EMPTY;
		ItemStack spawnEgg = ItemStack.EMPTY;
		
		// Set to true further down, so the armadillo entry is always included.
		boolean version1206 = false;
		// During the build, slot is the mob id being tested and always equals index0. During a
		// fill it is the menu slot index, so it is reset to 0 between the two steps.
		double slot = 0;

		// slots becomes the total number of stacks in the list. slotsXPage is the number of stacks
		// per page: 80, which is 16 entries of five.
		double slots = 0;
		double slotsXPage = 0;
		version1206 = true;
		slotsXPage = 80;
		// These are parallel lists, so listNumbers at index i is the count for the stack in
		// listItems at index i.
		List<ItemStack> listItems = new ArrayList<>();
		List<Integer> listNumbers = new ArrayList<>();
		// Page with all mobs
		if ("array".equals("array")) {
			// One pass per id from 0 to 99. Ids 8 to 19, 32 to 39, 49 to 59 and 64 to 99 match
			// nothing.
			for (int index0 = 0; index0 < 100; index0++) {
				catcherCount = 1;
				essenceCount = 1;
				dragonEggCount = 1;
				netherStarCount = 1;
				spawnEggCount = 1;
				// An air catcher means no mob has been found for this id yet. Later tiers and the
				// final add step both test for it.
				catcher = new ItemStack(Blocks.AIR);
				essence = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_BIG.get());
				dragonEgg = new ItemStack(Blocks.DRAGON_EGG);
				netherStar = new ItemStack(Items.NETHER_STAR);
				spawnEgg = new ItemStack(Blocks.AIR);

				if ("Tier 0".equals("Tier 0")) {
					if (slot == 0 && "chicken".equals("chicken")) {
						catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_CHICKEN.get());
						spawnEgg = new ItemStack(Items.CHICKEN_SPAWN_EGG);
					}

					if (slot == 1 && "cow".equals("cow")) {
						catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_COW.get());
						spawnEgg = new ItemStack(Items.COW_SPAWN_EGG);
					}

					if (slot == 2 && "pig".equals("pig")) {
						catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PIG.get());
						spawnEgg = new ItemStack(Items.PIG_SPAWN_EGG);
					}

					if (slot == 3 && "sheep".equals("sheep")) {
						catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SHEEP.get());
						spawnEgg = new ItemStack(Items.SHEEP_SPAWN_EGG);
					}

					if (slot == 4 && "creeper".equals("creeper")) {
						catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_CREEPER.get());
						spawnEgg = new ItemStack(Items.CREEPER_SPAWN_EGG);
					}

					if (slot == 5 && "skeleton".equals("skeleton")) {
						catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SKELETON.get());
						spawnEgg = new ItemStack(Items.SKELETON_SPAWN_EGG);
					}

					if (slot == 6 && "spider".equals("spider")) {
						catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SPIDER.get());
						spawnEgg = new ItemStack(Items.SPIDER_SPAWN_EGG);
					}

					if (slot == 7 && "zombie".equals("zombie")) {
						catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ZOMBIE.get());
						spawnEgg = new ItemStack(Items.ZOMBIE_SPAWN_EGG);
					}
				}

				if ("Tier 1".equals("Tier 1")) {
					// Each tier only assigns when no earlier tier set a catcher. The ids of
					// different tiers do not overlap, so at most one match happens per id.
					if (catcher.getItem() == Blocks.AIR.asItem()) {
						if (slot == 20 && "armadillo".equals("armadillo")) {
							if (version1206 == true) {
								catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ARMADILLO.get());
								// The armadillo spawn egg is looked up in the item registry by its
								// id rather than taken from an Items constant.
								spawnEgg = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("minecraft:armadillo_spawn_egg")));
							}
						}

						if (slot == 21 && "mooshroom".equals("mooshroom")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_MOOSHROOM.get());
							spawnEgg = new ItemStack(Items.MOOSHROOM_SPAWN_EGG);
						}

						if (slot == 22 && "phantom".equals("phantom")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PHANTOM.get());
							spawnEgg = new ItemStack(Items.PHANTOM_SPAWN_EGG);
						}

						if (slot == 23 && "rabbit".equals("rabbit")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_RABBIT.get());
							spawnEgg = new ItemStack(Items.RABBIT_SPAWN_EGG);
						}

						if (slot == 24 && "slime".equals("slime")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SLIME.get());
							spawnEgg = new ItemStack(Items.SLIME_SPAWN_EGG);
						}

						if (slot == 25 && "squid".equals("squid")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SQUID.get());
							spawnEgg = new ItemStack(Items.SQUID_SPAWN_EGG);
						}

						if (slot == 26 && "squid_glow".equals("squid_glow")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SQUID_GLOW.get());
							spawnEgg = new ItemStack(Items.GLOW_SQUID_SPAWN_EGG);
						}

						if (slot == 27 && "turtle".equals("turtle")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_TURTLE.get());
							spawnEgg = new ItemStack(Items.TURTLE_SPAWN_EGG);
						}

						if (slot == 28 && "magma cube".equals("magma cube")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_MAGMA_CUBE.get());
							spawnEgg = new ItemStack(Items.MAGMA_CUBE_SPAWN_EGG);
						}

						// The three entries for ids 29 to 31 exist only while a mod with id
						// "thermal" is loaded. Their spawn eggs come from the registry by id.
						if (ModList.get().isLoaded("thermal")) {
							if (slot == 29 && "basalz".equals("basalz")) {
								catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BASALZ.get());
								spawnEgg = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:basalz_spawn_egg")));
							}

							if (slot == 30 && "blitz".equals("blitz")) {
								catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BLITZ.get());
								spawnEgg = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:blitz_spawn_egg")));
							}

							if (slot == 31 && "blizz".equals("blizz")) {
								catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BLIZZ.get());
								spawnEgg = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:blizz_spawn_egg")));
							}
						}
					}
				}

				if ("Tier 2".equals("Tier 2")) {
					if (catcher.getItem() == Blocks.AIR.asItem()) {
						if (slot == 40 && "drowned".equals("drowned")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_DROWNED.get());
							spawnEgg = new ItemStack(Items.DROWNED_SPAWN_EGG);
						}

						if (slot == 41 && "guardian".equals("guardian")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GUARDIAN.get());
							spawnEgg = new ItemStack(Items.GUARDIAN_SPAWN_EGG);
						}

						if (slot == 42 && "elder guardian".equals("elder guardian")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GUARDIAN_ELDER.get());
							spawnEgg = new ItemStack(Items.ELDER_GUARDIAN_SPAWN_EGG);
						}

						if (slot == 43 && "sniffer".equals("sniffer")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SNIFFER.get());
							spawnEgg = new ItemStack(Items.SNIFFER_SPAWN_EGG);
						}

						if (slot == 44 && "warden".equals("warden")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_WARDEN.get());
							spawnEgg = new ItemStack(Items.WARDEN_SPAWN_EGG);
						}

						if (slot == 45 && "blaze".equals("blaze")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_BLAZE.get());
							spawnEgg = new ItemStack(Items.BLAZE_SPAWN_EGG);
						}

						if (slot == 46 && "ghast".equals("ghast")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GHAST.get());
							spawnEgg = new ItemStack(Items.GHAST_SPAWN_EGG);
						}

						if (slot == 47 && "enderman".equals("enderman")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ENDERMAN.get());
							spawnEgg = new ItemStack(Items.ENDERMAN_SPAWN_EGG);
						}

						if (slot == 48 && "shulker".equals("shulker")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SHULKER.get());
							spawnEgg = new ItemStack(Items.SHULKER_SPAWN_EGG);
						}
					}
				}

				if ("Tier 3".equals("Tier 3")) {
					if (catcher.getItem() == Blocks.AIR.asItem()) {
						if (slot == 60 && "evoker".equals("evoker")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_EVOKER.get());
							spawnEgg = new ItemStack(Items.EVOKER_SPAWN_EGG);
						}

						if (slot == 61 && "witch".equals("witch")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_WITCH.get());
							spawnEgg = new ItemStack(Items.WITCH_SPAWN_EGG);
						}

						if (slot == 62 && "piglin".equals("piglin")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PIGLIN.get());
							spawnEgg = new ItemStack(Items.PIGLIN_SPAWN_EGG);
						}

						if (slot == 63 && "wither skeleton".equals("wither skeleton")) {
							catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SKELETON_WITHER.get());
							spawnEgg = new ItemStack(Items.WITHER_SKELETON_SPAWN_EGG);
						}
					}
				}

				// An id becomes five consecutive list slots. For example, cow at id 1 is the
				// second entry, so it fills indexes 5 to 9. Armadillo at id 20 follows the eight
				// tier-0 entries and fills indexes 40 to 44.
				if (catcher.getItem() != Blocks.AIR.asItem()) {
					listItems.add(catcher);
					listItems.add(essence);
					listItems.add(dragonEgg);
					listItems.add(netherStar);
					listItems.add(spawnEgg);

					listNumbers.add((int) (catcherCount));
					listNumbers.add((int) (essenceCount));
					listNumbers.add((int) (dragonEggCount));
					listNumbers.add((int) (netherStarCount));
					listNumbers.add((int) (spawnEggCount));
				}

				slot = slot + 1;
			}

			// 8 + 9 + 9 + 4 gives 30 entries, which is 150 stacks, or 165 stacks when the thermal
			// entries are added.
			slots = listItems.size();
		
			// Resetting slot makes the fill step start at menu slot 0.
			slot = 0;
		}

		if ("gui".equals("gui")) {
			// The player is on page 2: switch to page 1 and fill it with the start of the list.
			if (entity instanceof Player _plrPage2 && _plrPage2.containerMenu instanceof GuiHelpEggCrafter2Menu) {
				// Go back from page 2 to page 1
				if (entity instanceof ServerPlayer _ent) {
					// The menu is opened at a position built from the caller's x and z with a
					// fixed y of -65.
					BlockPos _bpos = BlockPos.containing(x, -65, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("GuiHelpEggCrafter");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							// The new menu gets a buffer holding that position.
							return new GuiHelpEggCrafterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}

				// This checks the menu again after openMenu. It fills only when the player's open
				// menu is now page 1.
				if (entity instanceof Player _plrPage1 && _plrPage1.containerMenu instanceof GuiHelpEggCrafterMenu) {
					// Fill page 1 with the first entries of the list
					for (int index0 = 0; index0 < (int) slotsXPage; index0++) {
						// This guard stops the fill once slot reaches the list length. With 150
						// stacks it is true for all 80 slots.
						if (slot < slots - slotsXPage * 0) {
							// The menu must be a Supplier returning a Map. The Map is read by the
							// boxed int slot index to get the Slot.
							if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack _setstack = listItems.get((int) (index0 + (slotsXPage * 0)));
								// The stack's count comes from the parallel list, which is 1 for
								// every stack built above.
								_setstack.setCount(listNumbers.get((int) (index0 + (slotsXPage * 0))));
								((Slot) _slots.get((int) slot)).set(_setstack);
								// Pushes the change to the client after each slot is set.
								_player.containerMenu.broadcastChanges();
							}
						}

						// slot advances on every pass, even when the guard skipped the set, so it
						// always stays equal to index0.
						slot = slot + 1;
					}
				}
			} else if (entity instanceof Player _plrFirst && _plrFirst.containerMenu instanceof GuiHelpEggCrafterMenu) {
				// Already on the first page
				slot = 0;
			} else if (slots > slotsXPage * 1) {
				// Open GUI 2
				if (entity instanceof ServerPlayer _ent) {
					// Reached when the player is on neither page and the list holds more than 80
					// stacks. With 150 or more stacks this holds every time. When the player is
					// already on page 1, an earlier branch only resets slot and nothing opens.
					BlockPos _bpos = BlockPos.containing(x, -65, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("GuiHelpEggCrafter2");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							// The page 2 menu gets the same position buffer as page 1.
							return new GuiHelpEggCrafter2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}

				// As on page 1, filling happens only if the open menu really changed to page 2.
				if (entity instanceof Player _plrPage2 && _plrPage2.containerMenu instanceof GuiHelpEggCrafter2Menu) {
					// Fill page 2 with the entries after the first page
					for (int index0 = 0; index0 < (int) slotsXPage; index0++) {
						// Page 2 reads from list index 80 on. With 150 stacks the guard is slot <
						// 70, so menu slots 0 to 69 get indexes 80 to 149. With 165 stacks the
						// bound is 85, but the loop itself stops after 80 slots, so it takes
						// indexes 80 to 159.
						if (slot < slots - slotsXPage * 1) {
							if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
								// The list index is index0 plus one page of 80.
								ItemStack _setstack = listItems.get((int) (index0 + (slotsXPage * 1)));
								_setstack.setCount(listNumbers.get((int) (index0 + (slotsXPage * 1))));
								((Slot) _slots.get((int) slot)).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
						}

						slot = slot + 1;
					}
				}
			} else {
				// Open GUI 1
				if (entity instanceof ServerPlayer _ent) {
					// This is the path for a list of at most 80 stacks, or 16 entries, which fits
					// on page 1.
					BlockPos _bpos = BlockPos.containing(x, -65, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("GuiHelpEggCrafter");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new GuiHelpEggCrafterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}

				if (entity instanceof Player _plrPage1 && _plrPage1.containerMenu instanceof GuiHelpEggCrafterMenu) {
					// Fill page 1 with the first entries of the list
					for (int index0 = 0; index0 < (int) slotsXPage; index0++) {
						// Here the guard matters: it keeps listItems.get within a list shorter
						// than 80, and stops the fill at slot equal to slots.
						if (slot < slots - slotsXPage * 0) {
							if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack _setstack = listItems.get((int) (index0 + (slotsXPage * 0)));
								_setstack.setCount(listNumbers.get((int) (index0 + (slotsXPage * 0))));
								((Slot) _slots.get((int) slot)).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
						}

						// The slots past the list end are left unchanged while slot keeps counting
						// to 80.
						slot = slot + 1;
					}
				}
			}

		}
	}
}
