/*
 * Sends a mob grinder help page button to the server as four ints: the button id and a block
 * position. STREAM_CODEC serialises the message field by field. handleData defers processing to
 * the game thread with the sending player, and handleButtonAction then calls the minus procedure
 * for id 0 or the plus procedure for id 1, passing the level, x, z and the player.
 */
package net.ixdalin.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.ixdalin.procedures.ProcHelpGrinderControllerMobMinusProcedure;
import net.ixdalin.procedures.ProcHelpGrinderControllerMobPlusProcedure;

/**
 * A button click on the mob grinder help pages, sent to the server.
 * Button 0 goes to the previous page, button 1 to the next.
 */
public record GuiHelpGrinderControllerMobButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<GuiHelpGrinderControllerMobButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("ixdalin", "gui_help_grinder_controller_mob_button_message"));
	/**
	 * Uses four fixed-width ints in record order for 16 bytes in total. The read side rebuilds the
	 * record from four reads in that same order, because Java evaluates the constructor arguments
	 * left to right.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiHelpGrinderControllerMobButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, GuiHelpGrinderControllerMobButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new GuiHelpGrinderControllerMobButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<GuiHelpGrinderControllerMobButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Queuing through enqueueWork keeps the procedure off the network thread, and context.player()
	 * supplies the player whose level is used.
	 */
	public static void handleData(final GuiHelpGrinderControllerMobButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// An id of 0 steps back and an id of 1 steps forward; any other id leaves the page as it
		// is.
		if (buttonID == 0) {
			ProcHelpGrinderControllerMobMinusProcedure.execute(world, x, z, entity);
		}
		if (buttonID == 1) {
			ProcHelpGrinderControllerMobPlusProcedure.execute(world, x, z, entity);
		}
	}
}
