/*
 * Registers the mod's blocks through a single NeoForge DeferredRegister. Each public static field
 * holds a DeferredBlock handle for one block ID, paired with a constructor reference that the
 * register calls later, during the block registry event. No Block object is built while this class
 * loads: a handle resolves to its Block only once that event has run, so code must not call get()
 * on these fields any earlier. Other classes reach the mod's blocks through these fields rather
 * than by looking up ID strings.
 */
package net.ixdalin.init;

import net.minecraft.world.level.block.Block;
import net.ixdalin.block.BlockControllerInput2Block;
import net.ixdalin.block.BlockControllerInputBlock;
import net.ixdalin.block.BlockControllerSystemBlock;
import net.ixdalin.block.BlockCrafterGrinderBlock;
import net.ixdalin.block.BlockGrinderControllerBossDragonBlock;
import net.ixdalin.block.BlockGrinderControllerBossWitherBlock;
import net.ixdalin.block.BlockGrinderControllerMobBlock;
import net.ixdalin.block.BlockStructureBlockBlock;
import net.ixdalin.block.StrEggCrafterBlock;
import net.ixdalin.block.StrGrinderBossDragonBlock;
import net.ixdalin.block.StrGrinderBossWitherBlock;
import net.ixdalin.block.StrGrinderMobArmadilloBlock;
import net.ixdalin.block.StrGrinderMobBlazeBlock;
import net.ixdalin.block.StrGrinderMobChickenBlock;
import net.ixdalin.block.StrGrinderMobCowBlock;
import net.ixdalin.block.StrGrinderMobCreeperBlock;
import net.ixdalin.block.StrGrinderMobDrownedBlock;
import net.ixdalin.block.StrGrinderMobEndermanBlock;
import net.ixdalin.block.StrGrinderMobEvokerBlock;
import net.ixdalin.block.StrGrinderMobGhastBlock;
import net.ixdalin.block.StrGrinderMobGolemIronBlock;
import net.ixdalin.block.StrGrinderMobGolemSnowBlock;
import net.ixdalin.block.StrGrinderMobGuardianBlock;
import net.ixdalin.block.StrGrinderMobGuardianElderBlock;
import net.ixdalin.block.StrGrinderMobMagmaCubeBlock;
import net.ixdalin.block.StrGrinderMobMooshroomBlock;
import net.ixdalin.block.StrGrinderMobPhantomBlock;
import net.ixdalin.block.StrGrinderMobPigBlock;
import net.ixdalin.block.StrGrinderMobPiglinBlock;
import net.ixdalin.block.StrGrinderMobRabbitBlock;
import net.ixdalin.block.StrGrinderMobSheepBlock;
import net.ixdalin.block.StrGrinderMobShulkerBlock;
import net.ixdalin.block.StrGrinderMobSkeletonBlock;
import net.ixdalin.block.StrGrinderMobSkeletonWitherBlock;
import net.ixdalin.block.StrGrinderMobSlimeBlock;
import net.ixdalin.block.StrGrinderMobSnifferBlock;
import net.ixdalin.block.StrGrinderMobSpiderBlock;
import net.ixdalin.block.StrGrinderMobSquidBlock;
import net.ixdalin.block.StrGrinderMobSquidGlowBlock;
import net.ixdalin.block.StrGrinderMobTurtleBlock;
import net.ixdalin.block.StrGrinderMobWardenBlock;
import net.ixdalin.block.StrGrinderMobWitchBlock;
import net.ixdalin.block.StrGrinderMobZombieBlock;
import net.ixdalin.block.StrGrinderMobthermBasalzBlock;
import net.ixdalin.block.StrGrinderMobthermBlitzBlock;
import net.ixdalin.block.StrGrinderMobthermBlizzBlock;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * This is a static holder with no methods and no instances. Touching REGISTRY from anywhere, for
 * example to attach it to the mod event bus, initializes the whole class. That runs every field
 * initializer below, so every entry is already queued by the time the register is attached.
 */
