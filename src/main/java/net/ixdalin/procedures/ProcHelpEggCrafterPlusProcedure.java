/*
 * Builds a fixed list of egg-crafting recipes, five item stacks per recipe, and writes it into a
 * two-page help menu for the calling player. A scan over slot keys 0 to 99 picks which recipes
 * exist, adding three more only when the mod with id thermal is loaded. Each stack goes into
 * listItems and its count into listNumbers at the same index. If page one is open and the list
 * holds more than 80 stacks, page two is opened and filled from stack 80 onward. Otherwise page
 * one is opened if needed and filled from stack 0.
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

public class ProcHelpEggCrafterPlusProcedure {
	/**
	 * Returns at once for a null entity; a non-player entity passes that check but matches none of
	 * the menu branches, so nothing changes.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack item2 = ItemStack.EMPTY;
		ItemStack item1 = ItemStack.EMPTY;
		ItemStack item4 = ItemStack.EMPTY;
		ItemStack item3 = ItemStack.EMPTY;
		ItemStack item5 = ItemStack.EMPTY;
		double slots = 0;
		double number3 = 0;
		double number4 = 0;
		double number1 = 0;
		double number2 = 0;
		double slot = 0;
		double number5 = 0;
		double arraySize = 0;
		boolean nextPage = false;
		// Set true just below, so the armadillo entry at slot key 20 is always included.
		boolean version1206 = false;
		{

			version1206 = true;
		}

		// 80 stacks per page holds 16 recipes of five stacks each, and 80 is also the offset where
		// page two starts reading listItems.
		slots = 80; // equal to the number of slots in your gui or array
		{
			// listItems and listNumbers grow in step, so index i of listNumbers gives the count
			// for stack i of listItems.
			List<ItemStack> listItems = new ArrayList<ItemStack>();
			List<Integer> listNumbers = new ArrayList<Integer>();
			if ("array".equals("array")) {
				{
					// slot, not index0, is the key matched below; both run 0 to 99 together
					// because slot starts at 0 and rises once per pass. Keys with no entry (8 to
					// 19, 32 to 39, 49 to 59, 64 to 99) add nothing.
					for (int index0 = 0; index0 < 100; index0++) {
						{ // template item
							// New stacks are made on every pass, so each list element is its own
							// ItemStack and later setCount calls change only that entry; item1 and
							// item5 stay air unless a key matches.
							number1 = 1;
							number2 = 1;
							number3 = 1;
							number4 = 1;
							number5 = 1;
							item1 = new ItemStack(Blocks.AIR);
							item2 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_BIG.get());
							item3 = new ItemStack(Blocks.DRAGON_EGG);
							item4 = new ItemStack(Items.NETHER_STAR);
							item5 = new ItemStack(Blocks.AIR);
						}
						{ // add mob data
							// The tier labels are compared with themselves and always pass, so the
							// slot key alone picks the entry; later tiers also require item1 to
							// still be air, so at most one entry fills a pass.
							if ("Tier 0".equals("Tier 0")) {
								if (slot == 0 && "chicken".equals("chicken")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_CHICKEN.get());
										item5 = new ItemStack(Items.CHICKEN_SPAWN_EGG);
									}
								}

								if (slot == 1 && "cow".equals("cow")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_COW.get());
										item5 = new ItemStack(Items.COW_SPAWN_EGG);
									}
								}

								if (slot == 2 && "pig".equals("pig")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PIG.get());
										item5 = new ItemStack(Items.PIG_SPAWN_EGG);
									}
								}

								if (slot == 3 && "sheep".equals("sheep")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SHEEP.get());
										item5 = new ItemStack(Items.SHEEP_SPAWN_EGG);
									}
								}

								if (slot == 4 && "creeper".equals("creeper")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_CREEPER.get());
										item5 = new ItemStack(Items.CREEPER_SPAWN_EGG);
									}
								}

								if (slot == 5 && "skeleton".equals("skeleton")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SKELETON.get());
										item5 = new ItemStack(Items.SKELETON_SPAWN_EGG);
									}
								}

								if (slot == 6 && "spider".equals("spider")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SPIDER.get());
										item5 = new ItemStack(Items.SPIDER_SPAWN_EGG);
									}
								}

								if (slot == 7 && "zombie".equals("zombie")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ZOMBIE.get());
										item5 = new ItemStack(Items.ZOMBIE_SPAWN_EGG);
									}
								}

							}

							if ("Tier 1".equals("Tier 1") && item1.getItem() == Blocks.AIR.asItem()) {
								if (slot == 20 && "armadillo".equals("armadillo") && (version1206 == true)) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ARMADILLO.get());
										// The armadillo spawn egg is looked up by its registry id
										// rather than through an Items constant.
										item5 = new ItemStack((BuiltInRegistries.ITEM.get(ResourceLocation.parse("minecraft:armadillo_spawn_egg"))));
									}
								}

								if (slot == 21 && "mooshroom".equals("mooshroom")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_MOOSHROOM.get());
										item5 = new ItemStack(Items.MOOSHROOM_SPAWN_EGG);
									}
								}

								if (slot == 22 && "phantom".equals("phantom")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PHANTOM.get());
										item5 = new ItemStack(Items.PHANTOM_SPAWN_EGG);
									}
								}

								if (slot == 23 && "rabbit".equals("rabbit")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_RABBIT.get());
										item5 = new ItemStack(Items.RABBIT_SPAWN_EGG);
									}
								}

								if (slot == 24 && "slime".equals("slime")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SLIME.get());
										item5 = new ItemStack(Items.SLIME_SPAWN_EGG);
									}
								}

								if (slot == 25 && "squid".equals("squid")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SQUID.get());
										item5 = new ItemStack(Items.SQUID_SPAWN_EGG);
									}
								}

								if (slot == 26 && "squid_glow".equals("squid_glow")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SQUID_GLOW.get());
										item5 = new ItemStack(Items.GLOW_SQUID_SPAWN_EGG);
									}
								}

								if (slot == 27 && "turtle".equals("turtle")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_TURTLE.get());
										item5 = new ItemStack(Items.TURTLE_SPAWN_EGG);
									}
								}

								if (slot == 28 && "magma cube".equals("magma cube")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_MAGMA_CUBE.get());
										item5 = new ItemStack(Items.MAGMA_CUBE_SPAWN_EGG);
									}
								}
								// Keys 29 to 31 exist only with that mod loaded, raising the entry
								// count from 30 to 33 and the list from 150 to 165 stacks.
								if (ModList.get().isLoaded("thermal")) { // add data if mod is loaded
									if (slot == 29 && "basalz".equals("basalz")) {
										{
											item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BASALZ.get());
											item5 = new ItemStack((BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:basalz_spawn_egg"))));
										}
									}
									if (slot == 30 && "blitz".equals("blitz")) {
										{
											item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BLITZ.get());
											item5 = new ItemStack((BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:blitz_spawn_egg"))));
										}
									}
									if (slot == 31 && "blizz".equals("blizz")) {
										{
											item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BLIZZ.get());
											item5 = new ItemStack((BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:blizz_spawn_egg"))));
										}
									}
								}
							}

							if ("Tier 2".equals("Tier 2") && item1.getItem() == Blocks.AIR.asItem()) {
								if (slot == 40 && "drowned".equals("drowned")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_DROWNED.get());
										item5 = new ItemStack(Items.DROWNED_SPAWN_EGG);
									}
								}

								if (slot == 41 && "guardian".equals("guardian")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GUARDIAN.get());
										item5 = new ItemStack(Items.GUARDIAN_SPAWN_EGG);
									}
								}

								if (slot == 42 && "elder guardian".equals("elder guardian")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GUARDIAN_ELDER.get());
										item5 = new ItemStack(Items.ELDER_GUARDIAN_SPAWN_EGG);
									}
								}

								if (slot == 43 && "sniffer".equals("sniffer")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SNIFFER.get());
										item5 = new ItemStack(Items.SNIFFER_SPAWN_EGG);
									}
								}

								if (slot == 44 && "warden".equals("warden")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_WARDEN.get());
										item5 = new ItemStack(Items.WARDEN_SPAWN_EGG);
									}
								}

								if (slot == 45 && "blaze".equals("blaze")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_BLAZE.get());
										item5 = new ItemStack(Items.BLAZE_SPAWN_EGG);
									}
								}

								if (slot == 46 && "ghast".equals("ghast")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GHAST.get());
										item5 = new ItemStack(Items.GHAST_SPAWN_EGG);
									}
								}

								if (slot == 47 && "enderman".equals("enderman")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ENDERMAN.get());
										item5 = new ItemStack(Items.ENDERMAN_SPAWN_EGG);
									}
								}

								if (slot == 48 && "shulker".equals("shulker")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SHULKER.get());
										item5 = new ItemStack(Items.SHULKER_SPAWN_EGG);
									}
								}

							}

							if ("Tier 3".equals("Tier 3") && item1.getItem() == Blocks.AIR.asItem()) {
								if (slot == 60 && "evoker".equals("evoker")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_EVOKER.get());
										item5 = new ItemStack(Items.EVOKER_SPAWN_EGG);
									}
								}

								if (slot == 61 && "witch".equals("witch")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_WITCH.get());
										item5 = new ItemStack(Items.WITCH_SPAWN_EGG);
									}
								}

								if (slot == 62 && "piglin".equals("piglin")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PIGLIN.get());
										item5 = new ItemStack(Items.PIGLIN_SPAWN_EGG);
									}
								}

								if (slot == 63 && "wither skeleton".equals("wither skeleton")) {
									{
										item1 = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SKELETON_WITHER.get());
										item5 = new ItemStack(Items.WITHER_SKELETON_SPAWN_EGG);
									}
								}
							}

						}

						// Only a matched key adds a row: catcher, essence, dragon egg, nether
						// star, spawn egg, each with count 1; without the thermal entries, 30 rows
						// give 150 stacks.
						if (item1.getItem() != Blocks.AIR.asItem()) {
							{ // add data to list
								listItems.add(item1);
								listItems.add(item2);
								listItems.add(item3);
								listItems.add(item4);
								listItems.add(item5);
								listNumbers.add((int) (number1));
								listNumbers.add((int) (number2));
								listNumbers.add((int) (number3));
								listNumbers.add((int) (number4));
								listNumbers.add((int) (number5));
							}
						}

						slot = slot + 1; // next slot

					}
					// arraySize counts stacks, not recipes, which is why it is compared against
					// the 80-slot page size.
					arraySize = listItems.size();
					// Reset so that slot can count menu slots from 0 in the fill loops below.
					slot = 0;
				}
			}

			if ("gui".equals("gui")) {
				if (entity instanceof Player _plr && _plr.containerMenu instanceof GuiHelpEggCrafterMenu) {
					// Page two is needed only past 80 stacks; with 150 stacks it opens, while with
					// 80 or fewer nextPage is set and page one is left as it is.
					if (arraySize > slots * 1) {

						{ // first open
							// Opening a menu on the server replaces containerMenu, which is why
							// the fill step that follows tests for the page-two menu.
							if (entity instanceof ServerPlayer player) {
								// The position is built from x, z and a fixed y, written into the
								// buffer handed to the menu constructor, and also passed to
								// openMenu for the client side.
								BlockPos _bpos = BlockPos.containing(x, -65, z);
								player.openMenu(new MenuProvider() {
									@Override
									public Component getDisplayName() {
										return Component.literal("GuiHelpEggCrafter2");
									}

									// Returning false asks the client not to run its closing step
									// for the current screen when the new one replaces it.
									@Override
									public boolean shouldTriggerClientSideContainerClosingOnOpen() {
										return false;
									}

									@Override
									public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
										return new GuiHelpEggCrafter2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
									}
								}, _bpos);
							}
						}

						if (entity instanceof Player _plr2 && _plr2.containerMenu instanceof GuiHelpEggCrafter2Menu) {
							{
								for (int index1 = 0; index1 < (int) (slots); index1++) {
									// Page two fills slot k from stack k + 80 while k < arraySize
									// - 80; with 150 stacks, slots 0 to 69 get stacks 80 to 149
									// and slots 70 to 79 are not set.
									if (slot < arraySize - slots * 1) {
										// The menu exposes its slots as a Map through Supplier;
										// slot serves as the map key and equals index1 here, since
										// both start at 0.
										if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
											ItemStack _setstack = (listItems.get((int) (index1 + slots * 1)));
											// setCount writes the listNumbers value onto the
											// list's own stack before that stack goes into the
											// slot.
											_setstack.setCount(listNumbers.get((int) (index1 + slots * 1)));
											((Slot) _slots.get((int) (slot))).set(_setstack);

											// broadcastChanges sends the changed slot contents to
											// the client.
											_player.containerMenu.broadcastChanges();
										}
									}
									slot = slot + 1;
								}
							}
						}

					} else {
						nextPage = true;
					}
				} else {
					// With page two already open, no menu opens, and the page-one fill below is
					// skipped because its menu check fails.
					if (entity instanceof Player _player && _player.containerMenu instanceof GuiHelpEggCrafter2Menu) {
						nextPage = true;
					} else {
						{ // first open
							// Opens page one from any other menu state, including when no mod menu
							// is open.
							if (entity instanceof ServerPlayer player) {
								BlockPos _bpos = BlockPos.containing(x, -65, z);
								player.openMenu(new MenuProvider() {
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
						}

					}

					// Fills slots 0 to 79 from stacks 0 to 79; the bound slot < arraySize only
					// stops early when the list has fewer than 80 stacks.
					if (entity instanceof Player _plr3 && _plr3.containerMenu instanceof GuiHelpEggCrafterMenu) {
						{
							for (int index2 = 0; index2 < (int) (slots); index2++) {
								if (slot < arraySize - slots * 0) {
									if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
										ItemStack _setstack = (listItems.get((int) (index2 + slots * 0)));
										_setstack.setCount(listNumbers.get((int) (index2 + slots * 0)));
										((Slot) _slots.get((int) (slot))).set(_setstack);

										_player.containerMenu.broadcastChanges();
									}
								}
								slot = slot + 1;
							}
						}
					}

				}

				// nextPage is read only here, where it sets slot back to 0.
				if (nextPage == true) {
					slot = 0;
				}
			}

		}
	}
}
