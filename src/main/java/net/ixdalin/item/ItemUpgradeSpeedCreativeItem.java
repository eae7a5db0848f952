/*
 * A plain item without custom behaviour that never stacks (limit 1), common rarity.
 */
package net.ixdalin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ItemUpgradeSpeedCreativeItem extends Item {
	public ItemUpgradeSpeedCreativeItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

}
