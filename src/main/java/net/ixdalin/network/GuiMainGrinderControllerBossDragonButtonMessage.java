/*
 * Takes a click on the dragon grinder controller screen to the server and, for button 0, opens a
 * help menu for the sending player. The codec sends buttonID, x, y and z as four ints, and
 * handleData queues the action on the main thread. handleButtonAction then builds an anonymous
 * MenuProvider around a fixed-height position. Both sides of the menu get the same BlockPos: the
 * server passes it straight into the menu constructor, and the client gets it through the buffer
 * that openMenu fills.
 */
package net.ixdalin.network;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.ixdalin.world.inventory.GuiHelpGrinderControllerBossDragonMenu;

/**
 * A button click on the dragon grinder controller screen, sent to the server.
 * Button 0 (help) opens the help page.
 */
public record GuiMainGrinderControllerBossDragonButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<GuiMainGrinderControllerBossDragonButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("ixdalin", "gui_main_grinder_controller_boss_dragon_button_message"));
	/**
	 * The reads must mirror the writes one for one. Constructor arguments are evaluated left to
	 * right, so the four readInt calls refill buttonID, x, y and z in the order they were written.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiMainGrinderControllerBossDragonButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, GuiMainGrinderControllerBossDragonButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new GuiMainGrinderControllerBossDragonButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<GuiMainGrinderControllerBossDragonButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final GuiMainGrinderControllerBossDragonButtonMessage message, final IPayloadContext context) {
		// enqueueWork runs handleButtonAction on the main game thread rather than where the packet
		// was received.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			// openMenu with a position is used on a ServerPlayer; for any other Player instance
			// the click does nothing.
			if (entity instanceof ServerPlayer _ent) {
				// The help page sits at y -65; only x and z come from the screen.
				BlockPos _pos = BlockPos.containing(x, -65, z);
				// NeoForge's openMenu(provider, pos) writes _pos into the buffer sent to the
				// client, so the client-side menu reads the same position that createMenu writes
				// below.
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("GuiHelpGrinderControllerBossDragon");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						// Returning false asks NeoForge not to trigger the client-side closing of
						// the current container when this one opens.
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// The server-side menu gets a fresh buffer holding only _pos, the same
						// single BlockPos the client's copy reads, so both constructors see
						// identical coordinates.
						return new GuiHelpGrinderControllerBossDragonMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_pos));
					}
				}, _pos);
			}
		}
	}
}
