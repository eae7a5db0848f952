/*
 * Takes a click on the mob grinder controller screen to the server and runs the action tied to
 * that button. The message is four ints in the fixed order buttonID, x, y, z. handleData queues
 * the call on the main thread with the sending player, and handleButtonAction dispatches on
 * buttonID.
 */
package net.ixdalin.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.ixdalin.procedures.ProcHelpGrinderControllerMobPlusProcedure;

/**
 * A button click on the mob grinder controller screen, sent to the server.
 * Button 0 (help) opens page 1 of the help.
 */
public record GuiMainGrinderControllerMobButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<GuiMainGrinderControllerMobButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("ixdalin", "gui_main_grinder_controller_mob_button_message"));
	/**
	 * Decoding reads the ints back in the order they were encoded, since constructor arguments
	 * evaluate left to right. Changing either side alone would shift every field.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiMainGrinderControllerMobButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, GuiMainGrinderControllerMobButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new GuiMainGrinderControllerMobButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<GuiMainGrinderControllerMobButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final GuiMainGrinderControllerMobButtonMessage message, final IPayloadContext context) {
		// The action is not run on receipt: enqueueWork moves it to the main game thread.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			// This runs only for buttonID 0, and it passes x and z but not y.
			ProcHelpGrinderControllerMobPlusProcedure.execute(world, x, z, entity);
		}
	}
}
