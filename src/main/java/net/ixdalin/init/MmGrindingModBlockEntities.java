/*
 * Creates one block entity type for each of the mod's grinder, crafter, controller and structure
 * blocks, then exposes an item handler capability on every one of them. Each static field hands a
 * name, a block holder and a constructor to register. register queues a lazy builder on REGISTRY
 * and returns a holder that fills in during the block entity registry event. registerCapabilities
 * runs later on the mod bus and reads those filled holders with get(). For each type it installs a
 * provider that casts the block entity to its concrete class and returns that class's item
 * handler.
 */
package net.ixdalin.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.ixdalin.block.entity.BlockControllerInput2BlockEntity;
import net.ixdalin.block.entity.BlockControllerInputBlockEntity;
import net.ixdalin.block.entity.BlockControllerSystemBlockEntity;
import net.ixdalin.block.entity.BlockCrafterGrinderBlockEntity;
import net.ixdalin.block.entity.BlockGrinderControllerBossDragonBlockEntity;
import net.ixdalin.block.entity.BlockGrinderControllerBossWitherBlockEntity;
import net.ixdalin.block.entity.BlockGrinderControllerMobBlockEntity;
import net.ixdalin.block.entity.BlockStructureBlockBlockEntity;
import net.ixdalin.block.entity.StrEggCrafterBlockEntity;
import net.ixdalin.block.entity.StrGrinderBossDragonBlockEntity;
import net.ixdalin.block.entity.StrGrinderBossWitherBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobArmadilloBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobBlazeBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobChickenBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobCowBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobCreeperBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobDrownedBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobEndermanBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobEvokerBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobGhastBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobGolemIronBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobGolemSnowBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobGuardianBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobGuardianElderBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobMagmaCubeBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobMooshroomBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobPhantomBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobPigBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobPiglinBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobRabbitBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobSheepBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobShulkerBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobSkeletonBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobSkeletonWitherBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobSlimeBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobSnifferBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobSpiderBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobSquidBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobSquidGlowBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobTurtleBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobWardenBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobWitchBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobZombieBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobthermBasalzBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobthermBlitzBlockEntity;
import net.ixdalin.block.entity.StrGrinderMobthermBlizzBlockEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class MmGrindingModBlockEntities {
    /**
     * All types are registered under the "ixdalin" namespace. The holders declared below stay
     * empty until this register is attached to the mod event bus and the registry event has run.
     * Calling get() on one before then throws.
     */
    public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "ixdalin");
    /**
     * Static fields initialise in source order, so REGISTRY must stay declared above this first
     * call to register. Otherwise REGISTRY is still null here and class loading fails with a
     * NullPointerException. Each name becomes the id "ixdalin:<name>" that is written into
     * saved block entity data. Renaming an entry leaves existing worlds with block entities whose
     * id no longer resolves. Reusing a name makes DeferredRegister throw on the duplicate.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_ARMADILLO = register("str_grinder_mob_armadillo", MmGrindingModBlocks.STR_GRINDER_MOB_ARMADILLO, StrGrinderMobArmadilloBlockEntity::new);
    /**
     * Worked example of one entry: the id becomes "ixdalin:str_grinder_mob_blaze". During the
     * block entity registry event the queued builder creates a type that is valid only for the
     * block in MmGrindingModBlocks.STR_GRINDER_MOB_BLAZE. Its instances are constructed by
     * StrGrinderMobBlazeBlockEntity::new from a position and a block state.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_BLAZE = register("str_grinder_mob_blaze", MmGrindingModBlocks.STR_GRINDER_MOB_BLAZE, StrGrinderMobBlazeBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_CHICKEN = register("str_grinder_mob_chicken", MmGrindingModBlocks.STR_GRINDER_MOB_CHICKEN, StrGrinderMobChickenBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_COW = register("str_grinder_mob_cow", MmGrindingModBlocks.STR_GRINDER_MOB_COW, StrGrinderMobCowBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_CREEPER = register("str_grinder_mob_creeper", MmGrindingModBlocks.STR_GRINDER_MOB_CREEPER, StrGrinderMobCreeperBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_DROWNED = register("str_grinder_mob_drowned", MmGrindingModBlocks.STR_GRINDER_MOB_DROWNED, StrGrinderMobDrownedBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_ENDERMAN = register("str_grinder_mob_enderman", MmGrindingModBlocks.STR_GRINDER_MOB_ENDERMAN, StrGrinderMobEndermanBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_EVOKER = register("str_grinder_mob_evoker", MmGrindingModBlocks.STR_GRINDER_MOB_EVOKER, StrGrinderMobEvokerBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_GHAST = register("str_grinder_mob_ghast", MmGrindingModBlocks.STR_GRINDER_MOB_GHAST, StrGrinderMobGhastBlockEntity::new);
    /**
     * The holders are typed as BlockEntityType<?>, so code that needs the concrete
     * BlockEntityType<StrGrinderMobGolemIronBlockEntity> has to cast the result of get(). The
     * compiler does not check that cast against the supplier passed here.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_GOLEM_IRON = register("str_grinder_mob_golem_iron", MmGrindingModBlocks.STR_GRINDER_MOB_GOLEM_IRON, StrGrinderMobGolemIronBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_GOLEM_SNOW = register("str_grinder_mob_golem_snow", MmGrindingModBlocks.STR_GRINDER_MOB_GOLEM_SNOW, StrGrinderMobGolemSnowBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_GUARDIAN = register("str_grinder_mob_guardian", MmGrindingModBlocks.STR_GRINDER_MOB_GUARDIAN, StrGrinderMobGuardianBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_GUARDIAN_ELDER = register("str_grinder_mob_guardian_elder", MmGrindingModBlocks.STR_GRINDER_MOB_GUARDIAN_ELDER, StrGrinderMobGuardianElderBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_MAGMA_CUBE = register("str_grinder_mob_magma_cube", MmGrindingModBlocks.STR_GRINDER_MOB_MAGMA_CUBE, StrGrinderMobMagmaCubeBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_MOOSHROOM = register("str_grinder_mob_mooshroom", MmGrindingModBlocks.STR_GRINDER_MOB_MOOSHROOM, StrGrinderMobMooshroomBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_PHANTOM = register("str_grinder_mob_phantom", MmGrindingModBlocks.STR_GRINDER_MOB_PHANTOM, StrGrinderMobPhantomBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_PIG = register("str_grinder_mob_pig", MmGrindingModBlocks.STR_GRINDER_MOB_PIG, StrGrinderMobPigBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_PIGLIN = register("str_grinder_mob_piglin", MmGrindingModBlocks.STR_GRINDER_MOB_PIGLIN, StrGrinderMobPiglinBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_RABBIT = register("str_grinder_mob_rabbit", MmGrindingModBlocks.STR_GRINDER_MOB_RABBIT, StrGrinderMobRabbitBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_SHEEP = register("str_grinder_mob_sheep", MmGrindingModBlocks.STR_GRINDER_MOB_SHEEP, StrGrinderMobSheepBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_SHULKER = register("str_grinder_mob_shulker", MmGrindingModBlocks.STR_GRINDER_MOB_SHULKER, StrGrinderMobShulkerBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_SKELETON = register("str_grinder_mob_skeleton", MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON, StrGrinderMobSkeletonBlockEntity::new);
    /**
     * Each entry stands on its own. Nothing in this class depends on the order of the fields
     * beyond REGISTRY coming first. Entries can be regrouped without changing any id.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_SKELETON_WITHER = register("str_grinder_mob_skeleton_wither", MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON_WITHER, StrGrinderMobSkeletonWitherBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_SLIME = register("str_grinder_mob_slime", MmGrindingModBlocks.STR_GRINDER_MOB_SLIME, StrGrinderMobSlimeBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_SNIFFER = register("str_grinder_mob_sniffer", MmGrindingModBlocks.STR_GRINDER_MOB_SNIFFER, StrGrinderMobSnifferBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_SPIDER = register("str_grinder_mob_spider", MmGrindingModBlocks.STR_GRINDER_MOB_SPIDER, StrGrinderMobSpiderBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_SQUID = register("str_grinder_mob_squid", MmGrindingModBlocks.STR_GRINDER_MOB_SQUID, StrGrinderMobSquidBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_SQUID_GLOW = register("str_grinder_mob_squid_glow", MmGrindingModBlocks.STR_GRINDER_MOB_SQUID_GLOW, StrGrinderMobSquidGlowBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_TURTLE = register("str_grinder_mob_turtle", MmGrindingModBlocks.STR_GRINDER_MOB_TURTLE, StrGrinderMobTurtleBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_WARDEN = register("str_grinder_mob_warden", MmGrindingModBlocks.STR_GRINDER_MOB_WARDEN, StrGrinderMobWardenBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_WITCH = register("str_grinder_mob_witch", MmGrindingModBlocks.STR_GRINDER_MOB_WITCH, StrGrinderMobWitchBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOB_ZOMBIE = register("str_grinder_mob_zombie", MmGrindingModBlocks.STR_GRINDER_MOB_ZOMBIE, StrGrinderMobZombieBlockEntity::new);
    /**
     * Only the string passed to register is written into saved data. The Java field name can be
     * changed without touching existing worlds, but the string "str_grinder_mobtherm_basalz"
     * cannot. The same holds for the other mobtherm entries below.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOBTHERM_BASALZ = register("str_grinder_mobtherm_basalz", MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BASALZ, StrGrinderMobthermBasalzBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOBTHERM_BLITZ = register("str_grinder_mobtherm_blitz", MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BLITZ, StrGrinderMobthermBlitzBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_MOBTHERM_BLIZZ = register("str_grinder_mobtherm_blizz", MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BLIZZ, StrGrinderMobthermBlizzBlockEntity::new);
    /**
     * This entry is not a grinder but follows the same path. Its block holder and constructor must
     * still pair with the cast used for STR_EGG_CRAFTER in registerCapabilities.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_EGG_CRAFTER = register("str_egg_crafter", MmGrindingModBlocks.STR_EGG_CRAFTER, StrEggCrafterBlockEntity::new);
    /**
     * The boss grinder types are registered like the mob ones. The boss block holders they
     * reference must be registered in MmGrindingModBlocks before this registry event reads them.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_BOSS_DRAGON = register("str_grinder_boss_dragon", MmGrindingModBlocks.STR_GRINDER_BOSS_DRAGON, StrGrinderBossDragonBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STR_GRINDER_BOSS_WITHER = register("str_grinder_boss_wither", MmGrindingModBlocks.STR_GRINDER_BOSS_WITHER, StrGrinderBossWitherBlockEntity::new);
    /**
     * The plain input type is separate from the one below it.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_CONTROLLER_INPUT = register("block_controller_input", MmGrindingModBlocks.BLOCK_CONTROLLER_INPUT, BlockControllerInputBlockEntity::new);
    /**
     * BLOCK_CONTROLLER_INPUT_2 has its own id and its own class, BlockControllerInput2BlockEntity.
     * Saved data written under one id is never loaded as the other type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_CONTROLLER_INPUT_2 = register("block_controller_input_2", MmGrindingModBlocks.BLOCK_CONTROLLER_INPUT_2, BlockControllerInput2BlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_CONTROLLER_SYSTEM = register("block_controller_system", MmGrindingModBlocks.BLOCK_CONTROLLER_SYSTEM, BlockControllerSystemBlockEntity::new);
    /**
     * The crafter type gets an item handler capability in registerCapabilities like every other
     * entry here. Removing it from this list also requires removing its line there, or get() on a
     * holder that was never registered will fail.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_CRAFTER_GRINDER = register("block_crafter_grinder", MmGrindingModBlocks.BLOCK_CRAFTER_GRINDER, BlockCrafterGrinderBlockEntity::new);
    /**
     * The controller types for the dragon boss, the wither boss and mobs each bind to their own
     * controller block. A controller class placed on the wrong block holder here would break the
     * matching cast in registerCapabilities.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_GRINDER_CONTROLLER_BOSS_DRAGON = register("block_grinder_controller_boss_dragon", MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_BOSS_DRAGON, BlockGrinderControllerBossDragonBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_GRINDER_CONTROLLER_BOSS_WITHER = register("block_grinder_controller_boss_wither", MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_BOSS_WITHER, BlockGrinderControllerBossWitherBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_GRINDER_CONTROLLER_MOB = register("block_grinder_controller_mob", MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_MOB, BlockGrinderControllerMobBlockEntity::new);
    /**
     * This is the last entry. A new block entity needs a field here and a matching
     * registerBlockEntity line in registerCapabilities. Without that second step the new type
     * exists but exposes no item handler.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BLOCK_STRUCTURE_BLOCK = register("block_structure_block", MmGrindingModBlocks.BLOCK_STRUCTURE_BLOCK, BlockStructureBlockBlockEntity::new);

    /**
     * Registers one block entity type for one block. The name is the path under "ixdalin",
     * block is the only block the type is valid for, and supplier creates the block entity for a
     * given position and state. The returned holder stays empty until the registry event has run.
     */
    private static DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> register(
            String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
        // The lambda delays block.get() until the block entity registry event fires. That event
        // comes after block registration, so the block holder is filled by then. Calling
        // block.get() directly in register would run during class initialisation, before any block
        // exists, and throw. build(null) passes no data fixer type, so no data fixing is attached
        // to these ids. The supplier is a wildcard BlockEntitySupplier<?>, so a mismatched
        // constructor compiles and only fails later at the cast in registerCapabilities.
        return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
    }

    /**
     * RegisterCapabilitiesEvent is posted after registration, so every holder's get() here returns
     * the built type instead of throwing. Each provider is stored against one type and is called
     * on each capability lookup for a block entity of that type. That call passes the block entity
     * and the queried side, which may be null.
     */
    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The cast holds only because this type's supplier constructs
        // StrGrinderMobArmadilloBlockEntity. If the field above were given another constructor,
        // every item handler query on that block would throw ClassCastException. The side argument
        // is ignored, so all six faces and a null side get the same handler.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_ARMADILLO.get(), (blockEntity, side) -> ((StrGrinderMobArmadilloBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_BLAZE.get(), (blockEntity, side) -> ((StrGrinderMobBlazeBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_CHICKEN.get(), (blockEntity, side) -> ((StrGrinderMobChickenBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_COW.get(), (blockEntity, side) -> ((StrGrinderMobCowBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_CREEPER.get(), (blockEntity, side) -> ((StrGrinderMobCreeperBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_DROWNED.get(), (blockEntity, side) -> ((StrGrinderMobDrownedBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_ENDERMAN.get(), (blockEntity, side) -> ((StrGrinderMobEndermanBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_EVOKER.get(), (blockEntity, side) -> ((StrGrinderMobEvokerBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_GHAST.get(), (blockEntity, side) -> ((StrGrinderMobGhastBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_GOLEM_IRON.get(), (blockEntity, side) -> ((StrGrinderMobGolemIronBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_GOLEM_SNOW.get(), (blockEntity, side) -> ((StrGrinderMobGolemSnowBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_GUARDIAN.get(), (blockEntity, side) -> ((StrGrinderMobGuardianBlockEntity) blockEntity).getItemHandler());
        // The provider returns whatever getItemHandler gives back, with no check in between. Any
        // null or side handling is left to that method.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_GUARDIAN_ELDER.get(), (blockEntity, side) -> ((StrGrinderMobGuardianElderBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_MAGMA_CUBE.get(), (blockEntity, side) -> ((StrGrinderMobMagmaCubeBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_MOOSHROOM.get(), (blockEntity, side) -> ((StrGrinderMobMooshroomBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_PHANTOM.get(), (blockEntity, side) -> ((StrGrinderMobPhantomBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_PIG.get(), (blockEntity, side) -> ((StrGrinderMobPigBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_PIGLIN.get(), (blockEntity, side) -> ((StrGrinderMobPiglinBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_RABBIT.get(), (blockEntity, side) -> ((StrGrinderMobRabbitBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_SHEEP.get(), (blockEntity, side) -> ((StrGrinderMobSheepBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_SHULKER.get(), (blockEntity, side) -> ((StrGrinderMobShulkerBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_SKELETON.get(), (blockEntity, side) -> ((StrGrinderMobSkeletonBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_SKELETON_WITHER.get(), (blockEntity, side) -> ((StrGrinderMobSkeletonWitherBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_SLIME.get(), (blockEntity, side) -> ((StrGrinderMobSlimeBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_SNIFFER.get(), (blockEntity, side) -> ((StrGrinderMobSnifferBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_SPIDER.get(), (blockEntity, side) -> ((StrGrinderMobSpiderBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_SQUID.get(), (blockEntity, side) -> ((StrGrinderMobSquidBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_SQUID_GLOW.get(), (blockEntity, side) -> ((StrGrinderMobSquidGlowBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_TURTLE.get(), (blockEntity, side) -> ((StrGrinderMobTurtleBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_WARDEN.get(), (blockEntity, side) -> ((StrGrinderMobWardenBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_WITCH.get(), (blockEntity, side) -> ((StrGrinderMobWitchBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOB_ZOMBIE.get(), (blockEntity, side) -> ((StrGrinderMobZombieBlockEntity) blockEntity).getItemHandler());
        // As with every provider here, the returned handler is chosen without looking at side.
        // Limiting which faces accept or give items would need a check on side in this lambda.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOBTHERM_BASALZ.get(), (blockEntity, side) -> ((StrGrinderMobthermBasalzBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOBTHERM_BLITZ.get(), (blockEntity, side) -> ((StrGrinderMobthermBlitzBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_MOBTHERM_BLIZZ.get(), (blockEntity, side) -> ((StrGrinderMobthermBlizzBlockEntity) blockEntity).getItemHandler());
        // The egg crafter uses the same unchecked cast. Its block entity class must declare
        // getItemHandler, or this line does not compile.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_EGG_CRAFTER.get(), (blockEntity, side) -> ((StrEggCrafterBlockEntity) blockEntity).getItemHandler());
        // The dragon and wither boss grinders expose their handlers the same way as the mob
        // grinders. Each cast names the class passed to register for that boss type.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_BOSS_DRAGON.get(), (blockEntity, side) -> ((StrGrinderBossDragonBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STR_GRINDER_BOSS_WITHER.get(), (blockEntity, side) -> ((StrGrinderBossWitherBlockEntity) blockEntity).getItemHandler());
        // The input controller and the second input controller get providers that cast to
        // different classes, matching their separate types above.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BLOCK_CONTROLLER_INPUT.get(), (blockEntity, side) -> ((BlockControllerInputBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BLOCK_CONTROLLER_INPUT_2.get(), (blockEntity, side) -> ((BlockControllerInput2BlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BLOCK_CONTROLLER_SYSTEM.get(), (blockEntity, side) -> ((BlockControllerSystemBlockEntity) blockEntity).getItemHandler());
        // This line ties the crafter's capability to BLOCK_CRAFTER_GRINDER. If it were wired to
        // another holder, lookups on the crafter would find nothing, and lookups on the other type
        // would hit a failing cast.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BLOCK_CRAFTER_GRINDER.get(), (blockEntity, side) -> ((BlockCrafterGrinderBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BLOCK_GRINDER_CONTROLLER_BOSS_DRAGON.get(), (blockEntity, side) -> ((BlockGrinderControllerBossDragonBlockEntity) blockEntity).getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BLOCK_GRINDER_CONTROLLER_BOSS_WITHER.get(), (blockEntity, side) -> ((BlockGrinderControllerBossWitherBlockEntity) blockEntity).getItemHandler());
        // The mob controller's provider, like the boss controllers' providers just above, relies
        // on the controller class passed to register for its type.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BLOCK_GRINDER_CONTROLLER_MOB.get(), (blockEntity, side) -> ((BlockGrinderControllerMobBlockEntity) blockEntity).getItemHandler());
        // This is the last provider. Each type registered above has exactly one line here. Keep
        // both lists in step when adding or removing an entry.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BLOCK_STRUCTURE_BLOCK.get(), (blockEntity, side) -> ((BlockStructureBlockBlockEntity) blockEntity).getItemHandler());
    }
}
