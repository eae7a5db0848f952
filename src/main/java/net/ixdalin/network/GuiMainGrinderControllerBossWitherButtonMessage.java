/*
 * Takes a click on the wither grinder controller screen to the server and, when it is button 0,
 * opens a help menu for the player who clicked. The codec moves buttonID, x, y and z as four ints,
 * and handleData defers the action to the main thread. handleButtonAction then hands an anonymous
 * MenuProvider to openMenu with a position of fixed height. createMenu builds the server menu from
 * that position, while openMenu sends the same position to the client, so the two copies agree.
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
import net.ixdalin.world.inventory.GuiHelpGrinderControllerBossWitherMenu;

/**
 * A button click on the wither grinder controller screen, sent to the server.
 * Button 0 (help) opens the help page.
 */
public record GuiMainGrinderControllerBossWitherButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<GuiMainGrinderControllerBossWitherButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("ixdalin", "gui_main_grinder_controller_boss_wither_button_message"));
	/**
	 * The writer and reader share one order of four ints. A round trip of (0, -20, 70, 300) gives
	 * back exactly (0, -20, 70, 300).
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiMainGrinderControllerBossWitherButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, GuiMainGrinderControllerBossWitherButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new GuiMainGrinderControllerBossWitherButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<GuiMainGrinderControllerBossWitherButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final GuiMainGrinderControllerBossWitherButtonMessage message, final IPayloadContext context) {
		// The player comes from the payload context, and the world work runs later on the main
		// thread through enqueueWork.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			// Only a ServerPlayer opens the menu here; another Player instance leaves the click
			// with no effect.
			if (entity instanceof ServerPlayer _ent) {
				// The help page sits at y -65; only x and z come from the screen.
				BlockPos _pos = BlockPos.containing(x, -65, z);
				// Passing _pos to openMenu makes NeoForge write it into the opening buffer the
				// client reads, matching the buffer that createMenu builds for the server.
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("GuiHelpGrinderControllerBossWither");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						// false tells NeoForge not to trigger a client-side close of the currently
						// open container when this menu opens.
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// A new buffer carrying just _pos feeds the server-side constructor, which
						// reads one BlockPos, the same as the client copy.
						return new GuiHelpGrinderControllerBossWitherMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_pos));
					}
				}, _pos);
			}
		}
	}
}
