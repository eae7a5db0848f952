/*
 * Turns held essence items into experience when a player sneaks and right-clicks. The right-click
 * handler filters the event down to one hand and passes the player into execute. execute reads the
 * main-hand stack, grants experience scaled by the stack size, and then removes the same number of
 * essence items from the inventory. Four essence tiers are checked in turn, at 10, 30, 90 and 270
 * points per item, each three times the one before. Nothing happens unless the entity is sneaking,
 * and only a Player gains experience or loses items.
 */
package net.ixdalin.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.ixdalin.init.MmGrindingModItems;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class ProcOtherExperienceProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// RightClickItem can fire once for each hand. Continuing only when the event's hand equals
		// the entity's used hand keeps one click from converting the stack twice.
		if (event.getHand() != event.getEntity().getUsedItemHand()) {
			return;
		}
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it runs the same sneak and main-hand checks.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Sneaking is the trigger, so a plain right-click leaves the essence untouched.
		if (entity.isShiftKeyDown()) {
			// The held item can equal only one of the four tiers, so at most one of these blocks
			// acts per click.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MmGrindingModItems.ITEM_ESSENCE_TINY.get()) {
				// The reward is rate times stack size, so a held stack of 16 tiny essences gives
				// 10 * 16 = 160 points. The count is read before the removal below, which is why
				// experience is granted first.
				if (entity instanceof Player _player)
					_player.giveExperiencePoints(10 * (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount());
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_TINY.get());
					// Removes up to the held count of matching items by scanning the whole
					// inventory and crafting grid, so the removed items need not come from the
					// held stack itself.
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(),
							(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount(),
							_player.inventoryMenu.getCraftSlots());
				}
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MmGrindingModItems.ITEM_ESSENCE_SMALL.get()) {
				if (entity instanceof Player _player)
					_player.giveExperiencePoints(30 * (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount());
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_SMALL.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(),
							(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount(),
							_player.inventoryMenu.getCraftSlots());
				}
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MmGrindingModItems.ITEM_ESSENCE_MEDIUM.get()) {
				if (entity instanceof Player _player)
					_player.giveExperiencePoints(90 * (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount());
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_MEDIUM.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(),
							(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount(),
							_player.inventoryMenu.getCraftSlots());
				}
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MmGrindingModItems.ITEM_ESSENCE_BIG.get()) {
				if (entity instanceof Player _player)
					_player.giveExperiencePoints(270 * (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount());
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_BIG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(),
							(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount(),
							_player.inventoryMenu.getCraftSlots());
				}
			}
		}
	}
}
