// Stand-in for Minecraft 1.21.1's ClientPacketListener: the client's end of its connection to the built-in server.
// Packets are handed over at once: payloads go through their STREAM_CODEC to the handler registered for
// their type, run for the ServerPlayer; menus the server opens come back as client menus and screens.
package net.minecraft.client.multiplayer;

import java.util.concurrent.CompletableFuture;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Unlike Minecraft's connection, nothing crosses a network or thread: the handler runs before send
 * returns, and enqueueWork runs its task at once instead of queueing it for the main thread.
 */
public class ClientPacketListener {
	private final Minecraft minecraft;
	private final ServerPlayer server;

	public ClientPacketListener(Minecraft minecraft, ServerPlayer server) {
		this.minecraft = minecraft;
		this.server = server;
		server.client = this;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void send(CustomPacketPayload payload) {
		PayloadRegistrar.Registration registration = PayloadRegistrar.SERVERBOUND.get(payload.type());
		if (registration == null)
			throw new IllegalStateException("No play-to-server handler for " + payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		((StreamCodec) registration.codec()).encode(buffer, payload);
		Object decoded = registration.codec().decode(buffer);
		((IPayloadHandler) registration.handler()).handle(decoded, new IPayloadContext() {
			@Override
			public Player player() {
				return server;
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				task.run();
				return CompletableFuture.completedFuture(null);
			}
		});
	}

	public void sendContainerClose() {
		server.doCloseContainer();
	}

	public <T extends AbstractContainerMenu> void handleOpenScreen(MenuType<T> type, int containerId, Component title, RegistryFriendlyByteBuf extraData) {
		T menu = type.create(containerId, minecraft.player.getInventory(), extraData);
		MenuScreens.ScreenConstructor<T, ?> constructor = MenuScreens.getConstructor(type);
		// Minecraft only logs a warning for a menu type with no bound screen, where this throws.
		if (constructor == null)
			throw new IllegalStateException("No screen is bound to menu type " + BuiltInRegistries.MENU.getKey(type));
		minecraft.player.containerMenu = menu;
		minecraft.setScreen(constructor.create(menu, minecraft.player.getInventory(), title));
	}

	public void handleContainerSetSlot(int containerId, int slot, ItemStack stack) {
		// Container ids -1 and -2, which Minecraft uses for the carried stack and the player
		// inventory, are not handled here.
		if (minecraft.player.containerMenu.containerId == containerId)
			minecraft.player.containerMenu.getSlot(slot).set(stack);
	}

	public void handleContainerClose(int containerId) {
		minecraft.player.clientSideCloseContainer();
	}
}
