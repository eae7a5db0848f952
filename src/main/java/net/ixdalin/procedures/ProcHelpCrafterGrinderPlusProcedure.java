package net.ixdalin.procedures;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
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
import net.ixdalin.init.MmGrindingModBlocks;
import net.ixdalin.init.MmGrindingModItems;
import net.ixdalin.world.inventory.GuiHelpCrafterGrinder2Menu;
import net.ixdalin.world.inventory.GuiHelpCrafterGrinder3Menu;
import net.ixdalin.world.inventory.GuiHelpCrafterGrinderMenu;
import net.neoforged.fml.ModList;

public class ProcHelpCrafterGrinderPlusProcedure {
	/**
	 * Builds the full list of grinder recipe entries, then fills one help page chosen by the
	 * player's open menu. With no help page open, page 1 opens; page 1 leads to page 2, and page 2
	 * to page 3. Only x and z come from the caller.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack melot = ItemStack.EMPTY;
		ItemStack melot2 = ItemStack.EMPTY;
		ItemStack melot3 = ItemStack.EMPTY;
		ItemStack output1 = ItemStack.EMPTY;
		ItemStack output2 = ItemStack.EMPTY;
		double varInteger = 0;
		double variableFuel = 0;
		double variableTime2 = 0;
		double variableTime = 0;
		double variableProcess = 0;
		double variableProcess2 = 0;
		double variableFuelMax = 0;
		double listLength = 0;
		boolean lessThanOneChunk = false;
		//Versievlag voor 1.20.6:
		boolean version1206 = false;
		version1206 = true;
		//Aantal slots per pagina:
		varInteger = 4 * 20;
		List<ItemStack> list = new ArrayList<>();
		List<Integer> list2 = new ArrayList<>();
		if ("array".equals("array")) {
			// Each pass treats variableFuel as an entry id from 0 to 99. Ids with no matching case
			// add nothing, so the gaps between tiers (8–19, 33–39, 49–59, 65–79, 82–99) are
			// skipped.
			for (int index0 = 0; index0 < 100; index0++) {
				// These defaults are reset for every id, and the tiers below override some of
				// them. Once copied into list2 they are used as stack counts.
				variableTime = 16;
				variableTime2 = 16;
				variableProcess = 4;
				variableProcess2 = 4;
				variableFuelMax = 1;
				melot3 = new ItemStack(Blocks.AIR);
				melot = new ItemStack(Blocks.AIR);
				melot2 = new ItemStack(Blocks.OAK_LOG);
				output1 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_WORLD.get());
				output2 = new ItemStack(Blocks.AIR);
				// Tier 0:
				if ("Tier 0".equals("Tier 0")) {
					if (variableFuel == 0 && "chicken".equals("chicken")) {
						melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_CHICKEN.get());
						melot3 = new ItemStack(Items.WHEAT_SEEDS);
						output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_CHICKEN.get());
					}
					if (variableFuel == 1 && "cow".equals("cow")) {
						melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_COW.get());
						melot3 = new ItemStack(Items.WHEAT);
						output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_COW.get());
					}
					if (variableFuel == 2 && "pig".equals("pig")) {
						melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PIG.get());
						melot3 = new ItemStack(Items.CARROT);
						output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_PIG.get());
					}
					if (variableFuel == 3 && "sheep".equals("sheep")) {
						melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SHEEP.get());
						melot3 = new ItemStack(Items.WHEAT);
						output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SHEEP.get());
					}
					if (variableFuel == 4 && "creeper".equals("creeper")) {
						melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_CREEPER.get());
						melot3 = new ItemStack(Items.GUNPOWDER);
						output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_CREEPER.get());
					}
					if (variableFuel == 5 && "skeleton".equals("skeleton")) {
						melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SKELETON.get());
						melot3 = new ItemStack(Items.BONE);
						output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON.get());
					}
					if (variableFuel == 6 && "spider".equals("spider")) {
						melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SPIDER.get());
						melot3 = new ItemStack(Items.STRING);
						output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SPIDER.get());
					}
					if (variableFuel == 7 && "zombie".equals("zombie")) {
						melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ZOMBIE.get());
						melot3 = new ItemStack(Items.ROTTEN_FLESH);
						output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_ZOMBIE.get());
					}
				}
				//Tier 1:
				if ("Tier 1".equals("Tier 1")) {
					// A tier runs its cases only while no earlier tier has matched, so its essence
					// item and counts never overwrite an earlier match. Tiers 2 and 3 do not reset
					// variableTime or variableTime2, so their entries keep 8 and 4 from here
					// unless a case sets its own.
					if (melot.getItem() == Blocks.AIR.asItem()) {
						melot3 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_TINY.get());
						variableTime = 8;
						variableTime2 = 4;
						// The armadillo entry also needs version1206, which is set to true above.
						if (variableFuel == 20 && "armadillo".equals("armadillo") && version1206) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ARMADILLO.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_ARMADILLO.get());
						}
						if (variableFuel == 21 && "mooshroom".equals("mooshroom")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_MOOSHROOM.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_MOOSHROOM.get());
						}
						if (variableFuel == 22 && "phantom".equals("phantom")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PHANTOM.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_PHANTOM.get());
						}
						if (variableFuel == 23 && "rabbit".equals("rabbit")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_RABBIT.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_RABBIT.get());
						}
						if (variableFuel == 24 && "slime".equals("slime")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SLIME.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SLIME.get());
						}
						if (variableFuel == 25 && "snow golem".equals("snow golem")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GOLEM_SNOW.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GOLEM_SNOW.get());
						}
						if (variableFuel == 26 && "squid".equals("squid")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SQUID.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SQUID.get());
						}
						if (variableFuel == 27 && "squid_glow".equals("squid_glow")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SQUID_GLOW.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SQUID_GLOW.get());
						}
						if (variableFuel == 28 && "turtle".equals("turtle")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_TURTLE.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_TURTLE.get());
						}
						if (variableFuel == 29 && "magma cube".equals("magma cube")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_MAGMA_CUBE.get());
							melot2 = new ItemStack(Blocks.NETHER_BRICKS);
							output1 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_MAGMA_CUBE.get());
						}
						//Thermal mods:
						if (ModList.get().isLoaded("thermal")) {
							if (variableFuel == 30 && "basalz".equals("basalz")) {
								melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BASALZ.get());
								output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BASALZ.get());
							}
							if (variableFuel == 31 && "blitz".equals("blitz")) {
								melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BLITZ.get());
								output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BLITZ.get());
							}
							if (variableFuel == 32 && "blizz".equals("blizz")) {
								melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BLIZZ.get());
								output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BLIZZ.get());
							}
						}
					}
				}
				//Tier 2
				if ("Tier 2".equals("Tier 2")) {
					if (melot.getItem() == Blocks.AIR.asItem()) {
						melot3 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_SMALL.get());
						if (variableFuel == 40 && "drowned".equals("drowned")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_DROWNED.get());
							melot2 = new ItemStack(Blocks.PRISMARINE_BRICKS);
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_DROWNED.get());
						}
						if (variableFuel == 41 && "guardian".equals("guardian")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GUARDIAN.get());
							melot2 = new ItemStack(Blocks.PRISMARINE_BRICKS);
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GUARDIAN.get());
						}
						if (variableFuel == 42 && "elder guardian".equals("elder guardian")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GUARDIAN_ELDER.get());
							melot2 = new ItemStack(Blocks.PRISMARINE_BRICKS);
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GUARDIAN_ELDER.get());
							variableTime = 2;
						}
						if (variableFuel == 43 && "sniffer".equals("sniffer")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SNIFFER.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SNIFFER.get());
							variableTime = 4;
						}
						if (variableFuel == 44 && "warden".equals("warden")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_WARDEN.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_WARDEN.get());
							variableTime = 4;
						}
						if (variableFuel == 45 && "blaze".equals("blaze")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_BLAZE.get());
							melot2 = new ItemStack(Blocks.NETHER_BRICKS);
							output1 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_BLAZE.get());
						}
						if (variableFuel == 46 && "ghast".equals("ghast")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GHAST.get());
							melot2 = new ItemStack(Blocks.NETHER_BRICKS);
							output1 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GHAST.get());
							variableTime = 4;
						}
						if (variableFuel == 47 && "enderman".equals("enderman")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ENDERMAN.get());
							melot2 = new ItemStack(Blocks.END_STONE_BRICKS);
							output1 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_ENDER.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_ENDERMAN.get());
						}
						if (variableFuel == 48 && "shulker".equals("shulker")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SHULKER.get());
							melot2 = new ItemStack(Blocks.END_STONE_BRICKS);
							output1 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_ENDER.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SHULKER.get());
						}
					}
				}
				//Tier 3
				if ("Tier 3".equals("Tier 3")) {
					if (melot.getItem() == Blocks.AIR.asItem()) {
						melot3 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_MEDIUM.get());
						if (variableFuel == 60 && "evoker".equals("evoker")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_EVOKER.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_EVOKER.get());
						}
						if (variableFuel == 61 && "iron golem".equals("iron golem")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GOLEM_IRON.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GOLEM_IRON.get());
							variableTime = 4;
						}
						if (variableFuel == 62 && "witch".equals("witch")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_WITCH.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_WITCH.get());
						}
						if (variableFuel == 63 && "piglin".equals("piglin")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PIGLIN.get());
							melot2 = new ItemStack(Blocks.NETHER_BRICKS);
							output1 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_PIGLIN.get());
						}
						if (variableFuel == 64 && "wither skeleton".equals("wither skeleton")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SKELETON_WITHER.get());
							melot2 = new ItemStack(Blocks.NETHER_BRICKS);
							output1 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON_WITHER.get());
						}
					}
				}
				//Tier 4
				if ("Tier 4".equals("Tier 4")) {
					if (melot.getItem() == Blocks.AIR.asItem()) {
						melot3 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_BIG.get());
						// Example for id 80: catcher x1, big essence x4 (variableTime2 still 4
						// from Tier 1), nether bricks x16, nether growth potion x16, grinder x1.
						variableTime = 1;
						variableProcess = 16;
						variableProcess2 = 16;
						if (variableFuel == 80 && "wither".equals("wither")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_WITHER.get());
							melot2 = new ItemStack(Blocks.NETHER_BRICKS);
							output1 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_BOSS_WITHER.get());
						}
						if (variableFuel == 81 && "dragon".equals("dragon")) {
							melot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_DRAGON.get());
							melot2 = new ItemStack(Blocks.END_STONE_BRICKS);
							output1 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_ENDER.get());
							output2 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_BOSS_DRAGON.get());
						}
					}
				}
				//Check of de slot goed gevuld is:
				if (melot.getItem() != Blocks.AIR.asItem()) {
					// Each entry is five stacks in a fixed order, with five counts in the same
					// order in list2. Index i of list2 is the count for index i of list. Example
					// for id 0: chicken catcher x16, wheat seeds x16, oak log x4, world growth
					// potion x4, chicken grinder x1. A change to the order of one list must be
					// made in the other too.
					list.add(melot);
					list.add(melot3);
					list.add(melot2);
					list.add(output1);
					list.add(output2);
					list2.add((int) variableTime);
					list2.add((int) variableTime2);
					list2.add((int) variableProcess);
					list2.add((int) variableProcess2);
					list2.add((int) variableFuelMax);
				}
				variableFuel = variableFuel + 1;
			}
			// Without thermal there are 34 entries, or 170 stacks: page 1 shows 0–79, page 2 shows
			// 80–159, and page 3 shows 160–169. With thermal there are 37 entries, or 185 stacks.
			listLength = list.size();
			// From here variableFuel is the slot index on the page being filled.
			variableFuel = 0;
		}
		if ("gui".equals("gui")) {
			// Page 2 opens only if there are more than 80 stacks.
			if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof GuiHelpCrafterGrinderMenu) {
				//Gooi de lijst door naar de (browse) GUI:
				if (listLength > 1 * varInteger) {
					//Open pagina 2:
					if (entity instanceof ServerPlayer _ent)
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("GuiHelpCrafterGrinder2");
							}
							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}
							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								// The menu gets a position built from x and z, with y fixed at
								// -65.
								return new GuiHelpCrafterGrinder2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(x, -65, z)));
							}
						}, BlockPos.containing(x, -65, z));
					//Pagina 2 is geopend:
					if (entity instanceof Player _player && _player.containerMenu instanceof GuiHelpCrafterGrinder2Menu) {
						for (int index2 = 0; index2 < (int) varInteger; index2++) { //Laat X aantal items zien.
							// variableFuel equals index2 here because both start at 0 and step
							// together. This bound keeps list.get(index2 + 80) inside the list, so
							// on a partial page the slots past the end keep whatever they held.
							if (variableFuel < listLength - varInteger * 1) {
								if (entity instanceof Player _player2 && _player2.containerMenu instanceof Supplier<?> _current)
									if (_current.get() instanceof Map _slots) {
										ItemStack _setstack = (list.get((int) (index2 + varInteger * 1)));
										// setCount changes the stack object held in list. The list
										// is built fresh on every call, so the change does not
										// carry over to the next call.
										_setstack.setCount(list2.get((int) (index2 + varInteger * 1)));
										((Slot) _slots.get((int) variableFuel)).set(_setstack);
										// Sending changes after each slot pushes the new contents
										// to the client.
										_player2.containerMenu.broadcastChanges();
									}
							}
							variableFuel = variableFuel + 1;
						}
					}
				} else {
					// Set when the open page is the last one with entries: page 1 with at most 80
					// stacks, page 2 with at most 160, or page 3.
					lessThanOneChunk = true;
				}
			} //Pagina 2 is open, open pagina 3:
			else if (entity instanceof Player _plr2 && _plr2.containerMenu instanceof GuiHelpCrafterGrinder2Menu) {
				// Page 3 opens only if there are more than 160 stacks, so without thermal (170) it
				// shows 10 stacks, and with thermal (185) it shows 25.
				if (listLength > 2 * varInteger) {
					//Open pagina 3:
					if (entity instanceof ServerPlayer _ent)
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("GuiHelpCrafterGrinder3");
							}
							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}
							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new GuiHelpCrafterGrinder3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(x, -65, z)));
							}
						}, BlockPos.containing(x, -65, z));
					//Pagina 3 is geopend (laat inhoud zien)
					if (entity instanceof Player _player && _player.containerMenu instanceof GuiHelpCrafterGrinder3Menu) {
						for (int index3 = 0; index3 < (int) varInteger; index3++) { //Laat X aantal items zien.
							// Same bound as on page 2, shifted by two pages: index3 + 160 must
							// stay below listLength.
							if (variableFuel < listLength - varInteger * 2) {
								if (entity instanceof Player _player2 && _player2.containerMenu instanceof Supplier<?> _current)
									if (_current.get() instanceof Map _slots) {
										ItemStack _setstack = (list.get((int) (index3 + varInteger * 2)));
										_setstack.setCount(list2.get((int) (index3 + varInteger * 2)));
										((Slot) _slots.get((int) variableFuel)).set(_setstack);
										_player2.containerMenu.broadcastChanges();
									}
							}
							variableFuel = variableFuel + 1;
						}
					}
				} else {
					lessThanOneChunk = true;
				}
			}
			//Laatste pagina:
			else if (entity instanceof Player _plr3 && _plr3.containerMenu instanceof GuiHelpCrafterGrinder3Menu) {
				lessThanOneChunk = true;
			}
			else { //Toon Algemene items:
				//Open pagina 1:
				if (entity instanceof ServerPlayer _ent)
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("GuiHelpCrafterGrinder");
						}
						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}
						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new GuiHelpCrafterGrinderMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(x, -65, z)));
						}
					}, BlockPos.containing(x, -65, z));
				// Page 1 is reached from any other menu state, including a first call with no help
				// menu open, and always starts at list index 0.
				if (entity instanceof Player _player && _player.containerMenu instanceof GuiHelpCrafterGrinderMenu) { //Vullen maar
					for (int index4 = 0; index4 < (int) varInteger; index4++) { //Laat X aantal items zien.
						if (variableFuel < listLength - varInteger * 0) {
							if (entity instanceof Player _player2 && _player2.containerMenu instanceof Supplier<?> _current)
								if (_current.get() instanceof Map _slots) {
									ItemStack _setstack = (list.get((int) (index4 + varInteger * 0)));
									_setstack.setCount(list2.get((int) (index4 + varInteger * 0)));
									((Slot) _slots.get((int) variableFuel)).set(_setstack);
									_player2.containerMenu.broadcastChanges();
								}
						}
						variableFuel = variableFuel + 1;
					}
				}
			}
			if (lessThanOneChunk) { //Teller terugzetten:
				variableFuel = 0;
			}
		}
	}
}
