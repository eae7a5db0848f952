/*
 * Declares the mod's items in one deferred register under the ixdalin namespace: plain items built
 * from their own classes, and a BlockItem for each block from MmGrindingModBlocks that is listed
 * here. Loading the class runs every static initializer from top to bottom, and each one queues an
 * entry in REGISTRY without building anything. Block items go through the private block helper,
 * which reuses the block's id path as the item name and reads the block only when the item
 * registry runs. REGISTRY is the one piece of shared state, and every field and the helper write
 * into it.
 */
package net.ixdalin.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.ixdalin.item.ItemEssenceBigItem;
import net.ixdalin.item.ItemEssenceMediumItem;
import net.ixdalin.item.ItemEssenceSmallItem;
import net.ixdalin.item.ItemEssenceTinyItem;
import net.ixdalin.item.ItemGrowthPotionEnderItem;
import net.ixdalin.item.ItemGrowthPotionNetherItem;
import net.ixdalin.item.ItemGrowthPotionWorldItem;
import net.ixdalin.item.ItemMobCatcherArmadilloItem;
import net.ixdalin.item.ItemMobCatcherBlazeItem;
import net.ixdalin.item.ItemMobCatcherChickenItem;
import net.ixdalin.item.ItemMobCatcherCowItem;
import net.ixdalin.item.ItemMobCatcherCreeperItem;
import net.ixdalin.item.ItemMobCatcherDragonItem;
import net.ixdalin.item.ItemMobCatcherDrownedItem;
import net.ixdalin.item.ItemMobCatcherEndermanItem;
import net.ixdalin.item.ItemMobCatcherEvokerItem;
import net.ixdalin.item.ItemMobCatcherGhastItem;
import net.ixdalin.item.ItemMobCatcherGolemIronItem;
import net.ixdalin.item.ItemMobCatcherGolemSnowItem;
import net.ixdalin.item.ItemMobCatcherGuardianElderItem;
import net.ixdalin.item.ItemMobCatcherGuardianItem;
import net.ixdalin.item.ItemMobCatcherItem;
import net.ixdalin.item.ItemMobCatcherMagmaCubeItem;
import net.ixdalin.item.ItemMobCatcherMooshroomItem;
import net.ixdalin.item.ItemMobCatcherPhantomItem;
import net.ixdalin.item.ItemMobCatcherPigItem;
import net.ixdalin.item.ItemMobCatcherPiglinItem;
import net.ixdalin.item.ItemMobCatcherRabbitItem;
import net.ixdalin.item.ItemMobCatcherSheepItem;
import net.ixdalin.item.ItemMobCatcherShulkerItem;
import net.ixdalin.item.ItemMobCatcherSkeletonItem;
import net.ixdalin.item.ItemMobCatcherSkeletonWitherItem;
import net.ixdalin.item.ItemMobCatcherSlimeItem;
import net.ixdalin.item.ItemMobCatcherSnifferItem;
import net.ixdalin.item.ItemMobCatcherSpiderItem;
import net.ixdalin.item.ItemMobCatcherSquidGlowItem;
import net.ixdalin.item.ItemMobCatcherSquidItem;
import net.ixdalin.item.ItemMobCatcherTurtleItem;
import net.ixdalin.item.ItemMobCatcherWardenItem;
import net.ixdalin.item.ItemMobCatcherWitchItem;
import net.ixdalin.item.ItemMobCatcherWitherItem;
import net.ixdalin.item.ItemMobCatcherZombieItem;
import net.ixdalin.item.ItemMobCatcherthermBasalzItem;
import net.ixdalin.item.ItemMobCatcherthermBlitzItem;
import net.ixdalin.item.ItemMobCatcherthermBlizzItem;
import net.ixdalin.item.ItemUpgradeSpeedCreativeItem;
import net.ixdalin.item.ItemUpgradeSpeedEnderItem;
import net.ixdalin.item.ItemUpgradeSpeedNetherItem;
import net.ixdalin.item.ItemUpgradeSpeedWorldItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds every item of the ixdalin namespace. Each field is only a handle: the item itself is
 * not built until the game fires the item registry event, and that happens only once REGISTRY has
 * been attached to the mod event bus. Calling get() on any field before that point fails.
 */
public class MmGrindingModItems {

