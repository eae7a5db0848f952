package net.ixdalin.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * True when the energy bar of the block at (x, y, z) shows frame 2 of 8.
 */
public class ProcPictureBarEnergy2Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		double energy = 0;
		double energyMax = 0;
		BlockEntity blockEntity = world.getBlockEntity(BlockPos.containing(x, y, z));
		if (blockEntity != null) {
			energy = blockEntity.getPersistentData().getDouble("energy");
			energyMax = blockEntity.getPersistentData().getDouble("energyMax");
		}
		int frame = 0;
		if (energyMax > 0)
			frame = Math.max(0, Math.min(8, (int) Math.floor(8 * energy / energyMax)));
		return frame == 2;
	}
}
