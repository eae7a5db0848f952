/*
 * Registers the mod's 19 menu types in the game's menu registry through one deferred register, so
 * that server and client agree on each menu type's id. Each holder pairs a registry name with a
 * supplier that builds a network-aware menu type, and that menu type's factory is the menu class
 * constructor. With that factory, the server can open the menu by id, and the client rebuilds the
 * menu from the container id, the player inventory and any extra buffer bytes.
 * MmGrindingModScreens reads these holders and calls get() on each one to bind a screen, so that
 * lookup has to happen after this register has been filled.
 */
package net.ixdalin.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.ixdalin.world.inventory.GuiHelpCrafterGrinder2Menu;
import net.ixdalin.world.inventory.GuiHelpCrafterGrinder3Menu;
import net.ixdalin.world.inventory.GuiHelpCrafterGrinderMenu;
import net.ixdalin.world.inventory.GuiHelpEggCrafter2Menu;
import net.ixdalin.world.inventory.GuiHelpEggCrafterMenu;
import net.ixdalin.world.inventory.GuiHelpGrinderControllerBossDragonMenu;
import net.ixdalin.world.inventory.GuiHelpGrinderControllerBossWitherMenu;
import net.ixdalin.world.inventory.GuiHelpGrinderControllerMob2Menu;
import net.ixdalin.world.inventory.GuiHelpGrinderControllerMob3Menu;
import net.ixdalin.world.inventory.GuiHelpGrinderControllerMobMenu;
import net.ixdalin.world.inventory.GuiHelpGrinderControllerMobrelMenu;
import net.ixdalin.world.inventory.GuiMainControllerInput2Menu;
import net.ixdalin.world.inventory.GuiMainControllerInputMenu;
import net.ixdalin.world.inventory.GuiMainControllerSystemMenu;
import net.ixdalin.world.inventory.GuiMainCrafterGrinderMenu;
import net.ixdalin.world.inventory.GuiMainEggCrafterMenu;
import net.ixdalin.world.inventory.GuiMainGrinderControllerBossDragonMenu;
import net.ixdalin.world.inventory.GuiMainGrinderControllerBossWitherMenu;
import net.ixdalin.world.inventory.GuiMainGrinderControllerMobMenu;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The class has no instance state and is used only for its static fields. Loading the class runs
 * the register(...) calls below in field order.
 */
