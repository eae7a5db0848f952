/*
 * Builds a list of mob grinder recipes as item stacks and shows it in up to three help menus, 80
 * stacks per page. Each call first walks ids 0 to 99 through five tiers of cases. Each matched id
 * becomes five stacks (mob catcher, food or essence, block, growth potion, grinder block), with
 * five matching counts kept in a parallel list. It then checks which help menu the player has
 * open. With none open it opens page 1; from page 1 it opens page 2, and from page 2 it opens page
 * 3, each only when the list is long enough, and on page 3 it opens nothing. After opening a page
 * it copies that page's slice of the list into the menu slots, and nothing is kept between calls.
 */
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

/**
 * Holds no fields, so every call to execute rebuilds its lists from scratch and the player's open
 * menu is the only thing that tells one call from the next.
 */
public class ProcHelpCrafterGrinderPlusProcedure {
	/**
	 * The x and z arguments only decide the block position given to each opened menu, with y fixed
	 * at -65. Which page gets filled depends entirely on the menu the entity has open when the
	 * call starts.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		// A null entity returns before any list is built or menu opened.
		if (entity == null)
			return;
		// Together these hold one entry's stacks in output order: catcher, food or essence,
		// building block, growth potion, and the grinder block.
		ItemStack itemSlot = ItemStack.EMPTY;
		ItemStack itemSlot1 = ItemStack.EMPTY;
		ItemStack itemSlot0 = ItemStack.EMPTY;
		ItemStack itemSlot2 = ItemStack.EMPTY;
		ItemStack itemRequest = ItemStack.EMPTY;
		// slot does two jobs: while the lists are built it is the entry id, and afterwards it is
		// the slot index on the page being filled.
		double slots = 0;
		double slot = 0;
		// Counts paired by position with the five stacks: number2 goes with the catcher, number3
		// with the food or essence, number4 with the block, number1 with the potion and stack5
		// with the grinder.
		double number3 = 0;
		double number2 = 0;
		double number4 = 0;
		double number1 = 0;
		double stack5 = 0;
		// arraySize counts stacks, not entries, so one entry adds 5 to it and a page of 80 slots
		// holds 16 entries.
		double arraySize = 0;
		// Only set when no further page is opened; its sole effect is putting slot back to 0 at
		// the end of the call.
		boolean nextPage = false;
		//Versievlag voor 1.20.6:
		boolean version1206 = false;
		// Because this is set to true unconditionally, the armadillo case at id 20 is always
		// included.
		version1206 = true;
		//Aantal slots per pagina:
		slots = 4 * 20;
		// Parallel lists: listNumbers.get(i) is the count applied to listItems.get(i) when it is
		// shown, so both must grow together.
		List<ItemStack> listItems = new ArrayList<>();
		List<Integer> listNumbers = new ArrayList<>();
		// The string tests in this and the tier conditions compare two equal literals and are
		// always true, so only the slot and item checks decide each case.
		if ("array".equals("array")) {
			// Each pass treats slot as an entry id from 0 to 99. Ids with no matching case
			// add nothing, so the gaps between tiers (8–19, 33–39, 49–59, 65–79, 82–99) are
			// skipped.
			for (int index0 = 0; index0 < 100; index0++) {
				// These defaults are reset for every id, and the tiers below override some of
				// them. Once copied into listNumbers they are used as stack counts.
				number2 = 16;
				number3 = 16;
				number4 = 4;
				number1 = 4;
				stack5 = 1;
				// itemSlot starting as air means no match yet; each tier and the final add test
				// check it, and an id that no case fills leaves no entry.
				itemSlot0 = new ItemStack(Blocks.AIR);
				itemSlot = new ItemStack(Blocks.AIR);
				itemSlot1 = new ItemStack(Blocks.OAK_LOG);
				itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_WORLD.get());
				itemRequest = new ItemStack(Blocks.AIR);
				// Tier 0:
				if ("Tier 0".equals("Tier 0")) {
					// Tier 0 runs for every id and keeps all default counts; only one case can
					// match because slot holds a single value per pass.
					if (slot == 0 && "chicken".equals("chicken")) {
						itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_CHICKEN.get());
						itemSlot0 = new ItemStack(Items.WHEAT_SEEDS);
						itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_CHICKEN.get());
					}
					if (slot == 1 && "cow".equals("cow")) {
						itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_COW.get());
						itemSlot0 = new ItemStack(Items.WHEAT);
						itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_COW.get());
					}
					if (slot == 2 && "pig".equals("pig")) {
						itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PIG.get());
						itemSlot0 = new ItemStack(Items.CARROT);
						itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_PIG.get());
					}
					if (slot == 3 && "sheep".equals("sheep")) {
						itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SHEEP.get());
						itemSlot0 = new ItemStack(Items.WHEAT);
						itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SHEEP.get());
					}
					if (slot == 4 && "creeper".equals("creeper")) {
						itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_CREEPER.get());
						itemSlot0 = new ItemStack(Items.GUNPOWDER);
						itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_CREEPER.get());
					}
					if (slot == 5 && "skeleton".equals("skeleton")) {
						itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SKELETON.get());
						itemSlot0 = new ItemStack(Items.BONE);
						itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON.get());
					}
					if (slot == 6 && "spider".equals("spider")) {
						itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SPIDER.get());
						itemSlot0 = new ItemStack(Items.STRING);
						itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SPIDER.get());
					}
					if (slot == 7 && "zombie".equals("zombie")) {
						itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ZOMBIE.get());
						itemSlot0 = new ItemStack(Items.ROTTEN_FLESH);
						itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_ZOMBIE.get());
					}
				}
				//Tier 1:
				if ("Tier 1".equals("Tier 1")) {
					// A tier runs its cases only while no earlier tier has matched, so its essence
					// item and counts never overwrite an earlier match. Tiers 2 and 3 do not reset
					// number2 or number3, so their entries keep 8 and 4 from here
					// unless a case sets its own.
					if (itemSlot.getItem() == Blocks.AIR.asItem()) {
						// This runs for every id from 8 upward, whether or not a Tier 1 case
						// matches; later tiers replace the essence only when their own block runs.
						itemSlot0 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_TINY.get());
						number2 = 8;
						number3 = 4;
						// Armadillo depends on the version flag as well as the id; with the flag
						// fixed to true it behaves like the other cases.
						if (slot == 20 && "armadillo".equals("armadillo") && version1206) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ARMADILLO.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_ARMADILLO.get());
						}
						if (slot == 21 && "mooshroom".equals("mooshroom")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_MOOSHROOM.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_MOOSHROOM.get());
						}
						if (slot == 22 && "phantom".equals("phantom")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PHANTOM.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_PHANTOM.get());
						}
						if (slot == 23 && "rabbit".equals("rabbit")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_RABBIT.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_RABBIT.get());
						}
						if (slot == 24 && "slime".equals("slime")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SLIME.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SLIME.get());
						}
						if (slot == 25 && "snow golem".equals("snow golem")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GOLEM_SNOW.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GOLEM_SNOW.get());
						}
						if (slot == 26 && "squid".equals("squid")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SQUID.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SQUID.get());
						}
						if (slot == 27 && "squid_glow".equals("squid_glow")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SQUID_GLOW.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SQUID_GLOW.get());
						}
						if (slot == 28 && "turtle".equals("turtle")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_TURTLE.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_TURTLE.get());
						}
						if (slot == 29 && "magma cube".equals("magma cube")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_MAGMA_CUBE.get());
							// Magma cube swaps the default oak log and world potion for nether
							// bricks and the nether growth potion.
							itemSlot1 = new ItemStack(Blocks.NETHER_BRICKS);
							itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_MAGMA_CUBE.get());
						}
						//Thermal mods:
						if (ModList.get().isLoaded("thermal")) {
							if (slot == 30 && "basalz".equals("basalz")) {
								itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BASALZ.get());
								itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BASALZ.get());
							}
							if (slot == 31 && "blitz".equals("blitz")) {
								itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BLITZ.get());
								itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BLITZ.get());
							}
							if (slot == 32 && "blizz".equals("blizz")) {
								itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BLIZZ.get());
								itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BLIZZ.get());
							}
						}
					}
				}
				//Tier 2
				if ("Tier 2".equals("Tier 2")) {
					if (itemSlot.getItem() == Blocks.AIR.asItem()) {
						// Tier 2 reaches here only with itemSlot still air, meaning Tier 1 ran, so
						// entries here start with 8 catchers and 4 essence unless a case changes
						// number2.
						itemSlot0 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_SMALL.get());
						if (slot == 40 && "drowned".equals("drowned")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_DROWNED.get());
							itemSlot1 = new ItemStack(Blocks.PRISMARINE_BRICKS);
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_DROWNED.get());
						}
						if (slot == 41 && "guardian".equals("guardian")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GUARDIAN.get());
							itemSlot1 = new ItemStack(Blocks.PRISMARINE_BRICKS);
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GUARDIAN.get());
						}
						if (slot == 42 && "elder guardian".equals("elder guardian")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GUARDIAN_ELDER.get());
							itemSlot1 = new ItemStack(Blocks.PRISMARINE_BRICKS);
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GUARDIAN_ELDER.get());
							// The elder guardian entry asks for 2 catchers instead of the 8
							// inherited from Tier 1.
							number2 = 2;
						}
						if (slot == 43 && "sniffer".equals("sniffer")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SNIFFER.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SNIFFER.get());
							number2 = 4;
						}
						if (slot == 44 && "warden".equals("warden")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_WARDEN.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_WARDEN.get());
							number2 = 4;
						}
						if (slot == 45 && "blaze".equals("blaze")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_BLAZE.get());
							itemSlot1 = new ItemStack(Blocks.NETHER_BRICKS);
							itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_BLAZE.get());
						}
						if (slot == 46 && "ghast".equals("ghast")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GHAST.get());
							itemSlot1 = new ItemStack(Blocks.NETHER_BRICKS);
							itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GHAST.get());
							number2 = 4;
						}
						if (slot == 47 && "enderman".equals("enderman")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ENDERMAN.get());
							itemSlot1 = new ItemStack(Blocks.END_STONE_BRICKS);
							itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_ENDER.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_ENDERMAN.get());
						}
						if (slot == 48 && "shulker".equals("shulker")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SHULKER.get());
							itemSlot1 = new ItemStack(Blocks.END_STONE_BRICKS);
							itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_ENDER.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SHULKER.get());
						}
					}
				}
				//Tier 3
				if ("Tier 3".equals("Tier 3")) {
					if (itemSlot.getItem() == Blocks.AIR.asItem()) {
						// Medium essence replaces the small essence set by Tier 2, whose block
						// also ran because no Tier 2 case matched.
						itemSlot0 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_MEDIUM.get());
						if (slot == 60 && "evoker".equals("evoker")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_EVOKER.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_EVOKER.get());
						}
						if (slot == 61 && "iron golem".equals("iron golem")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GOLEM_IRON.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GOLEM_IRON.get());
							number2 = 4;
						}
						if (slot == 62 && "witch".equals("witch")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_WITCH.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_WITCH.get());
						}
						if (slot == 63 && "piglin".equals("piglin")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PIGLIN.get());
							itemSlot1 = new ItemStack(Blocks.NETHER_BRICKS);
							itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_PIGLIN.get());
						}
						if (slot == 64 && "wither skeleton".equals("wither skeleton")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SKELETON_WITHER.get());
							itemSlot1 = new ItemStack(Blocks.NETHER_BRICKS);
							itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON_WITHER.get());
						}
					}
				}
				//Tier 4
				if ("Tier 4".equals("Tier 4")) {
					if (itemSlot.getItem() == Blocks.AIR.asItem()) {
						itemSlot0 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_BIG.get());
						// Example for id 80: catcher x1, big essence x4 (number3 still 4
						// from Tier 1), nether bricks x16, nether growth potion x16, grinder x1.
						number2 = 1;
						number4 = 16;
						number1 = 16;
						if (slot == 80 && "wither".equals("wither")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_WITHER.get());
							itemSlot1 = new ItemStack(Blocks.NETHER_BRICKS);
							itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_BOSS_WITHER.get());
						}
						if (slot == 81 && "dragon".equals("dragon")) {
							itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_DRAGON.get());
							itemSlot1 = new ItemStack(Blocks.END_STONE_BRICKS);
							itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_ENDER.get());
							itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_BOSS_DRAGON.get());
						}
					}
				}
				//Check of de slot goed gevuld is:
				if (itemSlot.getItem() != Blocks.AIR.asItem()) {
					// Each entry is five stacks in a fixed order, with five counts in the same
					// order in listNumbers. Index i of listNumbers is the count for index i of listItems. Example
					// for id 0: chicken catcher x16, wheat seeds x16, oak log x4, world growth
					// potion x4, chicken grinder x1. A change to the order of one list must be
					// made in the other too.
					listItems.add(itemSlot);
					listItems.add(itemSlot0);
					listItems.add(itemSlot1);
					listItems.add(itemSlot2);
					listItems.add(itemRequest);
					listNumbers.add((int) number2);
					listNumbers.add((int) number3);
					listNumbers.add((int) number4);
					listNumbers.add((int) number1);
					listNumbers.add((int) stack5);
				}
				// slot advances in step with index0, so inside the loop slot always equals index0.
				slot = slot + 1;
			}
			// Example: without the thermal mod, 34 entries give 170 stacks; with it, 37 entries
			// give 185. Either way page 1 and page 2 are full and page 3 holds 10 or 25 stacks.
			arraySize = listItems.size();
			// From here slot is the slot index on the page being filled.
			slot = 0;
		}
		// Like the tests above, this literal comparison is always true.
		if ("gui".equals("gui")) {
			// Branches are tried in order of the open menu: page 1, page 2, page 3, then none of
			// them. So repeated calls move the player forward one page at a time.
			if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof GuiHelpCrafterGrinderMenu) {
				//Gooi de lijst door naar de (browse) GUI:
				if (arraySize > 1 * slots) {
					//Open pagina 2:
					if (entity instanceof ServerPlayer _ent)
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("GuiHelpCrafterGrinder2");
							}
							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								// Returning false lets openMenu close the current menu on the
								// server side only, without first telling the client to close its
								// screen, so the new page's screen replaces the old one directly.
								return false;
							}
							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								// The server-side menu gets a fresh buffer holding the same block
								// position that openMenu sends to the client.
								return new GuiHelpCrafterGrinder2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(x, -65, z)));
							}
						}, BlockPos.containing(x, -65, z));
					//Pagina 2 is geopend:
					if (entity instanceof Player _player && _player.containerMenu instanceof GuiHelpCrafterGrinder2Menu) {
						// This fill only happens if openMenu has made page 2 the player's
						// containerMenu; for an entity that is not a ServerPlayer nothing is
						// opened and the check fails.
						for (int index2 = 0; index2 < (int) slots; index2++) { //Laat X aantal items zien.
							// slot equals index2 here because both start at 0 and step
							// together. This bound keeps listItems.get(index2 + 80) inside the list, so
							// on a partial page the slots past the end keep whatever they held.
							if (slot < arraySize - slots * 1) {
								// Filling needs the open menu to implement Supplier whose value is
								// a Map; each Map lookup uses the page slot index as key and casts
								// the value to Slot.
								if (entity instanceof Player _player2 && _player2.containerMenu instanceof Supplier<?> _current)
									if (_current.get() instanceof Map _slots) {
										ItemStack _setstack = (listItems.get((int) (index2 + slots * 1)));
										// setCount changes the stack object held in listItems. The list
										// is built fresh on every call, so the change does not
										// carry over to the next call.
										_setstack.setCount(listNumbers.get((int) (index2 + slots * 1)));
										((Slot) _slots.get((int) slot)).set(_setstack);
										// Called once per filled slot, so each slot change is
										// pushed to the client as it is made.
										_player2.containerMenu.broadcastChanges();
									}
							}
							slot = slot + 1;
						}
					}
				} else {
					// With 80 stacks or fewer everything fits on page 1, so no page 2 is opened
					// and the player stays where they are.
					nextPage = true;
				}
			} //Pagina 2 is open, open pagina 3:
			else if (entity instanceof Player _plr2 && _plr2.containerMenu instanceof GuiHelpCrafterGrinder2Menu) {
				// Page 3 opens only when more than 160 stacks exist. Example: with 170 stacks it
				// holds indices 160 to 169.
				if (arraySize > 2 * slots) {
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
						// Example with 170 stacks: the bound 170 - 160 = 10 lets slots 0 to 9 be
						// filled with indices 160 to 169, and slots 10 to 79 stay as they were.
						for (int index3 = 0; index3 < (int) slots; index3++) { //Laat X aantal items zien.
							// Same bound as on page 2, shifted by two pages: index3 + 160 must
							// stay below arraySize.
							if (slot < arraySize - slots * 2) {
								if (entity instanceof Player _player2 && _player2.containerMenu instanceof Supplier<?> _current)
									if (_current.get() instanceof Map _slots) {
										ItemStack _setstack = (listItems.get((int) (index3 + slots * 2)));
										_setstack.setCount(listNumbers.get((int) (index3 + slots * 2)));
										((Slot) _slots.get((int) slot)).set(_setstack);
										_player2.containerMenu.broadcastChanges();
									}
							}
							slot = slot + 1;
						}
					}
				} else {
					nextPage = true;
				}
			}
			//Laatste pagina:
			else if (entity instanceof Player _plr3 && _plr3.containerMenu instanceof GuiHelpCrafterGrinder3Menu) {
				// Page 3 is the last page, so nothing new opens and its slots keep what the
				// previous call put there.
				nextPage = true;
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
							// Page 1 is built the same way as the other pages, with the same fixed
							// -65 position.
							return new GuiHelpCrafterGrinderMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(x, -65, z)));
						}
					}, BlockPos.containing(x, -65, z));
				// Reached from any menu other than the three help pages, so this is where browsing
				// starts.
				if (entity instanceof Player _player && _player.containerMenu instanceof GuiHelpCrafterGrinderMenu) { //Vullen maar
					for (int index4 = 0; index4 < (int) slots; index4++) { //Laat X aantal items zien.
						// With offset 0 this shows indices 0 to 79, which is the first 16 entries;
						// fewer slots are filled only when arraySize is under 80.
						if (slot < arraySize - slots * 0) {
							if (entity instanceof Player _player2 && _player2.containerMenu instanceof Supplier<?> _current)
								if (_current.get() instanceof Map _slots) {
									ItemStack _setstack = (listItems.get((int) (index4 + slots * 0)));
									_setstack.setCount(listNumbers.get((int) (index4 + slots * 0)));
									((Slot) _slots.get((int) slot)).set(_setstack);
									_player2.containerMenu.broadcastChanges();
								}
						}
						slot = slot + 1;
					}
				}
			}
			// slot is a local variable, so this reset only affects the rest of this call.
			if (nextPage) { //Teller terugzetten:
				slot = 0;
			}
		}
	}
}
