/*
 * Wires the mod into the loader. The constructor hands each of the five content registers to the
 * mod event bus and subscribes registerNetworking to the payload registration event. Nothing
 * reaches the game registries here: the registers fill them when the bus fires its registry
 * events. registerNetworking runs only once the payload event is posted, and it declares the nine
 * button messages that screens send to the server.
 */
package net.ixdalin;

import net.ixdalin.init.MmGrindingModBlockEntities;
import net.ixdalin.init.MmGrindingModBlocks;
import net.ixdalin.init.MmGrindingModItems;
import net.ixdalin.init.MmGrindingModMenus;
import net.ixdalin.init.MmGrindingModTabs;
import net.ixdalin.network.GuiHelpCrafterGrinderButtonMessage;
import net.ixdalin.network.GuiHelpEggCrafterButtonMessage;
import net.ixdalin.network.GuiHelpGrinderControllerMobButtonMessage;
import net.ixdalin.network.GuiHelpGrinderControllerMobrelButtonMessage;
import net.ixdalin.network.GuiMainCrafterGrinderButtonMessage;
import net.ixdalin.network.GuiMainEggCrafterButtonMessage;
import net.ixdalin.network.GuiMainGrinderControllerBossDragonButtonMessage;
import net.ixdalin.network.GuiMainGrinderControllerBossWitherButtonMessage;
import net.ixdalin.network.GuiMainGrinderControllerMobButtonMessage;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * The class the loader constructs. It attaches the registers to the mod bus and registers the button
 * messages the screens send to the server.
 */
@Mod("ixdalin")
public class MmGrindingMod {
	/**
	 * Blocks, items, block entities, menus and tabs each come from their own register. A register
	 * left unattached here would never have its entries added to the game.
	 */
	public MmGrindingMod(IEventBus modEventBus) {
		MmGrindingModBlocks.REGISTRY.register(modEventBus);
		MmGrindingModItems.REGISTRY.register(modEventBus);
		MmGrindingModBlockEntities.REGISTRY.register(modEventBus);
		MmGrindingModMenus.REGISTRY.register(modEventBus);
		MmGrindingModTabs.REGISTRY.register(modEventBus);
		// The listener is bound to this instance, so the registrations in registerNetworking
		// happen only when the bus posts RegisterPayloadHandlersEvent, not during construction.
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Every payload below shares protocol version "1". A client and server whose registrars
		// give different version strings for this namespace do not match, so this is the value to
		// change when a message's wire layout changes.
		PayloadRegistrar registrar = event.registrar("1");
		// playToServer accepts the payload only in the client-to-server direction. Each line binds
		// the message's type id to its stream codec, which encodes and decodes it, and to
		// handleData, which runs when the server receives it.
		registrar.playToServer(GuiMainEggCrafterButtonMessage.TYPE, GuiMainEggCrafterButtonMessage.STREAM_CODEC, GuiMainEggCrafterButtonMessage::handleData);
		registrar.playToServer(GuiMainGrinderControllerMobButtonMessage.TYPE, GuiMainGrinderControllerMobButtonMessage.STREAM_CODEC, GuiMainGrinderControllerMobButtonMessage::handleData);
		registrar.playToServer(GuiMainGrinderControllerBossDragonButtonMessage.TYPE, GuiMainGrinderControllerBossDragonButtonMessage.STREAM_CODEC, GuiMainGrinderControllerBossDragonButtonMessage::handleData);
		registrar.playToServer(GuiMainGrinderControllerBossWitherButtonMessage.TYPE, GuiMainGrinderControllerBossWitherButtonMessage.STREAM_CODEC, GuiMainGrinderControllerBossWitherButtonMessage::handleData);
		registrar.playToServer(GuiMainCrafterGrinderButtonMessage.TYPE, GuiMainCrafterGrinderButtonMessage.STREAM_CODEC, GuiMainCrafterGrinderButtonMessage::handleData);
		registrar.playToServer(GuiHelpCrafterGrinderButtonMessage.TYPE, GuiHelpCrafterGrinderButtonMessage.STREAM_CODEC, GuiHelpCrafterGrinderButtonMessage::handleData);
		registrar.playToServer(GuiHelpEggCrafterButtonMessage.TYPE, GuiHelpEggCrafterButtonMessage.STREAM_CODEC, GuiHelpEggCrafterButtonMessage::handleData);
		registrar.playToServer(GuiHelpGrinderControllerMobButtonMessage.TYPE, GuiHelpGrinderControllerMobButtonMessage.STREAM_CODEC, GuiHelpGrinderControllerMobButtonMessage::handleData);
		registrar.playToServer(GuiHelpGrinderControllerMobrelButtonMessage.TYPE, GuiHelpGrinderControllerMobrelButtonMessage.STREAM_CODEC, GuiHelpGrinderControllerMobrelButtonMessage::handleData);
	}
}
