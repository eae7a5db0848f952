/*
 * Carries a crafter grinder help button press from client to server as four ints: the button
 * number and a block position. STREAM_CODEC converts the message to bytes and back. handleData
 * queues the handling onto the game thread, and handleButtonAction maps buttons 0 and 1 to the
 * page procedures with the player's level, x, z and the player.
 */
package net.ixdalin.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.ixdalin.procedures.ProcHelpCrafterGrinderMinusProcedure;
import net.ixdalin.procedures.ProcHelpCrafterGrinderPlusProcedure;

/**
 * A button click on the crafter grinder help pages, sent to the server.
 * Button 0 goes to the previous page, button 1 to the next.
 */
public record GuiHelpCrafterGrinderButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<GuiHelpCrafterGrinderButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("ixdalin", "gui_help_crafter_grinder_button_message"));
	/**
	 * Each field is written as a 4-byte int in declaration order, so a message takes 16 bytes. The
	 * reader's constructor arguments are evaluated left to right, which restores the same order.
	 * Changing the order on only one side would swap values.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiHelpCrafterGrinderButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, GuiHelpCrafterGrinderButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new GuiHelpCrafterGrinderButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<GuiHelpCrafterGrinderButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Work is queued with enqueueWork so the level is touched on the game thread rather than the
	 * network thread. context.player() is the player who sent the packet.
	 */
	public static void handleData(final GuiHelpCrafterGrinderButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// The two checks are independent; an id other than 0 or 1 matches neither and does
		// nothing.
		if (buttonID == 0) {
			ProcHelpCrafterGrinderMinusProcedure.execute(world, x, z, entity);
		}
		if (buttonID == 1) {
			ProcHelpCrafterGrinderPlusProcedure.execute(world, x, z, entity);
		}
	}
}