    /**
     * This must stay the first static field. Java runs static initializers in source order, and
     * every register call below, including those inside the block helper, reads REGISTRY. If it
     * were declared after them it would still be null, and loading the class would throw.
     * createItems returns a register specialised for items, whose register methods hand back
     * DeferredItem handles instead of plain holders.
     */
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("ixdalin");

    /**
     * Each name becomes the item's registry path, so this entry ends up as
     * ixdalin:item_essence_big. Names must be unique within REGISTRY and may use only
     * resource-path characters such as lowercase letters, digits and underscores. A repeated name
     * is rejected while this class loads. The constructor reference is stored as a factory and is
     * called only during the item registry event, not here.
     */
    public static final DeferredItem<Item> ITEM_ESSENCE_BIG = REGISTRY.register("item_essence_big",
            ItemEssenceBigItem::new);
    public static final DeferredItem<Item> ITEM_ESSENCE_MEDIUM = REGISTRY.register("item_essence_medium",
            ItemEssenceMediumItem::new);
    public static final DeferredItem<Item> ITEM_ESSENCE_SMALL = REGISTRY.register("item_essence_small",
            ItemEssenceSmallItem::new);
    public static final DeferredItem<Item> ITEM_ESSENCE_TINY = REGISTRY.register("item_essence_tiny",
            ItemEssenceTinyItem::new);

    /**
     * Renaming any of these strings changes the item's id. Saved worlds, and any model, texture or
     * language entries keyed to the old id, would then no longer find the item.
     */
    public static final DeferredItem<Item> ITEM_GROWTH_POTION_ENDER = REGISTRY.register("item_growth_potion_ender",
            ItemGrowthPotionEnderItem::new);
    public static final DeferredItem<Item> ITEM_GROWTH_POTION_NETHER = REGISTRY.register("item_growth_potion_nether",
            ItemGrowthPotionNetherItem::new);
    public static final DeferredItem<Item> ITEM_GROWTH_POTION_WORLD = REGISTRY.register("item_growth_potion_world",
            ItemGrowthPotionWorldItem::new);
    /**
     * This is the base catcher, with its own class and a name that has no mob suffix. The
     * mob-specific catchers come further down.
     */
    public static final DeferredItem<Item> ITEM_MOB_CATCHER = REGISTRY.register("item_mob_catcher",
            ItemMobCatcherItem::new);

    /**
     * Each of the four speed upgrades has its own class and id. A new tier needs a new class and a
     * new line here. DeferredRegister refuses entries added after its registry event has fired, so
     * items cannot be added later at run time.
     */
    public static final DeferredItem<Item> ITEM_UPGRADE_SPEED_CREATIVE = REGISTRY.register("item_upgrade_speed_creative",
            ItemUpgradeSpeedCreativeItem::new);
    public static final DeferredItem<Item> ITEM_UPGRADE_SPEED_ENDER = REGISTRY.register("item_upgrade_speed_ender",
            ItemUpgradeSpeedEnderItem::new);
    public static final DeferredItem<Item> ITEM_UPGRADE_SPEED_NETHER = REGISTRY.register("item_upgrade_speed_nether",
            ItemUpgradeSpeedNetherItem::new);
    public static final DeferredItem<Item> ITEM_UPGRADE_SPEED_WORLD = REGISTRY.register("item_upgrade_speed_world",
            ItemUpgradeSpeedWorldItem::new);

