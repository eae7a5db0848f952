/*
 * Tells whether the block entity at (x, y, z) has a 12-frame progress bar at frame 3.
 */
package net.ixdalin.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * True when the progress bar of the block at (x, y, z) shows frame 3 of 12.
 */
public class ProcPictureBarProgress3Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		double progress = 0;
		double progressMax = 0;
		BlockEntity blockEntity = world.getBlockEntity(BlockPos.containing(x, y, z));
		if (blockEntity != null) {
			progress = blockEntity.getPersistentData().getDouble("progress");
			progressMax = blockEntity.getPersistentData().getDouble("progressMax");
		}
		int frame = 0;
		// Keys missing from the persistent data read as 0, so frame 3 needs a positive max.
		// Progress 30 of 120 gives floor(3.0) = 3.
		if (progressMax > 0)
			frame = Math.max(0, Math.min(12, (int) Math.floor(12 * progress / progressMax)));
		return frame == 3;
	}
}
