// Stand-in for Minecraft 1.21.1's BlockEntity, with NeoForge's persistent data saved under "NeoForgeData".
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	/**
	 * This is fixed here; Minecraft lets setBlockState replace the state.
	 */
	private final BlockState blockState;
	@Nullable
	protected Level level;
	private CompoundTag customPersistentData = new CompoundTag();

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
		if (!type.isValid(blockState))
			throw new IllegalStateException("Invalid block entity " + getClass().getName() + " state at " + pos + ", got " + blockState.getBlock());
		this.type = type;
		this.worldPosition = pos;
		this.blockState = blockState;
	}

	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		tag.put("NeoForgeData", customPersistentData.copy());
	}

	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		customPersistentData = tag.getCompound("NeoForgeData").copy();
	}

	public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		saveAdditional(tag, registries);
		return tag;
	}

	public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) {
		loadAdditional(tag, registries);
	}

	public CompoundTag getPersistentData() {
		return customPersistentData;
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	public BlockPos getBlockPos() {
		return worldPosition;
	}

	public BlockState getBlockState() {
		return blockState;
	}

	@Nullable
	public Level getLevel() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	/**
	 * This only reports the change to the level; Minecraft also updates neighbouring comparator
	 * signals when the block is not air.
	 */
	public void setChanged() {
		if (level != null)
			level.blockEntityChanged(worldPosition);
	}
}