public class MmGrindingModBlocks {
    /**
     * Every ID below becomes "ixdalin:<name>". Blockstate, model and loot table files are
     * looked up under this same namespace. Entries come into existence only after this register is
     * attached to the mod event bus and the block registry event fires.
     */
    public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("ixdalin");
    /**
     * Static field initializers run in textual order, so REGISTRY has to stay declared above all
     * of these fields. If this line were moved above it, REGISTRY would still be null when this
     * initializer runs, and class initialization would fail with a NullPointerException.
     */
    public static final DeferredBlock<Block> STR_GRINDER_MOB_ARMADILLO = REGISTRY.register("str_grinder_mob_armadillo", StrGrinderMobArmadilloBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_BLAZE = REGISTRY.register("str_grinder_mob_blaze", StrGrinderMobBlazeBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_CHICKEN = REGISTRY.register("str_grinder_mob_chicken", StrGrinderMobChickenBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_COW = REGISTRY.register("str_grinder_mob_cow", StrGrinderMobCowBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_CREEPER = REGISTRY.register("str_grinder_mob_creeper", StrGrinderMobCreeperBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_DROWNED = REGISTRY.register("str_grinder_mob_drowned", StrGrinderMobDrownedBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_ENDERMAN = REGISTRY.register("str_grinder_mob_enderman", StrGrinderMobEndermanBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_EVOKER = REGISTRY.register("str_grinder_mob_evoker", StrGrinderMobEvokerBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_GHAST = REGISTRY.register("str_grinder_mob_ghast", StrGrinderMobGhastBlock::new);
    /**
     * The ID string and the Java field name are kept in step only by hand. Saved worlds and data
     * files refer to the string, while only Java code refers to the field name. Renaming the
     * string therefore changes the registry key, and renaming the field does not.
     */
    public static final DeferredBlock<Block> STR_GRINDER_MOB_GOLEM_IRON = REGISTRY.register("str_grinder_mob_golem_iron", StrGrinderMobGolemIronBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_GOLEM_SNOW = REGISTRY.register("str_grinder_mob_golem_snow", StrGrinderMobGolemSnowBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_GUARDIAN = REGISTRY.register("str_grinder_mob_guardian", StrGrinderMobGuardianBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_GUARDIAN_ELDER = REGISTRY.register("str_grinder_mob_guardian_elder", StrGrinderMobGuardianElderBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_MAGMA_CUBE = REGISTRY.register("str_grinder_mob_magma_cube", StrGrinderMobMagmaCubeBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_MOOSHROOM = REGISTRY.register("str_grinder_mob_mooshroom", StrGrinderMobMooshroomBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_PHANTOM = REGISTRY.register("str_grinder_mob_phantom", StrGrinderMobPhantomBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_PIG = REGISTRY.register("str_grinder_mob_pig", StrGrinderMobPigBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_PIGLIN = REGISTRY.register("str_grinder_mob_piglin", StrGrinderMobPiglinBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_RABBIT = REGISTRY.register("str_grinder_mob_rabbit", StrGrinderMobRabbitBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_SHEEP = REGISTRY.register("str_grinder_mob_sheep", StrGrinderMobSheepBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_SHULKER = REGISTRY.register("str_grinder_mob_shulker", StrGrinderMobShulkerBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_SKELETON = REGISTRY.register("str_grinder_mob_skeleton", StrGrinderMobSkeletonBlock::new);
    /**
     * The ID has to be a valid resource path, so it uses lowercase letters and underscores. That
     * is why each ID is written out separately instead of being derived from the camel-case class
     * name.
     */
    public static final DeferredBlock<Block> STR_GRINDER_MOB_SKELETON_WITHER = REGISTRY.register("str_grinder_mob_skeleton_wither", StrGrinderMobSkeletonWitherBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_SLIME = REGISTRY.register("str_grinder_mob_slime", StrGrinderMobSlimeBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_SNIFFER = REGISTRY.register("str_grinder_mob_sniffer", StrGrinderMobSnifferBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_SPIDER = REGISTRY.register("str_grinder_mob_spider", StrGrinderMobSpiderBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_SQUID = REGISTRY.register("str_grinder_mob_squid", StrGrinderMobSquidBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_SQUID_GLOW = REGISTRY.register("str_grinder_mob_squid_glow", StrGrinderMobSquidGlowBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_TURTLE = REGISTRY.register("str_grinder_mob_turtle", StrGrinderMobTurtleBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_WARDEN = REGISTRY.register("str_grinder_mob_warden", StrGrinderMobWardenBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_WITCH = REGISTRY.register("str_grinder_mob_witch", StrGrinderMobWitchBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOB_ZOMBIE = REGISTRY.register("str_grinder_mob_zombie", StrGrinderMobZombieBlock::new);
    /**
     * These three entries use the same ID prefix as each other, but they are registered exactly
     * like every other block here. Nothing in this class groups them or treats them differently.
     */
    public static final DeferredBlock<Block> STR_GRINDER_MOBTHERM_BASALZ = REGISTRY.register("str_grinder_mobtherm_basalz", StrGrinderMobthermBasalzBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOBTHERM_BLITZ = REGISTRY.register("str_grinder_mobtherm_blitz", StrGrinderMobthermBlitzBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_MOBTHERM_BLIZZ = REGISTRY.register("str_grinder_mobtherm_blizz", StrGrinderMobthermBlizzBlock::new);
    /**
     * Every handle is typed DeferredBlock<Block> whatever the concrete class passed in. A caller
     * that needs members of StrEggCrafterBlock must cast the value returned by get().
     */
    public static final DeferredBlock<Block> STR_EGG_CRAFTER = REGISTRY.register("str_egg_crafter", StrEggCrafterBlock::new);
    /**
     * Each constructor reference is a supplier, so the register builds one fresh instance when the
     * registry event fires. Nothing in this class keeps or reuses a Block instance outside its
     * handle.
     */
    public static final DeferredBlock<Block> STR_GRINDER_BOSS_DRAGON = REGISTRY.register("str_grinder_boss_dragon", StrGrinderBossDragonBlock::new);
    public static final DeferredBlock<Block> STR_GRINDER_BOSS_WITHER = REGISTRY.register("str_grinder_boss_wither", StrGrinderBossWitherBlock::new);
    /**
     * Within the "ixdalin" namespace every ID may appear only once, so a new entry needs a name
     * not already used in this list.
     */
    public static final DeferredBlock<Block> BLOCK_CONTROLLER_INPUT = REGISTRY.register("block_controller_input", BlockControllerInputBlock::new);
    /**
     * The "_2" suffix is the only difference from the ID above, which is enough to make it a
     * separate registry key. It is backed by a separate class, BlockControllerInput2Block.
     */
    public static final DeferredBlock<Block> BLOCK_CONTROLLER_INPUT_2 = REGISTRY.register("block_controller_input_2", BlockControllerInput2Block::new);
    public static final DeferredBlock<Block> BLOCK_CONTROLLER_SYSTEM = REGISTRY.register("block_controller_system", BlockControllerSystemBlock::new);
    public static final DeferredBlock<Block> BLOCK_CRAFTER_GRINDER = REGISTRY.register("block_crafter_grinder", BlockCrafterGrinderBlock::new);
    /**
     * The "boss_dragon" and "boss_wither" controller IDs here, like the "str_grinder_boss" IDs
     * above, are distinct keys. The class keeps no link between any two entries; a connection
     * between blocks would have to come from the block classes themselves.
     */
    public static final DeferredBlock<Block> BLOCK_GRINDER_CONTROLLER_BOSS_DRAGON = REGISTRY.register("block_grinder_controller_boss_dragon", BlockGrinderControllerBossDragonBlock::new);
    public static final DeferredBlock<Block> BLOCK_GRINDER_CONTROLLER_BOSS_WITHER = REGISTRY.register("block_grinder_controller_boss_wither", BlockGrinderControllerBossWitherBlock::new);
    /**
     * Entries are queued in the order their fields are declared, so moving a line changes only
     * that order, not which blocks exist. This class registers blocks only and declares no items
     * for them.
     */
    public static final DeferredBlock<Block> BLOCK_GRINDER_CONTROLLER_MOB = REGISTRY.register("block_grinder_controller_mob", BlockGrinderControllerMobBlock::new);
    /**
     * To add a block, declare another field in the same form after REGISTRY. It also needs
     * blockstate, model and loot table files under the same namespace.
     */
    public static final DeferredBlock<Block> BLOCK_STRUCTURE_BLOCK = REGISTRY.register("block_structure_block", BlockStructureBlockBlock::new);

}
