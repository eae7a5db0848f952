package net.ixdalin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Stack size of 64, so the 16 catchers a help recipe asks for fit in one stack.
 */
public class ItemMobCatcherSquidItem extends Item {
	public ItemMobCatcherSquidItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}

}
