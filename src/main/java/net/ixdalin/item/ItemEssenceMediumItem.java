/*
 * A plain item without custom behaviour that stacks to 64 at common rarity.
 */
package net.ixdalin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ItemEssenceMediumItem extends Item {
	public ItemEssenceMediumItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}

}
