/*
 * Takes one click on the crafter grinder screen to the server as four ints and acts on it there.
 * The codec moves buttonID, x, y and z in one fixed order, handleData hands the work to the main
 * thread for the sending player, and handleButtonAction picks what to run by buttonID.
 */
package net.ixdalin.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.ixdalin.procedures.ProcHelpCrafterGrinderPlusProcedure;

/**
 * A button click on the crafter grinder screen, sent to the server.
 * Button 0 (help) opens page 1 of the help.
 */
public record GuiMainCrafterGrinderButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<GuiMainCrafterGrinderButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("ixdalin", "gui_main_crafter_grinder_button_message"));
	/**
	 * The reader takes ints in the order the writer puts them, since constructor arguments are
	 * evaluated left to right, so (0, 10, 64, -3) comes back as (0, 10, 64, -3).
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiMainCrafterGrinderButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, GuiMainCrafterGrinderButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new GuiMainCrafterGrinderButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<GuiMainCrafterGrinderButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final GuiMainCrafterGrinderButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Any buttonID other than 0 does nothing. y is dropped here, so the procedure gets only
		// the world, x, z and the player.
		if (buttonID == 0) {
			ProcHelpCrafterGrinderPlusProcedure.execute(world, x, z, entity);
		}
	}
}
