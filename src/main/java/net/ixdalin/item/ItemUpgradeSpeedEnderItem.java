/*
 * Plain item with no behaviour of its own; stacksTo(1) keeps each one in its own slot.
 */
package net.ixdalin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ItemUpgradeSpeedEnderItem extends Item {
	public ItemUpgradeSpeedEnderItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

}
