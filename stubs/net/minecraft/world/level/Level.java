// Stand-in for Minecraft 1.21.1's Level: block states, block entities and entities by position; the server
// and the client share one here. With NeoForge's getCapability, answered by the providers registered on
// RegisterCapabilitiesEvent.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;

public class Level implements LevelAccessor {
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	/** Positions changed and not yet saved, as the chunks' unsaved flags record them; clearing it stands for a save. */
	public final Set<BlockPos> unsaved = new HashSet<>();

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	/** Places the state; a block that is an EntityBlock gets a new block entity. */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (!hasChunkAt(pos))
			return false;
		states.put(pos, state);
		unsaved.add(pos);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
			if (blockEntity != null) {
				blockEntity.setLevel(this);
				blockEntities.put(pos, blockEntity);
			}
		}
		return true;
	}

	public void blockEntityChanged(BlockPos pos) {
		unsaved.add(pos);
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return setBlock(pos, state, 3);
	}

	@Override
	@Nullable
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Only the build height, -64 to 319, holds blocks. */
	public boolean hasChunkAt(BlockPos pos) {
		return pos.getY() >= -64 && pos.getY() <= 319;
	}

	@Nullable
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		BlockEntity blockEntity = getBlockEntity(pos);
		return capability.getCapability(this, pos, getBlockState(pos), blockEntity, context);
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public Iterable<Entity> getAllEntities() {
		return entities;
	}

	@Override
	public boolean isClientSide() {
		return false;
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.EMPTY;
	}
}
