/*
 * Takes one click on the egg crafter screen to the server and runs the matching action. The click
 * is encoded as four ints, decoded in the same order, queued onto the main thread with the sending
 * player, and then dispatched on buttonID.
 */
package net.ixdalin.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.ixdalin.procedures.ProcHelpEggCrafterPlusProcedure;

/**
 * A button click on the egg crafter screen, sent to the server.
 * Button 0 (help) opens page 1 of the help.
 */
public record GuiMainEggCrafterButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<GuiMainEggCrafterButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("ixdalin", "gui_main_egg_crafter_button_message"));
	/**
	 * Field order is the wire format: buttonID, x, y, z. Swapping two writes without swapping the
	 * reads would turn a click at x 5 into buttonID 5.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiMainEggCrafterButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, GuiMainEggCrafterButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new GuiMainEggCrafterButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<GuiMainEggCrafterButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final GuiMainEggCrafterButtonMessage message, final IPayloadContext context) {
		// context.player() is the player whose connection delivered the message; the action itself
		// waits for enqueueWork.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Only buttonID 0 has an action. The y value is not forwarded to the procedure.
		if (buttonID == 0) {
			ProcHelpEggCrafterPlusProcedure.execute(world, x, z, entity);
		}
	}
}
