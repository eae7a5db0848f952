/*
 * Declares a block with default properties and no use handler of its own.
 */
package net.ixdalin.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.ixdalin.block.entity.StrGrinderMobEvokerBlockEntity;

/**
 * Structure block whose block entity keeps a 5-slot item handler.
 */
public class StrGrinderMobEvokerBlock extends Block implements EntityBlock {
	public StrGrinderMobEvokerBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new StrGrinderMobEvokerBlockEntity(pos, state);
	}
}
