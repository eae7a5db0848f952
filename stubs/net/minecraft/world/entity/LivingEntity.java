// Stand-in for Minecraft 1.21.1's LivingEntity: hands, the hand in use and whether it is a baby.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final ItemStack[] hands = { ItemStack.EMPTY, ItemStack.EMPTY };
	private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
	private boolean baby;

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hands[hand.ordinal()];
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands[hand.ordinal()] = stack;
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public ItemStack getOffhandItem() {
		return getItemInHand(InteractionHand.OFF_HAND);
	}

	public InteractionHand getUsedItemHand() {
		return usedItemHand;
	}

	/**
	 * Only records the hand; Minecraft also starts using the held item unless it is empty.
	 */
	public void startUsingItem(InteractionHand hand) {
		usedItemHand = hand;
	}

	public boolean isBaby() {
		return baby;
	}

	public void setBaby(boolean baby) {
		this.baby = baby;
	}
}
