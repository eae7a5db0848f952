/*
 * Checks that an empty mob catcher in the player's inventory is filled when the player kills an
 * adult listed mob. Each test boots a host holding a given number of empty catchers, kills
 * entities through the host with or without the player as killer, then counts items with count().
 * A kill fills one catcher at a time. Babies, unlisted mobs, kills without a player and an
 * inventory without catchers fill none. Mobs from thermal count only when that mod is reported
 * present.
 */
package net.ixdalin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.stream.StreamSupport;

import net.ixdalin.init.MmGrindingModItems;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;
import standin.Host;

class MobCatcherTest {
	private static int count(Host host, Item item) {
		int count = 0;
		// getContainerSize covers every player inventory slot, so stacks anywhere in it are
		// summed.
		for (int slot = 0; slot < host.player.getInventory().getContainerSize(); slot++)
			if (host.player.getInventory().getItem(slot).getItem() == item)
				count += host.player.getInventory().getItem(slot).getCount();
		return count;
	}

	private static Host withCatchers(int catchers, String... otherMods) {
		Host host = Host.boot(otherMods);
		// add() places the catchers in the first free slot, which is slot 0 in a fresh inventory.
		host.player.getInventory().add(new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER.get(), catchers));
		return host;
	}

	@Test
	void killingAnAdultListedMobFillsOneCatcher() {
		Host host = withCatchers(3);
		host.kill(EntityType.COW.create(host.level), host.player);
		// One kill turns exactly one of the three empty catchers into a cow catcher.
		assertEquals(2, count(host, MmGrindingModItems.ITEM_MOB_CATCHER.get()));
		assertEquals(1, count(host, MmGrindingModItems.ITEM_MOB_CATCHER_COW.get()));
	}

	@Test
	void babiesUnlistedMobsKillsWithoutAPlayerAndNoEmptyCatcherChangeNothing() {
		Host host = withCatchers(3);
		LivingEntity calf = EntityType.COW.create(host.level);
		calf.setBaby(true);
		host.kill(calf, host.player);
		host.kill(EntityType.BAT.create(host.level), host.player);
		host.kill(EntityType.COW.create(host.level), null);
		assertEquals(3, count(host, MmGrindingModItems.ITEM_MOB_CATCHER.get()));
		assertEquals(0, count(host, MmGrindingModItems.ITEM_MOB_CATCHER_COW.get()));
		// A player with no empty catchers gets no filled one.
		Host empty = withCatchers(0);
		empty.kill(EntityType.COW.create(empty.level), empty.player);
		assertEquals(0, count(empty, MmGrindingModItems.ITEM_MOB_CATCHER_COW.get()));
	}

	@Test
	void aFullInventoryDropsTheFilledCatcherAtThePlayer() {
		Host host = withCatchers(64);
		// Slot 0 keeps the 64 catchers and slots 1 to 35 hold full bone stacks, so the filled
		// catcher has nowhere to go.
		for (int slot = 1; slot < 36; slot++)
			host.player.getInventory().setItem(slot, new ItemStack(Items.BONE, 64));
		host.kill(EntityType.COW.create(host.level), host.player);
		// One catcher is used, leaving 63, and the filled one is dropped as an item entity in the
		// level.
		assertEquals(63, count(host, MmGrindingModItems.ITEM_MOB_CATCHER.get()));
		ItemEntity dropped = (ItemEntity) StreamSupport.stream(host.level.getAllEntities().spliterator(), false).filter(ItemEntity.class::isInstance).findFirst().orElseThrow();
		assertEquals(MmGrindingModItems.ITEM_MOB_CATCHER_COW.get(), dropped.getItem().getItem());
	}

	@Test
	void thermalMobsCountOnlyWithThermalPresent() {
		ResourceLocation basalzId = ResourceLocation.parse("thermal:basalz");
		// The thermal entity type is registered only if absent; the check keeps a repeat run from
		// adding the same id twice.
		if (!BuiltInRegistries.ENTITY_TYPE.containsKey(basalzId))
			Registry.register(BuiltInRegistries.ENTITY_TYPE, basalzId, EntityType.Builder.<LivingEntity>of(LivingEntity::new, MobCategory.MONSTER).build("basalz"));
		EntityType<?> basalz = BuiltInRegistries.ENTITY_TYPE.get(basalzId);
		Host without = withCatchers(1);
		// Without thermal reported present, the basalz kill fills nothing.
		without.kill((LivingEntity) basalz.create(without.level), without.player);
		assertEquals(0, count(without, MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BASALZ.get()));
		Host with = withCatchers(1, "thermal");
		with.kill((LivingEntity) basalz.create(with.level), with.player);
		// With "thermal" passed to the host, the same kill fills one basalz catcher.
		assertEquals(1, count(with, MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BASALZ.get()));
	}
}
