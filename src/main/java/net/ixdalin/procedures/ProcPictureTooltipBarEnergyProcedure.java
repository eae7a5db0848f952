package net.ixdalin.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Tooltip text for the energy bar of the block at (x, y, z), in whole numbers.
 */
public class ProcPictureTooltipBarEnergyProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double energy = 0;
		double energyMax = 0;
		BlockEntity blockEntity = world.getBlockEntity(BlockPos.containing(x, y, z));
		if (blockEntity != null) {
			energy = blockEntity.getPersistentData().getDouble("energy");
			energyMax = blockEntity.getPersistentData().getDouble("energyMax");
		}
		return "Energy: " + (long) energy + " / " + (long) energyMax;
	}
}
