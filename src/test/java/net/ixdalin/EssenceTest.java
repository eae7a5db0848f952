/*
 * Checks that using essence while sneaking converts it into player experience. experienceFor puts
 * stacks of five in the chosen hands, sets sneaking, uses the held item once and returns the
 * player's total experience. From the numbers, five tiny essence give 50 experience (10 each), and
 * each tier pays three times the one below.
 */
package net.ixdalin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.ixdalin.init.MmGrindingModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import org.junit.jupiter.api.Test;
import standin.Host;

class EssenceTest {
	/**
	 * A null hand is left empty; the main-hand stack goes into whichever hotbar slot is selected,
	 * which test two moves to slot 2.
	 */
	private static int experienceFor(ItemLike mainHand, ItemLike offHand, boolean sneaking, Host host) {
		if (mainHand != null)
			host.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(mainHand, 5));
		if (offHand != null)
			host.player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(offHand, 5));
		host.player.setShiftKeyDown(sneaking);
		host.useItem();
		return host.player.totalExperience;
	}

	@Test
	void sneakingUseTurnsTheHeldEssenceIntoExperience() {
		Host host = Host.boot();
		assertEquals(50, experienceFor(MmGrindingModItems.ITEM_ESSENCE_TINY, null, true, host));
		// All five held essence are consumed, and no tiny essence stays anywhere in the inventory.
		assertEquals(ItemStack.EMPTY, host.player.getMainHandItem());
		assertEquals(false, host.player.getInventory().contains(new ItemStack(MmGrindingModItems.ITEM_ESSENCE_TINY)));
	}

	@Test
	void matchingEssenceIsTakenSlotBySlotUpToTheHeldCount() {
		Host host = Host.boot();
		host.player.getInventory().setItem(0, new ItemStack(MmGrindingModItems.ITEM_ESSENCE_TINY, 3));
		host.player.getInventory().selected = 2;
		assertEquals(50, experienceFor(MmGrindingModItems.ITEM_ESSENCE_TINY, null, true, host));
		assertEquals(0, host.player.getInventory().getItem(0).getCount());
		assertEquals(3, host.player.getMainHandItem().getCount());
	}

	@Test
	void eachTierPaysItsRate() {
		// Five of each tier: small 150 (30 each), medium 450 (90 each), big 1350 (270 each).
		assertEquals(150, experienceFor(MmGrindingModItems.ITEM_ESSENCE_SMALL, null, true, Host.boot()));
		assertEquals(450, experienceFor(MmGrindingModItems.ITEM_ESSENCE_MEDIUM, null, true, Host.boot()));
		assertEquals(1350, experienceFor(MmGrindingModItems.ITEM_ESSENCE_BIG, null, true, Host.boot()));
	}

	@Test
	void nothingHappensWithoutSneakingOrFromTheOffHandAlone() {
		Host standing = Host.boot();
		assertEquals(0, experienceFor(MmGrindingModItems.ITEM_ESSENCE_TINY, null, false, standing));
		assertEquals(5, standing.player.getMainHandItem().getCount());
		Host offHand = Host.boot();
		assertEquals(0, experienceFor(null, MmGrindingModItems.ITEM_ESSENCE_TINY, true, offHand));
		assertEquals(5, offHand.player.getOffhandItem().getCount());
	}

	@Test
	void essenceInBothHandsConvertsOnce() {
		Host host = Host.boot();
		// Only the main hand's tiny essence converts (50), and the big essence in the off hand is
		// left untouched.
		assertEquals(50, experienceFor(MmGrindingModItems.ITEM_ESSENCE_TINY, MmGrindingModItems.ITEM_ESSENCE_BIG, true, host));
		assertEquals(5, host.player.getOffhandItem().getCount());
	}
}
