// Stand-in for Minecraft 1.21.1's BuiltInRegistries: the game's registries, item and block defaulting to air.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Only six registries besides the root exist here, and nothing is bootstrapped: the air defaults
 * resolve to null until something registers air.
 */
public class BuiltInRegistries {
	public static final Registry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("root")), null);
	public static final Registry<Block> BLOCK = add(Registries.BLOCK, "air");
	public static final Registry<Item> ITEM = add(Registries.ITEM, "air");
	public static final Registry<EntityType<?>> ENTITY_TYPE = add(Registries.ENTITY_TYPE, null);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(Registries.BLOCK_ENTITY_TYPE, null);
	public static final Registry<MenuType<?>> MENU = add(Registries.MENU, null);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.CREATIVE_MODE_TAB, null);

	private static <T> Registry<T> add(ResourceKey<Registry<T>> key, String defaultKey) {
		Registry<T> registry = new MappedRegistry<>(key, defaultKey == null ? null : ResourceLocation.withDefaultNamespace(defaultKey));
		Registry.register(REGISTRY, key.location(), registry);
		return registry;
	}
}
