// Stand-in for Minecraft 1.21.1's ServerPlayer: opens menus and sends them to its client.
package net.minecraft.server.level;

import java.util.OptionalInt;

import io.netty.buffer.Unpooled;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	/** Stand-in for the connection: the client this player's packets reach. */
	public ClientPacketListener client;
	private int containerCounter;

	public ServerPlayer(Level level) {
		super(level);
	}

	/** NeoForge's openMenu with the position written to the client's extra-data buffer. */
	public OptionalInt openMenu(MenuProvider menuProvider, BlockPos pos) {
		if (containerMenu != inventoryMenu) {
			if (menuProvider.shouldTriggerClientSideContainerClosingOnOpen())
				closeContainer();
			else
				doCloseContainer();
		}
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = menuProvider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer());
		extraData.writeBlockPos(pos);
		client.handleOpenScreen(menu.getType(), containerCounter, menuProvider.getDisplayName(), extraData);
		// Only per-slot changes are sent; Minecraft's initMenu also sends the full contents,
		// carried item and data slots first.
		menu.setSynchronizer((changed, slot, stack) -> client.handleContainerSetSlot(changed.containerId, slot, stack));
		containerMenu = menu;
		menu.broadcastChanges();
		return OptionalInt.of(containerCounter);
	}

	@Override
	public void closeContainer() {
		client.handleContainerClose(containerMenu.containerId);
		doCloseContainer();
	}

	public void doCloseContainer() {
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
	}
}