    /**
     * From here the field name and the registry name both follow the item_mob_catcher_<mob>
     * pattern, so searching for one finds the other. Field order does not affect correctness,
     * because each entry depends only on REGISTRY, which is already set.
     */
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_BLAZE = REGISTRY.register("item_mob_catcher_blaze",
            ItemMobCatcherBlazeItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_CHICKEN = REGISTRY.register("item_mob_catcher_chicken",
            ItemMobCatcherChickenItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_COW = REGISTRY.register("item_mob_catcher_cow",
            ItemMobCatcherCowItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_CREEPER = REGISTRY.register("item_mob_catcher_creeper",
            ItemMobCatcherCreeperItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_DRAGON = REGISTRY.register("item_mob_catcher_dragon",
            ItemMobCatcherDragonItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_DROWNED = REGISTRY.register("item_mob_catcher_drowned",
            ItemMobCatcherDrownedItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_ENDERMAN = REGISTRY.register("item_mob_catcher_enderman",
            ItemMobCatcherEndermanItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_EVOKER = REGISTRY.register("item_mob_catcher_evoker",
            ItemMobCatcherEvokerItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_GHAST = REGISTRY.register("item_mob_catcher_ghast",
            ItemMobCatcherGhastItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_GOLEM_IRON = REGISTRY.register("item_mob_catcher_golem_iron",
            ItemMobCatcherGolemIronItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_GOLEM_SNOW = REGISTRY.register("item_mob_catcher_golem_snow",
            ItemMobCatcherGolemSnowItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_GUARDIAN = REGISTRY.register("item_mob_catcher_guardian",
            ItemMobCatcherGuardianItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_GUARDIAN_ELDER = REGISTRY.register("item_mob_catcher_guardian_elder",
            ItemMobCatcherGuardianElderItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_MAGMA_CUBE = REGISTRY.register("item_mob_catcher_magma_cube",
            ItemMobCatcherMagmaCubeItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_MOOSHROOM = REGISTRY.register("item_mob_catcher_mooshroom",
            ItemMobCatcherMooshroomItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_PHANTOM = REGISTRY.register("item_mob_catcher_phantom",
            ItemMobCatcherPhantomItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_PIG = REGISTRY.register("item_mob_catcher_pig",
            ItemMobCatcherPigItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_PIGLIN = REGISTRY.register("item_mob_catcher_piglin",
            ItemMobCatcherPiglinItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_RABBIT = REGISTRY.register("item_mob_catcher_rabbit",
            ItemMobCatcherRabbitItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_SHEEP = REGISTRY.register("item_mob_catcher_sheep",
            ItemMobCatcherSheepItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_SHULKER = REGISTRY.register("item_mob_catcher_shulker",
            ItemMobCatcherShulkerItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_SKELETON = REGISTRY.register("item_mob_catcher_skeleton",
            ItemMobCatcherSkeletonItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_SKELETON_WITHER = REGISTRY.register("item_mob_catcher_skeleton_wither",
            ItemMobCatcherSkeletonWitherItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_SLIME = REGISTRY.register("item_mob_catcher_slime",
            ItemMobCatcherSlimeItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_SNIFFER = REGISTRY.register("item_mob_catcher_sniffer",
            ItemMobCatcherSnifferItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_SPIDER = REGISTRY.register("item_mob_catcher_spider",
            ItemMobCatcherSpiderItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_SQUID = REGISTRY.register("item_mob_catcher_squid",
            ItemMobCatcherSquidItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_SQUID_GLOW = REGISTRY.register("item_mob_catcher_squid_glow",
            ItemMobCatcherSquidGlowItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_TURTLE = REGISTRY.register("item_mob_catcher_turtle",
            ItemMobCatcherTurtleItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_WARDEN = REGISTRY.register("item_mob_catcher_warden",
            ItemMobCatcherWardenItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_WITCH = REGISTRY.register("item_mob_catcher_witch",
            ItemMobCatcherWitchItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_WITHER = REGISTRY.register("item_mob_catcher_wither",
            ItemMobCatcherWitherItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_ZOMBIE = REGISTRY.register("item_mob_catcher_zombie",
            ItemMobCatcherZombieItem::new);

    /**
     * These three join mob_catcher and therm with no underscore between them, in both the field
     * and the registry name. Any code or resource that builds the id from a mob name must use
     * exactly this spelling.
     */
    public static final DeferredItem<Item> ITEM_MOB_CATCHERTHERM_BASALZ = REGISTRY.register("item_mob_catchertherm_basalz",
            ItemMobCatcherthermBasalzItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHERTHERM_BLITZ = REGISTRY.register("item_mob_catchertherm_blitz",
            ItemMobCatcherthermBlitzItem::new);
    public static final DeferredItem<Item> ITEM_MOB_CATCHERTHERM_BLIZZ = REGISTRY.register("item_mob_catchertherm_blizz",
            ItemMobCatcherthermBlizzItem::new);

    /**
     * This entry is declared after the therm entries, not in the block above. Its position has no
     * effect on its id or on lookups by name.
     */
    public static final DeferredItem<Item> ITEM_MOB_CATCHER_ARMADILLO = REGISTRY.register("item_mob_catcher_armadillo",
            ItemMobCatcherArmadilloItem::new);

    /**
     * Every item from here on wraps a block. Reading a field of MmGrindingModBlocks makes the JVM
     * initialise that class first, so each handle passed to block() is already set. Only the block
     * inside the handle is still unbuilt.
     */
    public static final DeferredItem<Item> STR_GRINDER_MOB_ARMADILLO = block(MmGrindingModBlocks.STR_GRINDER_MOB_ARMADILLO);
    public static final DeferredItem<Item> STR_GRINDER_MOB_BLAZE = block(MmGrindingModBlocks.STR_GRINDER_MOB_BLAZE);
    public static final DeferredItem<Item> STR_GRINDER_MOB_CHICKEN = block(MmGrindingModBlocks.STR_GRINDER_MOB_CHICKEN);
    public static final DeferredItem<Item> STR_GRINDER_MOB_COW = block(MmGrindingModBlocks.STR_GRINDER_MOB_COW);
    public static final DeferredItem<Item> STR_GRINDER_MOB_CREEPER = block(MmGrindingModBlocks.STR_GRINDER_MOB_CREEPER);
    public static final DeferredItem<Item> STR_GRINDER_MOB_DROWNED = block(MmGrindingModBlocks.STR_GRINDER_MOB_DROWNED);
    public static final DeferredItem<Item> STR_GRINDER_MOB_ENDERMAN = block(MmGrindingModBlocks.STR_GRINDER_MOB_ENDERMAN);
    public static final DeferredItem<Item> STR_GRINDER_MOB_EVOKER = block(MmGrindingModBlocks.STR_GRINDER_MOB_EVOKER);
    public static final DeferredItem<Item> STR_GRINDER_MOB_GHAST = block(MmGrindingModBlocks.STR_GRINDER_MOB_GHAST);
    public static final DeferredItem<Item> STR_GRINDER_MOB_GOLEM_IRON = block(MmGrindingModBlocks.STR_GRINDER_MOB_GOLEM_IRON);
    public static final DeferredItem<Item> STR_GRINDER_MOB_GOLEM_SNOW = block(MmGrindingModBlocks.STR_GRINDER_MOB_GOLEM_SNOW);
    public static final DeferredItem<Item> STR_GRINDER_MOB_GUARDIAN = block(MmGrindingModBlocks.STR_GRINDER_MOB_GUARDIAN);
    public static final DeferredItem<Item> STR_GRINDER_MOB_GUARDIAN_ELDER = block(MmGrindingModBlocks.STR_GRINDER_MOB_GUARDIAN_ELDER);
    public static final DeferredItem<Item> STR_GRINDER_MOB_MAGMA_CUBE = block(MmGrindingModBlocks.STR_GRINDER_MOB_MAGMA_CUBE);
    public static final DeferredItem<Item> STR_GRINDER_MOB_MOOSHROOM = block(MmGrindingModBlocks.STR_GRINDER_MOB_MOOSHROOM);
    public static final DeferredItem<Item> STR_GRINDER_MOB_PHANTOM = block(MmGrindingModBlocks.STR_GRINDER_MOB_PHANTOM);
    public static final DeferredItem<Item> STR_GRINDER_MOB_PIG = block(MmGrindingModBlocks.STR_GRINDER_MOB_PIG);
    public static final DeferredItem<Item> STR_GRINDER_MOB_PIGLIN = block(MmGrindingModBlocks.STR_GRINDER_MOB_PIGLIN);
    public static final DeferredItem<Item> STR_GRINDER_MOB_RABBIT = block(MmGrindingModBlocks.STR_GRINDER_MOB_RABBIT);
    public static final DeferredItem<Item> STR_GRINDER_MOB_SHEEP = block(MmGrindingModBlocks.STR_GRINDER_MOB_SHEEP);
    public static final DeferredItem<Item> STR_GRINDER_MOB_SHULKER = block(MmGrindingModBlocks.STR_GRINDER_MOB_SHULKER);
    public static final DeferredItem<Item> STR_GRINDER_MOB_SKELETON = block(MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON);
    public static final DeferredItem<Item> STR_GRINDER_MOB_SKELETON_WITHER = block(MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON_WITHER);
    public static final DeferredItem<Item> STR_GRINDER_MOB_SLIME = block(MmGrindingModBlocks.STR_GRINDER_MOB_SLIME);
    public static final DeferredItem<Item> STR_GRINDER_MOB_SNIFFER = block(MmGrindingModBlocks.STR_GRINDER_MOB_SNIFFER);
    public static final DeferredItem<Item> STR_GRINDER_MOB_SPIDER = block(MmGrindingModBlocks.STR_GRINDER_MOB_SPIDER);
    public static final DeferredItem<Item> STR_GRINDER_MOB_SQUID = block(MmGrindingModBlocks.STR_GRINDER_MOB_SQUID);
    public static final DeferredItem<Item> STR_GRINDER_MOB_SQUID_GLOW = block(MmGrindingModBlocks.STR_GRINDER_MOB_SQUID_GLOW);
    public static final DeferredItem<Item> STR_GRINDER_MOB_TURTLE = block(MmGrindingModBlocks.STR_GRINDER_MOB_TURTLE);
    public static final DeferredItem<Item> STR_GRINDER_MOB_WARDEN = block(MmGrindingModBlocks.STR_GRINDER_MOB_WARDEN);
    public static final DeferredItem<Item> STR_GRINDER_MOB_WITCH = block(MmGrindingModBlocks.STR_GRINDER_MOB_WITCH);
    public static final DeferredItem<Item> STR_GRINDER_MOB_ZOMBIE = block(MmGrindingModBlocks.STR_GRINDER_MOB_ZOMBIE);
    public static final DeferredItem<Item> STR_GRINDER_MOBTHERM_BASALZ = block(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BASALZ);
    public static final DeferredItem<Item> STR_GRINDER_MOBTHERM_BLITZ = block(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BLITZ);
    public static final DeferredItem<Item> STR_GRINDER_MOBTHERM_BLIZZ = block(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BLIZZ);
    /**
     * The egg crafter and the two boss grinders go through the same helper as the mob grinders.
     * Nothing in this class treats them differently.
     */
    public static final DeferredItem<Item> STR_EGG_CRAFTER = block(MmGrindingModBlocks.STR_EGG_CRAFTER);
    public static final DeferredItem<Item> STR_GRINDER_BOSS_DRAGON = block(MmGrindingModBlocks.STR_GRINDER_BOSS_DRAGON);
    public static final DeferredItem<Item> STR_GRINDER_BOSS_WITHER = block(MmGrindingModBlocks.STR_GRINDER_BOSS_WITHER);
    /**
     * Controller and structure blocks get their items the same way, so they can be held and placed
     * from an inventory like the grinders.
     */
    public static final DeferredItem<Item> BLOCK_CONTROLLER_INPUT = block(MmGrindingModBlocks.BLOCK_CONTROLLER_INPUT);
    public static final DeferredItem<Item> BLOCK_CONTROLLER_INPUT_2 = block(MmGrindingModBlocks.BLOCK_CONTROLLER_INPUT_2);
    public static final DeferredItem<Item> BLOCK_CONTROLLER_SYSTEM = block(MmGrindingModBlocks.BLOCK_CONTROLLER_SYSTEM);
    public static final DeferredItem<Item> BLOCK_CRAFTER_GRINDER = block(MmGrindingModBlocks.BLOCK_CRAFTER_GRINDER);
    public static final DeferredItem<Item> BLOCK_GRINDER_CONTROLLER_BOSS_DRAGON = block(MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_BOSS_DRAGON);
    public static final DeferredItem<Item> BLOCK_GRINDER_CONTROLLER_BOSS_WITHER = block(MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_BOSS_WITHER);
    public static final DeferredItem<Item> BLOCK_GRINDER_CONTROLLER_MOB = block(MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_MOB);
    /**
     * This is the last entry. A block in MmGrindingModBlocks with no line here gets no item from
     * this class.
     */
    public static final DeferredItem<Item> BLOCK_STRUCTURE_BLOCK = block(MmGrindingModBlocks.BLOCK_STRUCTURE_BLOCK);

    /**
     * Registers a BlockItem under the block's own id path, so the item and the block share a name.
     * For example, a block with the path str_egg_crafter yields the item ixdalin:str_egg_crafter.
     * Only the path is taken, so the item always lands in this register's ixdalin namespace,
     * whatever the block's namespace is. Because the name comes from the block, two failures are
     * possible while the class loads. Passing the same block twice fails, and so does passing a
     * block whose path equals one of the plain item names above.
     */
    private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
        // block.get() must stay inside the supplier. If it were called here, during class loading,
        // it would fail because the block is not registered yet. The supplier runs during the item
        // registry event, which NeoForge fires after the block registry, so the block exists by
        // then. new Item.Properties() keeps the default settings, such as a stack size of 64.
        return REGISTRY.register(block.getId().getPath(),
                () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
