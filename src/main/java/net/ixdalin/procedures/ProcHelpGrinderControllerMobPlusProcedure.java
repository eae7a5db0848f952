/*
 * Builds the list of mob grinder entries for a help screen and shows it to the player one page of
 * 80 slots at a time. A first pass walks slot numbers 0 to 99. For each number that matches a
 * known mob in one of four tiers, it appends five stacks (grinder block, tier essence, up to three
 * drops) and five counts to parallel lists. A second pass checks which help menu the player has
 * open: with none, page 1 opens; from page 1 it moves to page 2, and from page 2 to page 3 when
 * entries remain, each page filled from its own 80-entry window of the lists. When no further page
 * can be reached, control passes to ProcHelpGrinderControllerMobrelPlusProcedure if the reliquary
 * mod is loaded.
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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.ixdalin.init.MmGrindingModBlocks;
import net.ixdalin.init.MmGrindingModItems;
import net.ixdalin.world.inventory.GuiHelpGrinderControllerMob2Menu;
import net.ixdalin.world.inventory.GuiHelpGrinderControllerMob3Menu;
import net.ixdalin.world.inventory.GuiHelpGrinderControllerMobMenu;
import net.neoforged.fml.ModList;

public class ProcHelpGrinderControllerMobPlusProcedure {
	/**
	 * Only x and z locate the menu, and world is used only when handing over to the follow-on
	 * procedure. The whole list is rebuilt on every call, so nothing carries over between page
	 * turns except the menu the player has open.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		// A null entity ends the call before any list is built or any menu is opened.
		if (entity == null)
			return;
		// Working stacks for one entry: item1 is the grinder block, item2 the essence, and item3
		// to item5 the drops. AIR marks an unused drop and, in item1, a slot number that matched
		// no mob.
		ItemStack item2 = ItemStack.EMPTY;
		ItemStack item1 = ItemStack.EMPTY;
		ItemStack item4 = ItemStack.EMPTY;
		ItemStack item3 = ItemStack.EMPTY;
		ItemStack item5 = ItemStack.EMPTY;

		// slots is the page size. slot is a shared counter, used first as the mob number in the
		// build loop and then as the menu slot index while a page is filled.
		double slots = 0;
		double number3 = 0;
		double number4 = 0;
		double number1 = 0;
		double number2 = 0;
		double slot = 0;
		double number5 = 0;
		double arraySize = 0;
		// Set when the player is already on the last page these lists can fill, which triggers the
		// hand-over at the end.
		boolean nextPage = false;

		boolean version1206 = false;

		{
			// version1206 is always true here, so the armadillo entry at slot 20 is always
			// included.
			version1206 = true;
			// Page size: each help menu page holds 80 entry slots, which is 16 mobs of five stacks
			// each.
			slots = 80;
			{
				// Parallel lists: position i of listNumbers holds the stack size applied to
				// position i of listItems when that stack is placed in a slot.
				List<ItemStack> listItems = new ArrayList<>();
				List<Integer> listNumbers = new ArrayList<>();
				if ("array".equals("array")) {
					// Each known slot index yields five entries: grinder block, essence and up to three drops
					for (int index0 = 0; index0 < 100; index0++) {
						// Every count is reset to 1, so each displayed stack shows a single item.
						number1 = 1;
						number2 = 1;
						number3 = 1;
						number4 = 1;
						number5 = 1;
						// Reset to AIR on each pass so that drops from the previous mob number
						// never carry into this one.
						item1 = new ItemStack(Blocks.AIR);
						item2 = new ItemStack(Blocks.AIR);
						item3 = new ItemStack(Blocks.AIR);
						item4 = new ItemStack(Blocks.AIR);
						item5 = new ItemStack(Blocks.AIR);
						if ("Tier 0".equals("Tier 0")) {
							// Each tier writes its essence into item2 before testing its slot
							// numbers. Later tiers run only while item1 is still AIR, so a matched
							// mob keeps the essence of the tier that matched it; slot 3, for
							// example, keeps the tiny essence.
							item2 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_TINY.get());
							if (slot == 0.0 && ("chicken").equals("chicken")) {
								item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_CHICKEN.get());
								item3 = new ItemStack(Items.FEATHER);
								item4 = new ItemStack(Items.EGG);
								item5 = new ItemStack(Items.CHICKEN);
							}
							if (slot == 1.0 && ("cow").equals("cow")) {
								item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_COW.get());
								item3 = new ItemStack(Items.LEATHER);
								item4 = new ItemStack(Items.BEEF);
							}
							if (slot == 2.0 && ("pig").equals("pig")) {
								item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_PIG.get());
								item3 = new ItemStack(Items.PORKCHOP);
							}
							if (slot == 3.0 && ("sheep").equals("sheep")) {
								item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SHEEP.get());
								item3 = new ItemStack(Blocks.WHITE_WOOL);
								item4 = new ItemStack(Items.MUTTON);
							}
							if (slot == 4.0 && ("creeper").equals("creeper")) {
								item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_CREEPER.get());
								item3 = new ItemStack(Items.GUNPOWDER);
							}
							if (slot == 5.0 && ("skeleton").equals("skeleton")) {
								item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON.get());
								item3 = new ItemStack(Items.BONE);
								item4 = new ItemStack(Items.ARROW);
							}
							if (slot == 6.0 && ("spider").equals("spider")) {
								item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SPIDER.get());
								item3 = new ItemStack(Items.STRING);
								item4 = new ItemStack(Items.SPIDER_EYE);
							}
							if (slot == 7.0 && ("zombie").equals("zombie")) {
								item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_ZOMBIE.get());
								item3 = new ItemStack(Items.ROTTEN_FLESH);
								item4 = new ItemStack(Items.CARROT);
								item5 = new ItemStack(Items.POTATO);
							}
						}
						if ("Tier 1".equals("Tier 1")) {
							// A number from 0 to 7 has already set item1, so this tier and the
							// ones after it skip that number. Numbers that match nothing fall
							// through every tier and are dropped at the append test.
							if (item1.getItem() == Blocks.AIR.asItem()) {
								item2 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_SMALL.get());
								if (slot == 20.0 && ("armadillo").equals("armadillo")) {
									if (version1206) {
										item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_ARMADILLO.get());
										// The scute is looked up in the item registry by its name
										// rather than through a direct item field.
										item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("minecraft:armadillo_scute")));
									}
								}
								if (slot == 21.0 && ("mooshroom").equals("mooshroom")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_MOOSHROOM.get());
									item3 = new ItemStack(Blocks.RED_MUSHROOM);
									item4 = new ItemStack(Blocks.BROWN_MUSHROOM);
									item5 = new ItemStack(Items.BEEF);
								}
								if (slot == 22.0 && ("phantom").equals("phantom")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_PHANTOM.get());
									item3 = new ItemStack(Items.PHANTOM_MEMBRANE);
								}
								if (slot == 23.0 && ("rabbit").equals("rabbit")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_RABBIT.get());
									item3 = new ItemStack(Items.RABBIT_HIDE);
									item4 = new ItemStack(Items.RABBIT);
									item5 = new ItemStack(Items.RABBIT_FOOT);
								}
								if (slot == 24.0 && ("slime").equals("slime")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SLIME.get());
									item3 = new ItemStack(Items.SLIME_BALL);
								}
								if (slot == 25.0 && ("snow golem").equals("snow golem")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GOLEM_SNOW.get());
									item3 = new ItemStack(Blocks.SNOW_BLOCK);
									item4 = new ItemStack(Blocks.ICE);
									item5 = new ItemStack(Items.SNOWBALL);
								}
								if (slot == 26.0 && ("squid").equals("squid")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SQUID.get());
									item3 = new ItemStack(Items.INK_SAC);
								}
								if (slot == 27.0 && ("squid_glow").equals("squid_glow")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SQUID_GLOW.get());
									item3 = new ItemStack(Items.GLOW_INK_SAC);
								}
								if (slot == 28.0 && ("turtle").equals("turtle")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_TURTLE.get());
									item3 = new ItemStack(Items.TURTLE_SCUTE);
									item4 = new ItemStack(Blocks.SEAGRASS);
									item5 = new ItemStack(Blocks.TURTLE_EGG);
								}
								if (slot == 29.0 && ("magma cube").equals("magma cube")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_MAGMA_CUBE.get());
									item3 = new ItemStack(Items.MAGMA_CREAM);
								}
								// Slots 30 to 32 are filled only when the thermal mod is loaded,
								// which adds three mobs (15 list positions). Their drops are
								// looked up by registry name.
								if (ModList.get().isLoaded("thermal")) {
									if (slot == 30.0 && ("basalz").equals("basalz")) {
										item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BASALZ.get());
										item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:basalz_rod")));
									}
									if (slot == 31.0 && ("blitz").equals("blitz")) {
										item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BLITZ.get());
										item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:blitz_rod")));
									}
									if (slot == 32.0 && ("blizz").equals("blizz")) {
										item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BLIZZ.get());
										item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:blizz_rod")));
									}
								}
							}
						}
						if ("Tier 2".equals("Tier 2")) {
							if (item1.getItem() == Blocks.AIR.asItem()) {
								item2 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_MEDIUM.get());
								if (slot == 40.0 && ("drowned").equals("drowned")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_DROWNED.get());
									item3 = new ItemStack(Items.ROTTEN_FLESH);
									item4 = new ItemStack(Items.NAUTILUS_SHELL);
									item5 = new ItemStack(Items.TRIDENT);
								}
								if (slot == 41.0 && ("guardian").equals("guardian")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GUARDIAN.get());
									item3 = new ItemStack(Items.PRISMARINE_SHARD);
									item4 = new ItemStack(Items.PRISMARINE_CRYSTALS);
									item5 = new ItemStack(Items.COD);
								}
								if (slot == 42.0 && ("elder guardian").equals("elder guardian")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GUARDIAN_ELDER.get());
									item3 = new ItemStack(Items.COD);
									item4 = new ItemStack(Items.SALMON);
									item5 = new ItemStack(Blocks.SPONGE);
								}
								if (slot == 43.0 && ("sniffer").equals("sniffer")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SNIFFER.get());
									item3 = new ItemStack(Blocks.TORCHFLOWER);
									item4 = new ItemStack(Blocks.PITCHER_PLANT);
									item5 = new ItemStack(Blocks.SNIFFER_EGG);
								}
								if (slot == 44.0 && ("warden").equals("warden")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_WARDEN.get());
									item3 = new ItemStack(Items.ECHO_SHARD);
									item4 = new ItemStack(Blocks.SCULK_CATALYST);
									item5 = new ItemStack(Blocks.SCULK_SENSOR);
								}
								if (slot == 45.0 && ("blaze").equals("blaze")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_BLAZE.get());
									item3 = new ItemStack(Items.BLAZE_POWDER);
									item4 = new ItemStack(Items.BLAZE_ROD);
								}
								if (slot == 46.0 && ("ghast").equals("ghast")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GHAST.get());
									item3 = new ItemStack(Items.GHAST_TEAR);
								}
								if (slot == 47.0 && ("enderman").equals("enderman")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_ENDERMAN.get());
									item3 = new ItemStack(Items.ENDER_PEARL);
								}
								if (slot == 48.0 && ("shulker").equals("shulker")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SHULKER.get());
									item3 = new ItemStack(Items.SHULKER_SHELL);
								}
							}
						}
						if ("Tier 3".equals("Tier 3")) {
							if (item1.getItem() == Blocks.AIR.asItem()) {
								item2 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_BIG.get());
								if (slot == 60.0 && ("evoker").equals("evoker")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_EVOKER.get());
									item3 = new ItemStack(Items.EMERALD);
									item4 = new ItemStack(Items.TOTEM_OF_UNDYING);
								}
								if (slot == 61.0 && ("iron golem").equals("iron golem")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GOLEM_IRON.get());
									item3 = new ItemStack(Items.IRON_INGOT);
									item4 = new ItemStack(Blocks.POPPY);
								}
								if (slot == 62.0 && ("witch").equals("witch")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_WITCH.get());
									item3 = new ItemStack(Items.SUGAR);
									item4 = new ItemStack(Items.REDSTONE);
									item5 = new ItemStack(Items.GLOWSTONE_DUST);
								}
								if (slot == 63.0 && ("piglin").equals("piglin")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_PIGLIN.get());
									item3 = new ItemStack(Items.GOLD_INGOT);
									item4 = new ItemStack(Items.ROTTEN_FLESH);
								}
								if (slot == 64.0 && ("wither skeleton").equals("wither skeleton")) {
									item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON_WITHER.get());
									item3 = new ItemStack(Items.BONE);
									item4 = new ItemStack(Items.COAL);
									item5 = new ItemStack(Items.WITHER_SKELETON_SKULL);
								}
							}
						}
						// Only matched numbers append, so list positions are dense. The k-th
						// matched mob takes positions 5k to 5k+4 whatever its slot number; slot 20
						// (armadillo, the ninth match) lands at positions 40 to 44.
						if (item1.getItem() != Blocks.AIR.asItem()) {
							listItems.add(item1);
							listItems.add(item2);
							listItems.add(item3);
							listItems.add(item4);
							listItems.add(item5);
							listNumbers.add((int) number1);
							listNumbers.add((int) number2);
							listNumbers.add((int) number3);
							listNumbers.add((int) number4);
							listNumbers.add((int) number5);
						}
						// slot moves in step with index0, so on the next pass it equals the mob
						// number being tested.
						slot = slot + 1;
					}
					// Worked count: 8 + 10 + 9 + 5 = 32 mobs give 160 entries, or 35 mobs and 175
					// entries with thermal loaded. Two pages are therefore always full, and a
					// third page holds 15 entries only when thermal is loaded.
					arraySize = listItems.size();
					// Reset so that each page fill below starts writing at menu slot 0.
					slot = 0.0;
				}
				if ("gui".equals("gui")) {
					// From page 1, the next page opens only if entries exist past the first 80.
					// With at least 160 entries this always holds.
					if (entity instanceof Player _player && _player.containerMenu instanceof GuiHelpGrinderControllerMobMenu) {
						if (arraySize > slots * 1) {
							if (entity instanceof ServerPlayer serverPlayer) {
								// The menu position uses the caller's x and z with y fixed at -65.
								// It is written into the buffer handed to the new menu.
								BlockPos _bpos = BlockPos.containing(x, -65, z);
								serverPlayer.openMenu(new MenuProvider() {
									@Override
									public Component getDisplayName() {
										return Component.literal("GuiHelpGrinderControllerMob2");
									}

									@Override
									public boolean shouldTriggerClientSideContainerClosingOnOpen() {
										return false;
									}

									@Override
									public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
										return new GuiHelpGrinderControllerMob2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
									}
								}, _bpos);
							}
							// openMenu switches the server player's containerMenu at once, so this
							// check sees the new page 2 menu. For a player that is not a
							// ServerPlayer no menu opens, and the fill is skipped.
							if (entity instanceof Player _playerPage2 && _playerPage2.containerMenu instanceof GuiHelpGrinderControllerMob2Menu) {
								for (int index1 = 0; index1 < (int) slots; index1++) {
									// Guards against reading past the list on a short last page.
									// Page 2 reads positions 80 + index1, so only arraySize − 80
									// slots are filled; with 160 entries all 80 slots receive
									// positions 80 to 159.
									if (slot < arraySize - (slots * 1)) {
										// The menu exposes its slots as a map through Supplier.
										// The running slot counter, equal to index1 here, picks
										// the target slot.
										if (entity instanceof Player _plr0 && _plr0.containerMenu instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
											ItemStack _setstack = listItems.get((int) (index1 + slots * 1.0));
											_setstack.setCount(listNumbers.get((int) (index1 + slots * 1.0)));
											((Slot) _slots.get((int) slot)).set(_setstack);
											// Changes are sent to the client after each slot, not
											// once per page.
											_plr0.containerMenu.broadcastChanges();
										}
									}
									slot = slot + 1;
								}
							}
						} else {
							nextPage = true;
						}
					} else if (entity instanceof Player _player && _player.containerMenu instanceof GuiHelpGrinderControllerMob2Menu) {
						// Page 3 is needed only beyond 160 entries, which happens only with
						// thermal loaded (175). Otherwise the player is already on the last page
						// and nextPage is set.
						if (arraySize > slots * 2) {
							if (entity instanceof ServerPlayer serverPlayer) {
								BlockPos _bpos = BlockPos.containing(x, -65, z);
								serverPlayer.openMenu(new MenuProvider() {
									@Override
									public Component getDisplayName() {
										return Component.literal("GuiHelpGrinderControllerMob3");
									}

									@Override
									public boolean shouldTriggerClientSideContainerClosingOnOpen() {
										return false;
									}

									@Override
									public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
										return new GuiHelpGrinderControllerMob3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
									}
								}, _bpos);
							}
							if (entity instanceof Player _playerPage3 && _playerPage3.containerMenu instanceof GuiHelpGrinderControllerMob3Menu) {
								for (int index2 = 0; index2 < (int) slots; index2++) {
									// Page 3 reads positions 160 + index2. With 175 entries the
									// guard stops after 15 slots (0 to 14), and the rest of the
									// page is left as it was.
									if (slot < arraySize - (slots * 2)) {
										if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
											ItemStack _setstack = listItems.get((int) (index2 + slots * 2.0));
											_setstack.setCount(listNumbers.get((int) (index2 + slots * 2.0)));
											((Slot) _slots.get((int) slot)).set(_setstack);
											_plr1.containerMenu.broadcastChanges();
										}
									}
									slot = slot + 1;
								}
							}
						} else {
							nextPage = true;
						}
					} else if (entity instanceof Player _player && _player.containerMenu instanceof GuiHelpGrinderControllerMob3Menu) {
						// Page 3 is the last page these lists can fill, so moving forward from it
						// always sets up the hand-over.
						nextPage = true;
					} else {
						// No help page is open yet, so page 1 is opened and filled from list
						// positions 0 to 79.
						if (entity instanceof ServerPlayer serverPlayer) {
							BlockPos _bpos = BlockPos.containing(x, -65, z);
							serverPlayer.openMenu(new MenuProvider() {
								@Override
								public Component getDisplayName() {
									return Component.literal("GuiHelpGrinderControllerMob");
								}

								@Override
								public boolean shouldTriggerClientSideContainerClosingOnOpen() {
									return false;
								}

								@Override
								public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
									return new GuiHelpGrinderControllerMobMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
								}
							}, _bpos);
						}
						if (entity instanceof Player _player && _player.containerMenu instanceof GuiHelpGrinderControllerMobMenu) {
							for (int index3 = 0; index3 < (int) slots; index3++) {
								// The zero offset keeps the same pattern as the other pages.
								// arraySize is at least 160 here, so all 80 slots are filled.
								if (slot < arraySize - (slots * 0)) {
									if (entity instanceof Player _plr2 && _plr2.containerMenu instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
										ItemStack _setstack = listItems.get((int) (index3 + slots * 0.0));
										_setstack.setCount(listNumbers.get((int) (index3 + slots * 0.0)));
										((Slot) _slots.get((int) slot)).set(_setstack);
										_plr2.containerMenu.broadcastChanges();
									}
								}
								slot = slot + 1;
							}
						}
					}
					// The reliquary entries are shown by another procedure that receives the same
					// arguments. Without that mod, moving past the last page does nothing.
					if (nextPage == true && ModList.get().isLoaded("reliquary")) {
						ProcHelpGrinderControllerMobrelPlusProcedure.execute(world, x, z, entity);
					}
				}
			}
		}
	}
}
