/*
 * On the client only, binds each menu type declared in MmGrindingModMenus to the screen class that
 * draws it. NeoForge fires RegisterMenuScreensEvent on the mod bus after the registries are
 * filled, so calling get() inside the handler resolves every holder to its registered type. Once
 * the event has run, a menu the server opens with one of these types is shown on the client with
 * the paired screen.
 */
package net.ixdalin.init;

import net.ixdalin.client.gui.GuiHelpCrafterGrinder2Screen;
import net.ixdalin.client.gui.GuiHelpCrafterGrinder3Screen;
import net.ixdalin.client.gui.GuiHelpCrafterGrinderScreen;
import net.ixdalin.client.gui.GuiHelpEggCrafter2Screen;
import net.ixdalin.client.gui.GuiHelpEggCrafterScreen;
import net.ixdalin.client.gui.GuiHelpGrinderControllerBossDragonScreen;
import net.ixdalin.client.gui.GuiHelpGrinderControllerBossWitherScreen;
import net.ixdalin.client.gui.GuiHelpGrinderControllerMob2Screen;
import net.ixdalin.client.gui.GuiHelpGrinderControllerMob3Screen;
import net.ixdalin.client.gui.GuiHelpGrinderControllerMobScreen;
import net.ixdalin.client.gui.GuiHelpGrinderControllerMobrelScreen;
import net.ixdalin.client.gui.GuiMainControllerInput2Screen;
import net.ixdalin.client.gui.GuiMainControllerInputScreen;
import net.ixdalin.client.gui.GuiMainControllerSystemScreen;
import net.ixdalin.client.gui.GuiMainCrafterGrinderScreen;
import net.ixdalin.client.gui.GuiMainEggCrafterScreen;
import net.ixdalin.client.gui.GuiMainGrinderControllerBossDragonScreen;
import net.ixdalin.client.gui.GuiMainGrinderControllerBossWitherScreen;
import net.ixdalin.client.gui.GuiMainGrinderControllerMobScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Dist.CLIENT keeps this class from being subscribed on a dedicated server, where the screen
 * classes it names would not be used. The MOD bus is the bus that carries
 * RegisterMenuScreensEvent.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MmGrindingModScreens {
	/**
	 * Keep this method static, because a class-level subscriber hooks up static methods only.
	 */
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// get() would throw before the menu registry is filled, and this event fires after that
		// point. Each ::new must match a screen constructor taking the menu, the player Inventory
		// and a title Component.
		event.register(MmGrindingModMenus.GUI_HELP_GRINDER_CONTROLLER_MOBREL.get(), GuiHelpGrinderControllerMobrelScreen::new);
		event.register(MmGrindingModMenus.GUI_MAIN_CONTROLLER_INPUT.get(), GuiMainControllerInputScreen::new);
		event.register(MmGrindingModMenus.GUI_MAIN_CONTROLLER_SYSTEM.get(), GuiMainControllerSystemScreen::new);
		event.register(MmGrindingModMenus.GUI_MAIN_CRAFTER_GRINDER.get(), GuiMainCrafterGrinderScreen::new);
		event.register(MmGrindingModMenus.GUI_MAIN_EGG_CRAFTER.get(), GuiMainEggCrafterScreen::new);
		event.register(MmGrindingModMenus.GUI_MAIN_GRINDER_CONTROLLER_BOSS_DRAGON.get(), GuiMainGrinderControllerBossDragonScreen::new);
		event.register(MmGrindingModMenus.GUI_MAIN_GRINDER_CONTROLLER_BOSS_WITHER.get(), GuiMainGrinderControllerBossWitherScreen::new);
		event.register(MmGrindingModMenus.GUI_MAIN_GRINDER_CONTROLLER_MOB.get(), GuiMainGrinderControllerMobScreen::new);
		// The screen's menu type parameter must match the holder's menu class, or this call does
		// not compile. That check ties GuiMainControllerInput2Screen to the _2 menu, not to the
		// first input menu.
		event.register(MmGrindingModMenus.GUI_MAIN_CONTROLLER_INPUT_2.get(), GuiMainControllerInput2Screen::new);
		event.register(MmGrindingModMenus.GUI_HELP_GRINDER_CONTROLLER_BOSS_DRAGON.get(), GuiHelpGrinderControllerBossDragonScreen::new);
		event.register(MmGrindingModMenus.GUI_HELP_GRINDER_CONTROLLER_BOSS_WITHER.get(), GuiHelpGrinderControllerBossWitherScreen::new);
		event.register(MmGrindingModMenus.GUI_HELP_CRAFTER_GRINDER.get(), GuiHelpCrafterGrinderScreen::new);
		event.register(MmGrindingModMenus.GUI_HELP_CRAFTER_GRINDER_2.get(), GuiHelpCrafterGrinder2Screen::new);
		event.register(MmGrindingModMenus.GUI_HELP_CRAFTER_GRINDER_3.get(), GuiHelpCrafterGrinder3Screen::new);
		event.register(MmGrindingModMenus.GUI_HELP_EGG_CRAFTER.get(), GuiHelpEggCrafterScreen::new);
		event.register(MmGrindingModMenus.GUI_HELP_EGG_CRAFTER_2.get(), GuiHelpEggCrafter2Screen::new);
		event.register(MmGrindingModMenus.GUI_HELP_GRINDER_CONTROLLER_MOB.get(), GuiHelpGrinderControllerMobScreen::new);
		event.register(MmGrindingModMenus.GUI_HELP_GRINDER_CONTROLLER_MOB_2.get(), GuiHelpGrinderControllerMob2Screen::new);
		// Each of the 19 holders in MmGrindingModMenus has exactly one line in this method. A menu
		// added there needs a line added here too, or the client has no screen to show for it.
		event.register(MmGrindingModMenus.GUI_HELP_GRINDER_CONTROLLER_MOB_3.get(), GuiHelpGrinderControllerMob3Screen::new);
	}
}
