/*
 * Defines the egg crafter machine block, which carries a StrEggCrafterBlockEntity. An empty-hand
 * use opens GuiMainEggCrafterMenu for its position. The server builds the menu from a buffer
 * holding only that position. openMenu with pos sends the same position to the client, so both
 * sides' menus match.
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
import net.ixdalin.block.entity.StrEggCrafterBlockEntity;
import net.ixdalin.world.inventory.GuiMainEggCrafterMenu;

/**
 * Machine block; using it opens GuiMainEggCrafterMenu at its position.
 */
public class StrEggCrafterBlock extends Block implements EntityBlock {
	public StrEggCrafterBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new StrEggCrafterBlockEntity(pos, state);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("StrEggCrafter");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The menu constructor reads its position from a buffer, so a fresh one
					// holding pos alone mirrors the client's extra data.
					return new GuiMainEggCrafterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}
}
