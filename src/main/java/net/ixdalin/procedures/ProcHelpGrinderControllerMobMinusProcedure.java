/*
 * Builds a fixed table of mob grinder rows and shows it one page at a time, stepping the player
 * back one page through three grinder help menus. The first loop walks ids 0 to 99. It collects
 * five stacks per matching id into a flat list: the grinder block, the tier's essence, then up to
 * three drops. It keeps a parallel list of counts. The second part reads the player's open menu
 * and opens the previous page. If none of these menus is open, it opens the last page that has
 * entries. It then copies an 80-entry window of the list into the new menu's slots.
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

public class ProcHelpGrinderControllerMobMinusProcedure {
	/**
	 * Runs on a null check and then two phases in a fixed order: the table is fully built before
	 * any menu is opened, because the page to open depends on its final size.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		// Per-row scratch stacks: item1 is the grinder block that marks a match, item2 the essence
		// for the tier, item3 to item5 the drops, and air means no stack.
		ItemStack item2 = ItemStack.EMPTY;
		ItemStack item1 = ItemStack.EMPTY;
		ItemStack item4 = ItemStack.EMPTY;
		ItemStack item3 = ItemStack.EMPTY;
		ItemStack item5 = ItemStack.EMPTY;
		// slots is the page size, 80. slot serves two roles: it is the table id during the build
		// loop, and afterwards it is the destination slot index in the fill loops.
		double slots = 0;
		double number4 = 0;
		double number5 = 0;
		double number2 = 0;
		double number3 = 0;
		double slot = 0;
		double number6 = 0;
		double arraySize = 0;
		boolean version1206 = false;
		// Set to true here, so the armadillo row at id 20 is always built.
		version1206 = true;
		slots = 80;
		// Parallel lists where row r occupies indexes 5r to 5r+4 in both: stacks in listItems,
		// counts in listNumbers.
		List<ItemStack> listItems = new ArrayList<>();
		List<Integer> listNumbers = new ArrayList<>();
		// All of these string comparisons compare a literal with itself and are always true. The
		// real selection comes only from the slot, item1 and mod-loaded checks.
		if ("array".equals("array")) {
			// slot starts at 0 and is incremented at the end of each pass, so it equals index0.
			// Ids 0 to 99 are probed, and only ids with a matching branch produce a row.
			for (int index0 = 0; index0 < (int) 100; index0++) {
				// Counts reset to 1 every pass and no branch changes them, so every stored count
				// is 1.
				number2 = 1;
				number3 = 1;
				number4 = 1;
				number5 = 1;
				number6 = 1;
				// Resetting all five to air each pass keeps a previous row's drops from leaking
				// into the next id.
				item1 = new ItemStack(Blocks.AIR);
				item2 = new ItemStack(Blocks.AIR);
				item3 = new ItemStack(Blocks.AIR);
				item4 = new ItemStack(Blocks.AIR);
				item5 = new ItemStack(Blocks.AIR);
				if ("Tier 0".equals("Tier 0")) {
					// Tier 0 always sets the tiny essence first. Later tiers overwrite it only
					// while item1 is still air.
					item2 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_TINY.get());
					if (slot == 0 && "chicken".equals("chicken")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_CHICKEN.get());
						item3 = new ItemStack(Items.FEATHER);
						item4 = new ItemStack(Items.EGG);
						item5 = new ItemStack(Items.CHICKEN);
					}
					if (slot == 1 && "cow".equals("cow")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_COW.get());
						item3 = new ItemStack(Items.LEATHER);
						item4 = new ItemStack(Items.BEEF);
					}
					if (slot == 2 && "pig".equals("pig")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_PIG.get());
						item3 = new ItemStack(Items.PORKCHOP);
					}
					if (slot == 3 && "sheep".equals("sheep")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SHEEP.get());
						item3 = new ItemStack(Blocks.WHITE_WOOL);
						item4 = new ItemStack(Items.MUTTON);
					}
					if (slot == 4 && "creeper".equals("creeper")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_CREEPER.get());
						item3 = new ItemStack(Items.GUNPOWDER);
					}
					if (slot == 5 && "skeleton".equals("skeleton")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON.get());
						item3 = new ItemStack(Items.BONE);
						item4 = new ItemStack(Items.ARROW);
					}
					if (slot == 6 && "spider".equals("spider")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SPIDER.get());
						item3 = new ItemStack(Items.STRING);
						item4 = new ItemStack(Items.SPIDER_EYE);
					}
					if (slot == 7 && "zombie".equals("zombie")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_ZOMBIE.get());
						item3 = new ItemStack(Items.ROTTEN_FLESH);
						item4 = new ItemStack(Items.CARROT);
						item5 = new ItemStack(Items.POTATO);
					}
				}
				if ("Tier 1".equals("Tier 1")) {
					// The air test makes the tiers fall through in order. For id 21, tier 0 sets
					// tiny essence and matches nothing. Tier 1 then overwrites it with small
					// essence and matches the mooshroom, so tiers 2 and 3 skip. An id with no
					// match ends with big essence but is discarded.
					if (item1.getItem() == Blocks.AIR.asItem()) {
						item2 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_SMALL.get());
						if (slot == 20 && "armadillo".equals("armadillo") && version1206) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_ARMADILLO.get());
							item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("minecraft:armadillo_scute")));
						}
						if (slot == 21 && "mooshroom".equals("mooshroom")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_MOOSHROOM.get());
							item3 = new ItemStack(Blocks.RED_MUSHROOM);
							item4 = new ItemStack(Blocks.BROWN_MUSHROOM);
							item5 = new ItemStack(Items.BEEF);
						}
						if (slot == 22 && "phantom".equals("phantom")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_PHANTOM.get());
							item3 = new ItemStack(Items.PHANTOM_MEMBRANE);
						}
						if (slot == 23 && "rabbit".equals("rabbit")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_RABBIT.get());
							item3 = new ItemStack(Items.RABBIT_HIDE);
							item4 = new ItemStack(Items.RABBIT);
							item5 = new ItemStack(Items.RABBIT_FOOT);
						}
						if (slot == 24 && "slime".equals("slime")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SLIME.get());
							item3 = new ItemStack(Items.SLIME_BALL);
						}
						if (slot == 25 && "snow golem".equals("snow golem")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GOLEM_SNOW.get());
							item3 = new ItemStack(Blocks.SNOW_BLOCK);
							item4 = new ItemStack(Blocks.ICE);
							item5 = new ItemStack(Items.SNOWBALL);
						}
						if (slot == 26 && "squid".equals("squid")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SQUID.get());
							item3 = new ItemStack(Items.INK_SAC);
						}
						if (slot == 27 && "squid_glow".equals("squid_glow")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SQUID_GLOW.get());
							item3 = new ItemStack(Items.GLOW_INK_SAC);
						}
						if (slot == 28 && "turtle".equals("turtle")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_TURTLE.get());
							item3 = new ItemStack(Items.TURTLE_SCUTE);
							item4 = new ItemStack(Blocks.SEAGRASS);
							item5 = new ItemStack(Blocks.TURTLE_EGG);
						}
						if (slot == 29 && "magma cube".equals("magma cube")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_MAGMA_CUBE.get());
							item3 = new ItemStack(Items.MAGMA_CREAM);
						}
						// The three rows at ids 30 to 32 exist only when the mod with id thermal
						// is loaded, so the table has 32 or 35 rows.
						if (ModList.get().isLoaded("thermal")) {
							if (slot == 30 && "basalz".equals("basalz")) {
								item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BASALZ.get());
								item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:basalz_rod")));
							}
							if (slot == 31 && "blitz".equals("blitz")) {
								item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BLITZ.get());
								item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:blitz_rod")));
							}
							if (slot == 32 && "blizz".equals("blizz")) {
								item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BLIZZ.get());
								item3 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("thermal:blizz_rod")));
							}
						}
					}
				}
				if ("Tier 2".equals("Tier 2")) {
					if (item1.getItem() == Blocks.AIR.asItem()) {
						item2 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_MEDIUM.get());
						if (slot == 40 && "drowned".equals("drowned")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_DROWNED.get());
							item3 = new ItemStack(Items.ROTTEN_FLESH);
							item4 = new ItemStack(Items.NAUTILUS_SHELL);
							item5 = new ItemStack(Items.TRIDENT);
						}
						if (slot == 41 && "guardian".equals("guardian")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GUARDIAN.get());
							item3 = new ItemStack(Items.PRISMARINE_SHARD);
							item4 = new ItemStack(Items.PRISMARINE_CRYSTALS);
							item5 = new ItemStack(Items.COD);
						}
						if (slot == 42 && "elder guardian".equals("elder guardian")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GUARDIAN_ELDER.get());
							item3 = new ItemStack(Items.COD);
							item4 = new ItemStack(Items.SALMON);
							item5 = new ItemStack(Blocks.SPONGE);
						}
						if (slot == 43 && "sniffer".equals("sniffer")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SNIFFER.get());
							item3 = new ItemStack(Blocks.TORCHFLOWER);
							item4 = new ItemStack(Blocks.PITCHER_PLANT);
							item5 = new ItemStack(Blocks.SNIFFER_EGG);
						}
						if (slot == 44 && "warden".equals("warden")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_WARDEN.get());
							item3 = new ItemStack(Items.ECHO_SHARD);
							item4 = new ItemStack(Blocks.SCULK_CATALYST);
							item5 = new ItemStack(Blocks.SCULK_SENSOR);
						}
						if (slot == 45 && "blaze".equals("blaze")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_BLAZE.get());
							item3 = new ItemStack(Items.BLAZE_POWDER);
							item4 = new ItemStack(Items.BLAZE_ROD);
						}
						if (slot == 46 && "ghast".equals("ghast")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GHAST.get());
							item3 = new ItemStack(Items.GHAST_TEAR);
						}
						if (slot == 47 && "enderman".equals("enderman")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_ENDERMAN.get());
							item3 = new ItemStack(Items.ENDER_PEARL);
						}
						if (slot == 48 && "shulker".equals("shulker")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SHULKER.get());
							item3 = new ItemStack(Items.SHULKER_SHELL);
						}
					}
				}
				if ("Tier 3".equals("Tier 3")) {
					if (item1.getItem() == Blocks.AIR.asItem()) {
						item2 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_BIG.get());
						if (slot == 60 && "evoker".equals("evoker")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_EVOKER.get());
							item3 = new ItemStack(Items.EMERALD);
							item4 = new ItemStack(Items.TOTEM_OF_UNDYING);
						}
						if (slot == 61 && "iron golem".equals("iron golem")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GOLEM_IRON.get());
							item3 = new ItemStack(Items.IRON_INGOT);
							item4 = new ItemStack(Blocks.POPPY);
						}
						if (slot == 62 && "witch".equals("witch")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_WITCH.get());
							item3 = new ItemStack(Items.SUGAR);
							item4 = new ItemStack(Items.REDSTONE);
							item5 = new ItemStack(Items.GLOWSTONE_DUST);
						}
						if (slot == 63 && "piglin".equals("piglin")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_PIGLIN.get());
							item3 = new ItemStack(Items.GOLD_INGOT);
							item4 = new ItemStack(Items.ROTTEN_FLESH);
						}
						if (slot == 64 && "wither skeleton".equals("wither skeleton")) {
							item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON_WITHER.get());
							item3 = new ItemStack(Items.BONE);
							item4 = new ItemStack(Items.COAL);
							item5 = new ItemStack(Items.WITHER_SKELETON_SKULL);
						}
					}
				}
				// A row is kept only when some branch set item1. All five stacks are appended even
				// when drops stay air, as for the pig (id 2). This keeps every row exactly five
				// entries wide.
				if (item1.getItem() != Blocks.AIR.asItem()) {
					listItems.add(item1);
					listItems.add(item2);
					listItems.add(item3);
					listItems.add(item4);
					listItems.add(item5);
					listNumbers.add((int) number2);
					listNumbers.add((int) number3);
					listNumbers.add((int) number4);
					listNumbers.add((int) number5);
					listNumbers.add((int) number6);
				}
				slot = slot + 1;
			}
			// arraySize counts stacks, not rows. Tiers hold 8, 10, 9 and 5 rows: 32 rows give 160,
			// and 35 rows with thermal give 175. slot goes back to 0 so the fill loops below start
			// at menu slot 0.
			arraySize = listItems.size();
			slot = 0;
		}
		// Dispatch on the open menu: page 3 goes to page 2, page 2 goes to page 1, and page 1
		// stays put. Any other menu opens the highest page that has entries.
		if ("gui".equals("gui")) {
			if ((entity instanceof Player _plr9 && _plr9.containerMenu instanceof GuiHelpGrinderControllerMob3Menu)) {
				if (entity instanceof ServerPlayer _ent) {
					// The menu is given a position built from x and z with y fixed at -65, written
					// into the buffer passed to the menu constructor.
					BlockPos _bpos = BlockPos.containing(x, -65, z);
					_ent.openMenu(new MenuProvider() {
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
							// Each open builds a fresh buffer holding only the block position for
							// the menu to read.
							return new GuiHelpGrinderControllerMob2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				// Checked again after opening, because only a ServerPlayer gets a new menu. For
				// any other player the fill runs only if that menu was already open.
				if (entity instanceof Player _plr11 && _plr11.containerMenu instanceof GuiHelpGrinderControllerMob2Menu) {
					for (int index1 = 0; index1 < (int) slots; index1++) {
						// Page p shows list indexes 80p to 80p+79, and this bound stops reads past
						// the list end. With 175 entries, page 2 reads 80 to 159. Since 79 < 95,
						// all 80 slots are written.
						if (slot < arraySize - slots * 1) {
							if (entity instanceof Player _player
									&& _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
								// The stack object from the list itself goes into the slot, after
								// its count is set from the matching listNumbers entry.
								ItemStack _setstack = listItems.get((int) (index1 + slots * 1));
								_setstack.setCount(listNumbers.get((int) (index1 + slots * 1)));
								((Slot) _slots.get((int) slot)).set(_setstack);
								// Changes are broadcast after each slot is set, so the client sees
								// every update.
								_player.containerMenu.broadcastChanges();
							}
						}
						// slot advances even when the bound check fails, so it stays equal to the
						// loop index.
						slot = slot + 1;
					}
				}
			} else if ((entity instanceof Player _plr12 && _plr12.containerMenu instanceof GuiHelpGrinderControllerMob2Menu)) {
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, -65, z);
					_ent.openMenu(new MenuProvider() {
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
				if (entity instanceof Player _plr14 && _plr14.containerMenu instanceof GuiHelpGrinderControllerMobMenu) {
					for (int index2 = 0; index2 < (int) slots; index2++) {
						// Page 1 reads indexes 0 to 79. With fewer than 80 entries, the slots past
						// arraySize keep their previous contents.
						if (slot < arraySize - slots * 0) {
							if (entity instanceof Player _player
									&& _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack _setstack = listItems.get((int) (index2 + slots * 0));
								_setstack.setCount(listNumbers.get((int) (index2 + slots * 0)));
								((Slot) _slots.get((int) slot)).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
						}
						slot = slot + 1;
					}
				}
			} else if ((entity instanceof Player _plr15 && _plr15.containerMenu instanceof GuiHelpGrinderControllerMobMenu)) {
				// Already on the first page: no menu is opened and nothing is written.
				slot = 0;
			} else {
				// Not on any help page yet: more than 160 entries (175 with thermal) opens page 3,
				// more than 80 opens page 2, otherwise page 1.
				if (arraySize > slots * 2) {
					if (entity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.containing(x, -65, z);
						_ent.openMenu(new MenuProvider() {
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
					if (entity instanceof Player _plr17 && _plr17.containerMenu instanceof GuiHelpGrinderControllerMob3Menu) {
						for (int index3 = 0; index3 < (int) slots; index3++) {
							// With 175 entries the bound is slot < 15. Slots 0 to 14 receive list
							// indexes 160 to 174, and slots 15 to 79 are not written.
							if (slot < arraySize - slots * 2) {
								if (entity instanceof Player _player
										&& _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack _setstack = listItems.get((int) (index3 + slots * 2));
									_setstack.setCount(listNumbers.get((int) (index3 + slots * 2)));
									((Slot) _slots.get((int) slot)).set(_setstack);
									_player.containerMenu.broadcastChanges();
								}
							}
							slot = slot + 1;
						}
					}
				} else if (arraySize > slots * 1) {
					if (entity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.containing(x, -65, z);
						_ent.openMenu(new MenuProvider() {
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
					if (entity instanceof Player _plr19 && _plr19.containerMenu instanceof GuiHelpGrinderControllerMob2Menu) {
						for (int index4 = 0; index4 < (int) slots; index4++) {
							// With 160 entries the bound is slot < 80, so slots 0 to 79 receive
							// indexes 80 to 159.
							if (slot < arraySize - slots * 1) {
								if (entity instanceof Player _player
										&& _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack _setstack = listItems.get((int) (index4 + slots * 1));
									_setstack.setCount(listNumbers.get((int) (index4 + slots * 1)));
									((Slot) _slots.get((int) slot)).set(_setstack);
									_player.containerMenu.broadcastChanges();
								}
							}
							slot = slot + 1;
						}
					}
				} else {
					if (entity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.containing(x, -65, z);
						_ent.openMenu(new MenuProvider() {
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
					if (entity instanceof Player _plr21 && _plr21.containerMenu instanceof GuiHelpGrinderControllerMobMenu) {
						for (int index5 = 0; index5 < (int) slots; index5++) {
							// Same bound as the page 1 fill above: a short list leaves later slots
							// untouched.
							if (slot < arraySize - slots * 0) {
								if (entity instanceof Player _player
										&& _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack _setstack = listItems.get((int) (index5 + slots * 0));
									_setstack.setCount(listNumbers.get((int) (index5 + slots * 0)));
									((Slot) _slots.get((int) slot)).set(_setstack);
									_player.containerMenu.broadcastChanges();
								}
							}
							slot = slot + 1;
						}
					}
				}
			}
		}
	}
}
