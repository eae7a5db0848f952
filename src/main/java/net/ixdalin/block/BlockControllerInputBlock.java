/*
 * Defines a machine block backed by a BlockControllerInputBlockEntity. An empty-hand use opens
 * GuiMainControllerInputMenu for this position. The same block position reaches the menu on both
 * sides: on the server through a locally built buffer, and on the client through the pos argument
 * given to openMenu, which the client decodes.
 */
package net.ixdalin.block;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.ixdalin.block.entity.BlockControllerInputBlockEntity;
import net.ixdalin.world.inventory.GuiMainControllerInputMenu;

/**
 * Machine block; using it opens GuiMainControllerInputMenu at its position.
 */
public class BlockControllerInputBlock extends Block implements EntityBlock {
	public BlockControllerInputBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new BlockControllerInputBlockEntity(pos, state);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("BlockControllerInput");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// A new buffer holding just pos is all the menu constructor needs; it mirrors
					// the extra data the client gets.
					return new GuiMainControllerInputMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}
}