public class MmGrindingModMenus {
	/**
	 * The namespace must equal the mod id, so every entry below gets the id "ixdalin:<name>".
	 * Entries exist only once this register is attached to the mod event bus and the registry
	 * event has fired. Calling get() on a holder before that throws.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "ixdalin");
	/**
	 * Every entry follows this pattern. The name becomes the registry path. The lambda is only a
	 * supplier, so IMenuTypeExtension.create runs when the registry event fires, not when this
	 * class loads. The ::new reference compiles only if the menu class has a constructor taking a
	 * container id, the player Inventory and a RegistryFriendlyByteBuf. That constructor is how
	 * extra data that the server writes when opening the menu reaches the client-side menu.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpGrinderControllerMobrelMenu>> GUI_HELP_GRINDER_CONTROLLER_MOBREL = REGISTRY.register("gui_help_grinder_controller_mobrel", () -> IMenuTypeExtension.create(GuiHelpGrinderControllerMobrelMenu::new));
	/**
	 * The holder's generic type names the menu class, so get() returns
	 * MenuType<GuiMainControllerInputMenu> and callers need no cast. If you swap the menu class
	 * here, change this type to match.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainControllerInputMenu>> GUI_MAIN_CONTROLLER_INPUT = REGISTRY.register("gui_main_controller_input", () -> IMenuTypeExtension.create(GuiMainControllerInputMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainControllerSystemMenu>> GUI_MAIN_CONTROLLER_SYSTEM = REGISTRY.register("gui_main_controller_system", () -> IMenuTypeExtension.create(GuiMainControllerSystemMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainCrafterGrinderMenu>> GUI_MAIN_CRAFTER_GRINDER = REGISTRY.register("gui_main_crafter_grinder", () -> IMenuTypeExtension.create(GuiMainCrafterGrinderMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainEggCrafterMenu>> GUI_MAIN_EGG_CRAFTER = REGISTRY.register("gui_main_egg_crafter", () -> IMenuTypeExtension.create(GuiMainEggCrafterMenu::new));
	/**
	 * Names must be unique within this register and must be valid resource-location paths:
	 * lowercase letters, digits and underscores, as used throughout this file. For example,
	 * reusing gui_main_grinder_controller_mob for the wither menu makes the register(...) call
	 * throw while this class loads.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainGrinderControllerBossDragonMenu>> GUI_MAIN_GRINDER_CONTROLLER_BOSS_DRAGON = REGISTRY.register("gui_main_grinder_controller_boss_dragon", () -> IMenuTypeExtension.create(GuiMainGrinderControllerBossDragonMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainGrinderControllerBossWitherMenu>> GUI_MAIN_GRINDER_CONTROLLER_BOSS_WITHER = REGISTRY.register("gui_main_grinder_controller_boss_wither", () -> IMenuTypeExtension.create(GuiMainGrinderControllerBossWitherMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainGrinderControllerMobMenu>> GUI_MAIN_GRINDER_CONTROLLER_MOB = REGISTRY.register("gui_main_grinder_controller_mob", () -> IMenuTypeExtension.create(GuiMainGrinderControllerMobMenu::new));
	/**
	 * This id and gui_main_controller_input are separate ids for separate menu classes. The _2
	 * suffix links them only by name, so each one needs its own screen binding.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<GuiMainControllerInput2Menu>> GUI_MAIN_CONTROLLER_INPUT_2 = REGISTRY.register("gui_main_controller_input_2", () -> IMenuTypeExtension.create(GuiMainControllerInput2Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpGrinderControllerBossDragonMenu>> GUI_HELP_GRINDER_CONTROLLER_BOSS_DRAGON = REGISTRY.register("gui_help_grinder_controller_boss_dragon", () -> IMenuTypeExtension.create(GuiHelpGrinderControllerBossDragonMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpGrinderControllerBossWitherMenu>> GUI_HELP_GRINDER_CONTROLLER_BOSS_WITHER = REGISTRY.register("gui_help_grinder_controller_boss_wither", () -> IMenuTypeExtension.create(GuiHelpGrinderControllerBossWitherMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpCrafterGrinderMenu>> GUI_HELP_CRAFTER_GRINDER = REGISTRY.register("gui_help_crafter_grinder", () -> IMenuTypeExtension.create(GuiHelpCrafterGrinderMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpCrafterGrinder2Menu>> GUI_HELP_CRAFTER_GRINDER_2 = REGISTRY.register("gui_help_crafter_grinder_2", () -> IMenuTypeExtension.create(GuiHelpCrafterGrinder2Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpCrafterGrinder3Menu>> GUI_HELP_CRAFTER_GRINDER_3 = REGISTRY.register("gui_help_crafter_grinder_3", () -> IMenuTypeExtension.create(GuiHelpCrafterGrinder3Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpEggCrafterMenu>> GUI_HELP_EGG_CRAFTER = REGISTRY.register("gui_help_egg_crafter", () -> IMenuTypeExtension.create(GuiHelpEggCrafterMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpEggCrafter2Menu>> GUI_HELP_EGG_CRAFTER_2 = REGISTRY.register("gui_help_egg_crafter_2", () -> IMenuTypeExtension.create(GuiHelpEggCrafter2Menu::new));
	/**
	 * Each of the three grinder-controller mob help menus has its own type. The server side and
	 * the client side must therefore use the same holder for a given help page, or the client
	 * builds a different menu.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpGrinderControllerMobMenu>> GUI_HELP_GRINDER_CONTROLLER_MOB = REGISTRY.register("gui_help_grinder_controller_mob", () -> IMenuTypeExtension.create(GuiHelpGrinderControllerMobMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpGrinderControllerMob2Menu>> GUI_HELP_GRINDER_CONTROLLER_MOB_2 = REGISTRY.register("gui_help_grinder_controller_mob_2", () -> IMenuTypeExtension.create(GuiHelpGrinderControllerMob2Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GuiHelpGrinderControllerMob3Menu>> GUI_HELP_GRINDER_CONTROLLER_MOB_3 = REGISTRY.register("gui_help_grinder_controller_mob_3", () -> IMenuTypeExtension.create(GuiHelpGrinderControllerMob3Menu::new));
}
