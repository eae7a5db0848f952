// Stand-in for Minecraft 1.21.1's Blocks: the vanilla blocks this mod names, each with its block item.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block BROWN_MUSHROOM = register("brown_mushroom");
	public static final Block DRAGON_EGG = register("dragon_egg");
	public static final Block END_STONE_BRICKS = register("end_stone_bricks");
	public static final Block ICE = register("ice");
	public static final Block NETHER_BRICKS = register("nether_bricks");
	public static final Block OAK_LOG = register("oak_log");
	public static final Block PITCHER_PLANT = register("pitcher_plant");
	public static final Block POPPY = register("poppy");
	public static final Block PRISMARINE_BRICKS = register("prismarine_bricks");
	public static final Block RED_MUSHROOM = register("red_mushroom");
	public static final Block SCULK_CATALYST = register("sculk_catalyst");
	public static final Block SCULK_SENSOR = register("sculk_sensor");
	public static final Block SEAGRASS = register("seagrass");
	public static final Block SNIFFER_EGG = register("sniffer_egg");
	public static final Block SNOW_BLOCK = register("snow_block");
	public static final Block SPONGE = register("sponge");
	public static final Block TORCHFLOWER = register("torchflower");
	public static final Block TURTLE_EGG = register("turtle_egg");
	public static final Block WHITE_WOOL = register("white_wool");

	/**
	 * Every block here is a plain Block with default properties and also gets its BlockItem here;
	 * Minecraft uses block-specific classes and properties and registers block items in Items.
	 */
	private static Block register(String name) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		Block block = Registry.register(BuiltInRegistries.BLOCK, id, new Block(BlockBehaviour.Properties.of()));
		Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(block, new Item.Properties()));
		return block;
	}
}
