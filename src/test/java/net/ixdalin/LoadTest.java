/*
 * Boots the host and checks what the mod registered under the namespace "ixdalin": 46 blocks, 95
 * items, 46 block entity types, 19 menus and one creative tab. It also checks that every
 * registered menu type, vanilla ones included, has a screen constructor.
 */
package net.ixdalin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.MenuType;
import org.junit.jupiter.api.Test;
import standin.Host;

class LoadTest {
	private static long ours(Registry<?> registry) {
		// Counts ids whose namespace is exactly "ixdalin", ignoring vanilla and other mods'
		// entries.
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("ixdalin")).count();
	}

	@Test
	void hostLoadsTheModThroughItsStartClass() {
		Host.boot();
		assertEquals("ixdalin", Host.modId());
		assertEquals(46, ours(BuiltInRegistries.BLOCK));
		assertEquals(95, ours(BuiltInRegistries.ITEM));
		assertEquals(46, ours(BuiltInRegistries.BLOCK_ENTITY_TYPE));
		assertEquals(19, ours(BuiltInRegistries.MENU));
		assertEquals(1, ours(BuiltInRegistries.CREATIVE_MODE_TAB));
		// Iterates the whole menu registry, so a vanilla menu without a screen also fails this
		// test.
		for (MenuType<?> type : BuiltInRegistries.MENU)
			assertNotNull(MenuScreens.getConstructor(type), "no screen for " + BuiltInRegistries.MENU.getKey(type));
	}
}
