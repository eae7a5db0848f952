/*
 * Fills a help menu with fourteen pairs of ghost stacks, each pairing a mob grinder block with an
 * item looked up by id in the item registry, every stack with a count of 1. A first pass builds
 * two parallel lists, one of stacks and one of counts, and then sets slot back to 0 for the second
 * pass. If the player already has this menu open, the call is handed to
 * ProcHelpGrinderControllerMobMinusProcedure. Otherwise a server player is sent the menu at a
 * block position built from x and z, and once it is open the first 28 of its 32 slots get the
 * stacks.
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.ixdalin.init.MmGrindingModBlocks;
import net.ixdalin.world.inventory.GuiHelpGrinderControllerMobrelMenu;

public class ProcHelpGrinderControllerMobrelMinusProcedure {
	/**
	 * Returns at once for a null entity. world is used only when the call is passed on, and x and
	 * z only set the menu position.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		double slots = 0;
		double number1 = 0;
		double number2 = 0;
		double slot = 0;
		double arraySize = 0;
		ItemStack item2 = ItemStack.EMPTY;
		ItemStack item1 = ItemStack.EMPTY;
		// slots is the number of menu slots the fill loop walks over: 32, which is more than the
		// 28 stacks built.
		slots = 32;
		// The two lists stay parallel: the stack at index i takes its count from index i of
		// listGhostNumbers. Each grinder block sits at an even index, with its paired item right
		// after it.
		List<ItemStack> listGhostItems = new ArrayList<>();
		List<Integer> listGhostNumbers = new ArrayList<>();
		if ("array".equals("array")) {
			// slot rises with index0, so of the 100 passes only the first 14 (slot 0 to 13) match
			// a case. The other 86 leave item1 as air and add nothing.
			for (int index0 = 0; index0 < 100; index0++) {
				number1 = 1;
				number2 = 1;
				// Resetting both stacks to air on each pass is what lets the air test below skip
				// passes with no matching case.
				item1 = new ItemStack(Blocks.AIR);
				item2 = new ItemStack(Blocks.AIR);
				if ("Tier 0".equals("Tier 0")) {
					if (slot == 0 && "Catalyzing_Gland".equals("Catalyzing_Gland")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_CREEPER.get());
						// The second stack is resolved through the item registry by its id each
						// time the procedure runs.
						item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("reliquary:catalyzing_gland")));
					}
					if (slot == 1 && "Catalyzing_Gland".equals("Catalyzing_Gland")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GHAST.get());
						item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("reliquary:catalyzing_gland")));
					}
					if (slot == 2 && "Chelicerae".equals("Chelicerae")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SPIDER.get());
						item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("reliquary:chelicerae")));
					}
					if (slot == 3 && "Frozen_Core".equals("Frozen_Core")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GOLEM_SNOW.get());
						item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("reliquary:frozen_core")));
					}
					if (slot == 4 && "Guardian_Spike".equals("Guardian_Spike")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GUARDIAN.get());
						item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("reliquary:guardian_spike")));
					}
					if (slot == 5 && "Molten_Core".equals("Molten_Core")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_MAGMA_CUBE.get());
						item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("reliquary:molten_core")));
					}
					// Slots 5 and 6 both pair with the same molten core item, so that item appears
					// twice in the list.
					if (slot == 6 && "Molten_Core".equals("Molten_Core")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_BLAZE.get());
						item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("reliquary:molten_core")));
					}
					if (slot == 7 && "Nebulous_Heart".equals("Nebulous_Heart")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_ENDERMAN.get());
						item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("reliquary:nebulous_heart")));
					}
					if (slot == 8 && "Rib_Bone".equals("Rib_Bone")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON.get());
						item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("reliquary:rib_bone")));
					}
					if (slot == 9 && "Slime_Pearl".equals("Slime_Pearl")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SLIME.get());
						item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("reliquary:slime_pearl")));
					}
					if (slot == 10 && "Squid_Beak".equals("Squid_Beak")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SQUID.get());
						item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("reliquary:squid_beak")));
					}
					if (slot == 11 && "Witch_Hat".equals("Witch_Hat")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_WITCH.get());
						item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("reliquary:witch_hat")));
					}
					if (slot == 12 && "Withered_Rib".equals("Withered_Rib")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON_WITHER.get());
						item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("reliquary:withered_rib")));
					}
					if (slot == 13 && "Zombie_Heart".equals("Zombie_Heart")) {
						item1 = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_ZOMBIE.get());
						item2 = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("reliquary:zombie_heart")));
					}
				}
				// Only item1 decides whether the pass counts. Both stacks and both counts are then
				// appended together, which keeps the lists the same length and aligned.
				if (item1.getItem() != Blocks.AIR.asItem()) {
					listGhostItems.add(item1);
					listGhostItems.add(item2);
					listGhostNumbers.add((int) number1);
					listGhostNumbers.add((int) number2);
				}
				slot = slot + 1;
			}
			// 14 entries × 2 stacks gives arraySize = 28.
			arraySize = listGhostItems.size();
			// Resetting slot to 0 lets the fill loop below use it as the menu slot index, starting
			// from the first slot.
			slot = 0;
		}
		if ("gui".equals("gui")) {
			// When this menu is already the player's open container, no menu is opened and no slot
			// is written here. The same arguments go on to
			// ProcHelpGrinderControllerMobMinusProcedure instead.
			if (entity instanceof Player _plAlrSlo0 && _plAlrSlo0.containerMenu instanceof GuiHelpGrinderControllerMobrelMenu) {
				{
					ProcHelpGrinderControllerMobMinusProcedure.execute(world, x, z, entity);
				}
			} else {
				// Only a server-side player is sent the menu. For any other entity this step is
				// skipped, and the check below then fails because the container is unchanged.
				if (entity instanceof ServerPlayer _ent) {
					// BlockPos.containing floors each coordinate, so x = 10.7 and z = -3.2 give
					// block column 10, -4. The y value is fixed at -65.
					BlockPos _pos = BlockPos.containing(x, -65, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("GuiHelpGrinderControllerMobrel");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							// Returning false asks the platform not to trigger the client-side
							// closing of the current container when this one opens.
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							// The menu receives its position through a fresh buffer that holds
							// only that BlockPos.
							return new GuiHelpGrinderControllerMobrelMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_pos));
						}
					}, _pos);
				}
				// Checking the open container again after openMenu means the slots are written
				// only once this menu really is the player's container.
				if (entity instanceof Player _plAlrSlo1 && _plAlrSlo1.containerMenu instanceof GuiHelpGrinderControllerMobrelMenu) {
					for (int index1 = 0; index1 < (int) (slots); index1++) {
						// slots * 0 is a page offset of zero, so list index and slot index match.
						// With arraySize = 28, slots 0–27 are filled and 28–31 are left as they are.
						if (slot < arraySize - slots * 0) {
							// Slots are reached through the menu acting as a Supplier of a Map
							// keyed by slot index. If it does not, this pass sets nothing, but
							// slot still advances.
							if (entity instanceof Player _plr276 && _plr276.containerMenu instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
								ItemStack _setstack = (listGhostItems.get((int) (index1 + slots * 0)));
								// Every count built above is 1, so each filled slot shows a single
								// item.
								_setstack.setCount(listGhostNumbers.get((int) (index1 + slots * 0)));
								((Slot) _slots.get((int) slot)).set(_setstack);
								// broadcastChanges runs once per filled slot, 28 times in all,
								// sending each change on to the client.
								_plr276.containerMenu.broadcastChanges();
							}
						}
						// slot moves in step with index1, so the slot index and the list index
						// stay equal and end at 32.
						slot = slot + 1;
					}
				}
			}
		}
	}
}
