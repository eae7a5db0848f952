/*
 * Gives a placed block a five-slot item inventory that survives world saves: any slot edit marks
 * the block entity dirty, saving writes the slots under one tag key, and loading restores them
 * into the same handler.
 */
package net.ixdalin.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.ixdalin.init.MmGrindingModBlockEntities;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Keeps 5 slots, the width of a recipe row, saved under the key "inventory".
 */
public class StrGrinderMobPigBlockEntity extends BlockEntity {
	/**
	 * Each slot change calls setChanged so the new contents reach the next save.
	 */
	private final ItemStackHandler itemHandler = new ItemStackHandler(5) {
		@Override
		protected void onContentsChanged(int slot) {
			setChanged();
		}
	};

	public StrGrinderMobPigBlockEntity(BlockPos position, BlockState state) {
		super(MmGrindingModBlockEntities.STR_GRINDER_MOB_PIG.get(), position, state);
	}

	public ItemStackHandler getItemHandler() {
		return itemHandler;
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		tag.put("inventory", itemHandler.serializeNBT(registries));
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		// A tag lacking the key gives an empty compound here, not null.
		itemHandler.deserializeNBT(registries, tag.getCompound("inventory"));
	}
}
