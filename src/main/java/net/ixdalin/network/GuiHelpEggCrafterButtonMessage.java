/*
 * Sends an egg crafter help page button to the server as a button id plus x, y and z. The codec
 * defines the byte layout, handleData hands the message to the game thread, and handleButtonAction
 * runs the procedure for the previous page on id 0 or for the next page on id 1. That handler is
 * public and static, so client code can also call it directly with a player.
 */
package net.ixdalin.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.ixdalin.procedures.ProcHelpEggCrafterMinusProcedure;
import net.ixdalin.procedures.ProcHelpEggCrafterPlusProcedure;

/**
 * A button click on the egg crafter help pages, sent to the server.
 * Button 0 goes to the previous page, button 1 to the next.
 */
public record GuiHelpEggCrafterButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<GuiHelpEggCrafterButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("ixdalin", "gui_help_egg_crafter_button_message"));
	/**
	 * Writes buttonID, x, y and z as four 4-byte ints, 16 bytes per message. The decoder reads
	 * them back in the same sequence into the record constructor.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiHelpEggCrafterButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, GuiHelpEggCrafterButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new GuiHelpEggCrafterButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<GuiHelpEggCrafterButtonMessage> type() {
		return TYPE;
	}

	/**
	 * The handler runs later on the main thread through enqueueWork, not on the packet's arrival
	 * thread, and it uses the sending player.
	 */
	public static void handleData(final GuiHelpEggCrafterButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Only ids 0 and 1 lead to a procedure; for example, id 2 falls through both checks and
		// nothing changes.
		if (buttonID == 0) {
			ProcHelpEggCrafterMinusProcedure.execute(world, x, z, entity);
		}
		if (buttonID == 1) {
			ProcHelpEggCrafterPlusProcedure.execute(world, x, z, entity);
		}
	}
}
