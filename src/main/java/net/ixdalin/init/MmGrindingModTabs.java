/*
 * Builds and registers one creative inventory tab holding this mod's machines and parts: the
 * crafter grinder block, essence sizes, speed upgrades, growth potions, mob catchers, per-mob
 * grinder structure blocks and the egg crafter. REGISTRY holds the deferred entry, and
 * MULTIPART_MACHINES_GRINDING is the handle to the built tab once registration has run. Entries
 * from MmGrindingModItems and MmGrindingModBlocks are only read inside lambdas, so those registers
 * must be filled before the tab's icon or contents are first asked for. The order of the accept
 * calls inside displayItems is the order in which entries appear in the tab.
 */
package net.ixdalin.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MmGrindingModTabs {
	/**
	 * Tabs are created under the mod namespace, so the tab id becomes
	 * ixdalin:multipart_machines_grinding. The game sees nothing until this register is
	 * attached to the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "ixdalin");
	/**
	 * The holder stays unbound until the register fires during mod loading, and calling get() on
	 * it before then fails, so other code should read the tab only after registration.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MULTIPART_MACHINES_GRINDING = REGISTRY.register("multipart_machines_grinding",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.ixdalin.multipart_machines_grinding")).icon(() -> new ItemStack(MmGrindingModItems.ITEM_ESSENCE_BIG.get())).displayItems((parameters, tabData) -> {

				// displayItems runs again whenever the tab contents are rebuilt, and each line
				// adds one entry per rebuild; adding the same item twice in one pass makes the
				// vanilla builder throw. Block entries go through asItem(), which depends on a
				// block item being registered for that block.
				tabData.accept((MmGrindingModBlocks.BLOCK_CRAFTER_GRINDER.get()).asItem());
        // Essence entries are listed from tiny to big, matching their size names.
        tabData.accept(MmGrindingModItems.ITEM_ESSENCE_TINY.get());
        tabData.accept(MmGrindingModItems.ITEM_ESSENCE_SMALL.get());
        tabData.accept(MmGrindingModItems.ITEM_ESSENCE_MEDIUM.get());
        tabData.accept(MmGrindingModItems.ITEM_ESSENCE_BIG.get());
        // Speed upgrades and then growth potions are each grouped by tier in world, nether, ender
        // order, and only the upgrades have a creative tier.
        tabData.accept(MmGrindingModItems.ITEM_UPGRADE_SPEED_WORLD.get());
        tabData.accept(MmGrindingModItems.ITEM_UPGRADE_SPEED_NETHER.get());
        tabData.accept(MmGrindingModItems.ITEM_UPGRADE_SPEED_ENDER.get());
        tabData.accept(MmGrindingModItems.ITEM_UPGRADE_SPEED_CREATIVE.get());
        tabData.accept(MmGrindingModItems.ITEM_GROWTH_POTION_WORLD.get());
        tabData.accept(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
        tabData.accept(MmGrindingModItems.ITEM_GROWTH_POTION_ENDER.get());
				// The plain mob catcher comes first, then one catcher per mob in alphabetical
				// order, with the three therm catchers after them. Adding a mob means a line here
				// and a matching grinder line below.
				tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_ARMADILLO.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_BLAZE.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_CHICKEN.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_COW.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_CREEPER.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_DRAGON.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_DROWNED.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_ENDERMAN.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_EVOKER.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_GHAST.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_GOLEM_IRON.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_GOLEM_SNOW.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_GUARDIAN.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_GUARDIAN_ELDER.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_MAGMA_CUBE.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_MOOSHROOM.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_PHANTOM.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_PIG.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_PIGLIN.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_RABBIT.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_SHEEP.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_SHULKER.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_SKELETON.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_SKELETON_WITHER.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_SLIME.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_SNIFFER.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_SPIDER.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_SQUID.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_SQUID_GLOW.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_TURTLE.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_WARDEN.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_WITCH.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_WITHER.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHER_ZOMBIE.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BASALZ.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BLITZ.get()));
        tabData.accept((MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BLIZZ.get()));
        // Grinder structure blocks follow the catcher order but leave out dragon and wither, which
        // are listed as boss grinders further down. The therm grinders again come last in this
        // group.
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_ARMADILLO.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_BLAZE.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_CHICKEN.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_COW.get()).asItem());
				tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_CREEPER.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_DROWNED.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_ENDERMAN.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_EVOKER.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_GHAST.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_GOLEM_IRON.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_GOLEM_SNOW.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_GUARDIAN.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_GUARDIAN_ELDER.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_MAGMA_CUBE.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_MOOSHROOM.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_PHANTOM.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_PIG.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_PIGLIN.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_RABBIT.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_SHEEP.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_SHULKER.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON_WITHER.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_SLIME.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_SNIFFER.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_SPIDER.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_SQUID.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_SQUID_GLOW.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_TURTLE.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_WARDEN.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_WITCH.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOB_ZOMBIE.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BASALZ.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BLITZ.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BLIZZ.get()).asItem());
        // The boss grinders are kept apart from the per-mob list and placed after the therm
        // entries.
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_BOSS_WITHER.get()).asItem());
        tabData.accept((MmGrindingModBlocks.STR_GRINDER_BOSS_DRAGON.get()).asItem());

        // The egg crafter is the final entry in the tab.
        tabData.accept((MmGrindingModBlocks.STR_EGG_CRAFTER.get()).asItem());

			}).build());


}
