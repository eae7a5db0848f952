// Stand-in for Minecraft 1.21.1's EntityType: the vanilla mob types under their real ids, each made as a
// plain LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	/**
	 * With a null factory, create throws for player and item; Minecraft's gives null for a player
	 * and a new entity for an item.
	 */
	public static final EntityType<Player> PLAYER = register("player", Builder.<Player>of(null, MobCategory.MISC));
	public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>of(null, MobCategory.MISC));
	public static final EntityType<LivingEntity> BAT = mob("bat");
	public static final EntityType<LivingEntity> COW = mob("cow");
	public static final EntityType<LivingEntity> CHICKEN = mob("chicken");
	static {
		for (String name : new String[] { "armadillo", "blaze", "creeper", "ender_dragon", "drowned", "enderman", "evoker", "ghast", "guardian", "elder_guardian", "iron_golem",
				"snow_golem", "magma_cube", "mooshroom", "phantom", "pig", "piglin", "rabbit", "sheep", "shulker", "sniffer", "skeleton", "wither_skeleton", "slime", "spider", "squid",
				"glow_squid", "turtle", "witch", "warden", "wither", "zombie" })
			mob(name);
	}
	private final EntityFactory<T> factory;

	private EntityType(EntityFactory<T> factory) {
		this.factory = factory;
	}

	private static EntityType<LivingEntity> mob(String name) {
		return register(name, Builder.of(LivingEntity::new, MobCategory.CREATURE));
	}

	private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), builder.build(name));
	}

	public T create(Level level) {
		return factory.create(this, level);
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		/**
		 * The category is ignored here.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public EntityType<T> build(String name) {
			return new EntityType<>(factory);
		}
	}
}
