/*
 * Swaps an empty mob catcher for a filled one when a player kills a supported adult mob. The death
 * handler passes the dying entity and the damage source's causing entity into execute. execute
 * picks a filled-catcher item by comparing the victim's registry id against a fixed list, and adds
 * three Thermal mobs only when a mod with id thermal is loaded. The chosen stack stays empty or
 * air when any condition fails, and the final air check gates the exchange: one empty catcher is
 * removed and one filled catcher is handed over.
 */
package net.ixdalin.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.ixdalin.init.MmGrindingModItems;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.items.ItemHandlerHelper;

@EventBusSubscriber
public class ProcOtherMobCatcherProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			// getSource().getEntity() is the causing entity, so a player who kills with a
			// projectile still counts as sourceentity. It is null for deaths with no attacker,
			// such as falling.
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers without an event, taking the victim and the killer directly.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// Without a killer there is nobody to reward, so deaths from the environment end here.
		if (entity == null || sourceentity == null)
			return;
		// ItemStack.EMPTY reports air as its item, so if this value is left unchanged the air
		// check at the end fails and nothing is exchanged.
		ItemStack catcher = ItemStack.EMPTY;
		// Requires a player killer carrying at least one empty catcher anywhere in the inventory,
		// and a victim that is not a baby; a non-living victim is treated as an adult. Killing a
		// baby cow therefore yields nothing, even with a catcher on hand.
		if (sourceentity instanceof Player _player
				&& _player.getInventory().contains(new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER.get())) && !(entity instanceof LivingEntity _livEnt ? _livEnt.isBaby() : false)) {
			// Reset to an air stack so that a victim missing from the list below also fails the
			// final air check and the player keeps the empty catcher.
			catcher = new ItemStack(Blocks.AIR);
			// Each test rebuilds the registry id string, such as minecraft:cow, and overwrites
			// catcher on a match. The ids are distinct, so at most one assignment takes effect.
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:armadillo"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ARMADILLO.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:blaze"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_BLAZE.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:chicken"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_CHICKEN.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:cow"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_COW.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:creeper"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_CREEPER.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:ender_dragon"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_DRAGON.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:drowned"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_DROWNED.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:enderman"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ENDERMAN.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:evoker"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_EVOKER.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:ghast"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GHAST.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:guardian"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GUARDIAN.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:elder_guardian"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GUARDIAN_ELDER.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:iron_golem"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GOLEM_IRON.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:snow_golem"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GOLEM_SNOW.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:magma_cube"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_MAGMA_CUBE.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:mooshroom"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_MOOSHROOM.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:phantom"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PHANTOM.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:pig"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PIG.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:piglin"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PIGLIN.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:rabbit"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_RABBIT.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:sheep"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SHEEP.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:shulker"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SHULKER.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:sniffer"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SNIFFER.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:skeleton"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SKELETON.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:wither_skeleton"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SKELETON_WITHER.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:slime"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SLIME.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:spider"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SPIDER.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:squid"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SQUID.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:glow_squid"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SQUID_GLOW.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:turtle"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_TURTLE.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:witch"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_WITCH.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:warden"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_WARDEN.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:wither"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_WITHER.get());
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("minecraft:zombie"))
				catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ZOMBIE.get());
			// Thermal ids are compared only when that mod is present, so without it those mobs
			// fall through to the air stack.
			if (ModList.get().isLoaded("thermal")) {
				if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("thermal:basalz"))
					catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BASALZ.get());
				if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("thermal:blitz"))
					catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BLITZ.get());
				if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("thermal:blizz"))
					catcher = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BLIZZ.get());
			}
		}
		// Both unmatched cases carry the air item, so reaching this body means a filled catcher
		// was chosen.
		if (catcher.getItem() != Blocks.AIR.asItem()) {
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER.get());
				// Removes exactly one empty catcher from the inventory or crafting grid. For
				// example, a player holding 3 empty catchers who kills an adult cow keeps 2 and
				// gains one cow catcher.
				_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (sourceentity instanceof Player _player) {
				// A copy set to a count of one keeps the gift to a single filled catcher.
				// giveItemToPlayer inserts it into the inventory and drops it at the player when
				// there is no room.
				ItemStack _stktoadd = catcher.copy();
				_stktoadd.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
			}
		}
	}
}
