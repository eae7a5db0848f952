/*
 * Builds a catalogue of mob grinder recipes and shows one page of it in the player's recipe-help
 * menus, stepping one page back. execute walks mob positions 0 to 99, turns each known position
 * into five stacks with their counts, and appends them to two index-aligned lists. It then checks
 * which of the three help menus the player has open and opens the previous page. If none of them
 * is open, it opens the last page that has entries, and it copies up to 80 list entries from that
 * page's offset into the menu's slots. The local slot is shared by both phases: it is the mob
 * position while the lists are built and the menu slot index while a page is filled, so it must be
 * reset to zero between them. The lists are rebuilt on every call.
 */
package net.ixdalin.procedures;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.ixdalin.init.MmGrindingModBlocks;
import net.ixdalin.init.MmGrindingModItems;
import net.ixdalin.world.inventory.GuiHelpCrafterGrinder2Menu;
import net.ixdalin.world.inventory.GuiHelpCrafterGrinder3Menu;
import net.ixdalin.world.inventory.GuiHelpCrafterGrinderMenu;
import net.neoforged.fml.ModList;

/**
 * Holds only the static execute entry point and keeps no state of its own.
 */
public class ProcHelpCrafterGrinderMinusProcedure {
	/**
	 * Returns at once for a null entity. x and z give the position every menu is opened at. Only a
	 * ServerPlayer can have a menu opened, and slots are written only while the player's open menu
	 * exposes its slots.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
        // The five counts belong, in list order, to the mob catcher (number2), itemSlot0
        // (number3), itemSlot1 (number4), itemSlot2 (number1) and the requested grinder (stack5).
        // They are doubles but are cast to int when stored.
        double number2 = 0;
        double number3 = 0;
        double slots = 0;
        double number4 = 0;
		double number1 = 0;
        // slot numbers the mob position 0 to 99 during the build loop. It is then reset to 0 and
        // reused as the destination menu slot index while a page is filled.
        double slot = 0;
        double stack5 = 0;
        double arraySize = 0;
        // The five stacks of one mob: the catcher item (itemSlot), a tier ingredient (itemSlot0),
        // a block (itemSlot1), a growth potion (itemSlot2) and the grinder block being explained
        // (itemRequest).
        ItemStack itemRequest = ItemStack.EMPTY;
        ItemStack itemSlot = ItemStack.EMPTY;
        ItemStack itemSlot0 = ItemStack.EMPTY;
        ItemStack itemSlot1 = ItemStack.EMPTY;
        ItemStack itemSlot2 = ItemStack.EMPTY;
        // Set to true just below, so the armadillo entry at position 20 depends only on its
        // position.
        boolean isVersion1206 = false;
        isVersion1206 = true;
        // Page size: each help menu page receives 80 list entries, which is 16 mobs of five
        // entries each.
        slots = 80;
        // Both lists grow in step, five entries per mob, and their size decides how many pages
        // exist.
        final List<ItemStack> listItems = new ArrayList<>();
		final List<Integer> listNumbers = new ArrayList<>();
		if ("array".equals("array")) {
            // Visits positions 0 to 99. Positions with no mob, for example 8 to 19 or 82 to 99,
            // leave itemSlot as air and add nothing. Without the thermal mod, 8 + 10 + 9 + 5 + 2 =
            // 34 mobs give 170 entries; with it, 37 mobs give 185 entries.
            for (int index0 = 0; index0 < 100; index0++) {
                // Defaults are reset on every pass so values set for one mob never leak into the
                // next; the tier blocks below then overwrite some of them.
                number2 = 16;
                number3 = 16;
                number4 = 4;
                number1 = 4;
                stack5 = 1;
                itemSlot = new ItemStack(Blocks.AIR);
                itemSlot0 = new ItemStack(Blocks.AIR);
                itemSlot1 = new ItemStack(Blocks.OAK_LOG);
                itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_WORLD.get());
                itemRequest = new ItemStack(Blocks.AIR);
                // Tier 0 entries (positions 0 to 7) use a food item as the second stack and keep
                // all default counts. Example, position 0: chicken catcher x16, wheat seeds x16,
                // oak log x4, world growth potion x4, chicken grinder x1.
                if ("Tier 0".equals("Tier 0")) {
                    if (slot == 0 && "chicken".equals("chicken")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_CHICKEN.get());
                        itemSlot0 = new ItemStack(Items.WHEAT_SEEDS);
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_CHICKEN.get());
                    }
                    if (slot == 1 && "cow".equals("cow")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_COW.get());
                        itemSlot0 = new ItemStack(Items.WHEAT);
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_COW.get());
                    }
                    if (slot == 2 && "pig".equals("pig")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PIG.get());
                        itemSlot0 = new ItemStack(Items.CARROT);
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_PIG.get());
                    }
                    if (slot == 3 && "sheep".equals("sheep")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SHEEP.get());
                        itemSlot0 = new ItemStack(Items.WHEAT);
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SHEEP.get());
                    }
                    if (slot == 4 && "creeper".equals("creeper")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_CREEPER.get());
                        itemSlot0 = new ItemStack(Items.GUNPOWDER);
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_CREEPER.get());
                    }
                    if (slot == 5 && "skeleton".equals("skeleton")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SKELETON.get());
                        itemSlot0 = new ItemStack(Items.BONE);
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON.get());
                    }
                    if (slot == 6 && "spider".equals("spider")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SPIDER.get());
                        itemSlot0 = new ItemStack(Items.STRING);
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SPIDER.get());
                    }
                    if (slot == 7 && "zombie".equals("zombie")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ZOMBIE.get());
                        itemSlot0 = new ItemStack(Items.ROTTEN_FLESH);
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_ZOMBIE.get());
                    }
                }
                // Each later tier runs only while itemSlot is still air, that is, when no earlier
                // tier matched. Without this guard, the tier-wide assignments to itemSlot0 and the
                // counts would overwrite a mob already matched. Unmatched positions fall through
                // every tier but then add nothing.
                if ("Tier 1".equals("Tier 1") && itemSlot.getItem() == Blocks.AIR.asItem()) {
                    itemSlot0 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_TINY.get());
                    // Tiers 2 and 3 do not reset these two counts, so their mobs inherit 8
                    // catchers and 4 essence unless an entry overrides number2. Tier 4 also keeps
                    // number3 at 4.
                    number2 = 8;
                    number3 = 4;
                    if (slot == 20 && "armadillo".equals("armadillo") && isVersion1206) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ARMADILLO.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_ARMADILLO.get());
                    }
                    if (slot == 21 && "mooshroom".equals("mooshroom")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_MOOSHROOM.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_MOOSHROOM.get());
                    }
                    if (slot == 22 && "phantom".equals("phantom")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PHANTOM.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_PHANTOM.get());
                    }
                    if (slot == 23 && "rabbit".equals("rabbit")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_RABBIT.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_RABBIT.get());
                    }
                    if (slot == 24 && "slime".equals("slime")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SLIME.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SLIME.get());
                    }
                    if (slot == 25 && "snow golem".equals("snow golem")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GOLEM_SNOW.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GOLEM_SNOW.get());
                    }
                    if (slot == 26 && "squid".equals("squid")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SQUID.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SQUID.get());
                    }
                    if (slot == 27 && "squid_glow".equals("squid_glow")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SQUID_GLOW.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SQUID_GLOW.get());
                    }
                    if (slot == 28 && "turtle".equals("turtle")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_TURTLE.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_TURTLE.get());
                    }
                    if (slot == 29 && "magma cube".equals("magma cube")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_MAGMA_CUBE.get());
                        // Nether mobs replace the default oak log and world potion with nether
                        // bricks and the nether growth potion; the other tier-1 mobs keep the
                        // defaults.
                        itemSlot1 = new ItemStack(Blocks.NETHER_BRICKS);
                        itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_MAGMA_CUBE.get());
                    }
                    // Positions 30 to 32 exist only when a mod with id "thermal" is loaded. This
                    // lengthens the lists by 15 entries and shifts which page later mobs fall on.
                    if (ModList.get().isLoaded("thermal")) {
                        if (slot == 30 && "basalz".equals("basalz")) {
                            itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BASALZ.get());
                            itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BASALZ.get());
                        }
                        if (slot == 31 && "blitz".equals("blitz")) {
                            itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BLITZ.get());
                            itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BLITZ.get());
                        }
                        if (slot == 32 && "blizz".equals("blizz")) {
                            itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHERTHERM_BLIZZ.get());
                            itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOBTHERM_BLIZZ.get());
                        }
                    }
                }
                // Tier 2 (positions 40 to 48) switches to small essence but keeps tier 1's counts.
                // Example, position 45: blaze catcher x8, small essence x4, nether bricks x4,
                // nether growth potion x4, blaze grinder x1.
                if ("Tier 2".equals("Tier 2") && itemSlot.getItem() == Blocks.AIR.asItem()) {
                    itemSlot0 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_SMALL.get());
                    if (slot == 40 && "drowned".equals("drowned")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_DROWNED.get());
                        itemSlot1 = new ItemStack(Blocks.PRISMARINE_BRICKS);
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_DROWNED.get());
                    }
                    if (slot == 41 && "guardian".equals("guardian")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GUARDIAN.get());
                        itemSlot1 = new ItemStack(Blocks.PRISMARINE_BRICKS);
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GUARDIAN.get());
                    }
                    if (slot == 42 && "elder guardian".equals("elder guardian")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GUARDIAN_ELDER.get());
                        itemSlot1 = new ItemStack(Blocks.PRISMARINE_BRICKS);
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GUARDIAN_ELDER.get());
                        // Overrides only the catcher count; the essence count stays 4 from tier 1.
                        number2 = 2;
                    }
                    if (slot == 43 && "sniffer".equals("sniffer")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SNIFFER.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SNIFFER.get());
                        number2 = 4;
                    }
                    if (slot == 44 && "warden".equals("warden")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_WARDEN.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_WARDEN.get());
                        number2 = 4;
                    }
                    if (slot == 45 && "blaze".equals("blaze")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_BLAZE.get());
                        itemSlot1 = new ItemStack(Blocks.NETHER_BRICKS);
                        itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_BLAZE.get());
                    }
                    if (slot == 46 && "ghast".equals("ghast")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GHAST.get());
                        itemSlot1 = new ItemStack(Blocks.NETHER_BRICKS);
                        itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GHAST.get());
                        number2 = 4;
                    }
                    if (slot == 47 && "enderman".equals("enderman")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_ENDERMAN.get());
                        itemSlot1 = new ItemStack(Blocks.END_STONE_BRICKS);
                        itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_ENDER.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_ENDERMAN.get());
                    }
                    if (slot == 48 && "shulker".equals("shulker")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SHULKER.get());
                        itemSlot1 = new ItemStack(Blocks.END_STONE_BRICKS);
                        itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_ENDER.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SHULKER.get());
                    }
                }
                // Tier 3 (positions 60 to 64) uses medium essence with the same inherited counts;
                // only the iron golem lowers its catcher count to 4.
                if ("Tier 3".equals("Tier 3") && itemSlot.getItem() == Blocks.AIR.asItem()) {
                    itemSlot0 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_MEDIUM.get());
                    if (slot == 60 && "evoker".equals("evoker")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_EVOKER.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_EVOKER.get());
                    }
                    if (slot == 61 && "iron golem".equals("iron golem")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_GOLEM_IRON.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_GOLEM_IRON.get());
                        number2 = 4;
                    }
                    if (slot == 62 && "witch".equals("witch")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_WITCH.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_WITCH.get());
                    }
                    if (slot == 63 && "piglin".equals("piglin")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_PIGLIN.get());
                        itemSlot1 = new ItemStack(Blocks.NETHER_BRICKS);
                        itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_PIGLIN.get());
                    }
                    if (slot == 64 && "wither skeleton".equals("wither skeleton")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_SKELETON_WITHER.get());
                        itemSlot1 = new ItemStack(Blocks.NETHER_BRICKS);
                        itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_MOB_SKELETON_WITHER.get());
                    }
                }
                // Tier 4 (positions 80 and 81) sets its counts before matching. Example, position
                // 80: wither catcher x1, big essence x4 (number3 is still 4 from tier 1), nether
                // bricks x16, nether growth potion x16, wither grinder x1.
                if ("Tier 4".equals("Tier 4") && itemSlot.getItem() == Blocks.AIR.asItem()) {
                    itemSlot0 = new ItemStack(MmGrindingModItems.ITEM_ESSENCE_BIG.get());
                    number2 = 1;
                    number4 = 16;
                    number1 = 16;
                    if (slot == 80 && "wither".equals("wither")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_WITHER.get());
                        itemSlot1 = new ItemStack(Blocks.NETHER_BRICKS);
                        itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_NETHER.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_BOSS_WITHER.get());
                    }
                    if (slot == 81 && "dragon".equals("dragon")) {
                        itemSlot = new ItemStack(MmGrindingModItems.ITEM_MOB_CATCHER_DRAGON.get());
                        itemSlot1 = new ItemStack(Blocks.END_STONE_BRICKS);
                        itemSlot2 = new ItemStack(MmGrindingModItems.ITEM_GROWTH_POTION_ENDER.get());
                        itemRequest = new ItemStack(MmGrindingModBlocks.STR_GRINDER_BOSS_DRAGON.get());
                    }
                }
                // Each known mob adds five stacks and their five counts
                if (itemSlot.getItem() != Blocks.AIR.asItem()) {
                    // Mob k fills list positions 5k to 5k+4, in this order. listNumbers
                    // must stay index-aligned with it, since the fill loops read both lists at the
                    // same index.
                    listItems.add(itemSlot);
                    listItems.add(itemSlot0);
                    listItems.add(itemSlot1);
                    listItems.add(itemSlot2);
                    listItems.add(itemRequest);
                    // Counts are cast from double to int here; they become stack sizes when a page
                    // is filled.
                    listNumbers.add((int) number2);
                    listNumbers.add((int) number3);
                    listNumbers.add((int) number4);
                    listNumbers.add((int) number1);
                    listNumbers.add((int) stack5);
                }
                // Advances the mob position. The tier checks compare against this position, not
                // against the list index.
                slot += 1;
            }
            // Example without the thermal mod: 34 mobs give arraySize 170, so page 1 shows entries
            // 0 to 79, page 2 entries 80 to 159 and page 3 entries 160 to 169.
            arraySize = listItems.size();
            // Needed before filling, because the fill loops use slot as the menu slot index and
            // test it against arraySize.
            slot = 0;
        }
		if ("gui".equals("gui")) {
            // From page 3 the previous page is page 2. Opening GuiHelpCrafterGrinder2Menu replaces
            // the open menu, and the fill below runs only if the player's open menu is now of that
            // type.
            if (entity instanceof Player _plr
                    && _plr.containerMenu instanceof GuiHelpCrafterGrinder3Menu) {
                if (entity instanceof ServerPlayer _ent) {
                    // Menus are opened for the column at x, z with y fixed at -65. The same
                    // position is written into the menu's buffer and passed to openMenu.
                    final BlockPos _bpos = BlockPos.containing(x, -65, z);
                    _ent.openMenu(
                            new MenuProvider() {
                                @Override
                                public Component getDisplayName() {
                                    return Component.literal("GuiHelpCrafterGrinder2");
                                }

                                @Override
                                public boolean shouldTriggerClientSideContainerClosingOnOpen() {
                                    return false;
                                }

                                @Override
                                public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                                    // The menu constructor receives a buffer holding only the
                                    // block position, written with writeBlockPos.
                                    return new GuiHelpCrafterGrinder2Menu(id, inventory,
                                            new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
                                }
                            },
                            _bpos);
                }
                // The open menu changes only for a server player, so on the client this check
                // fails and no slots are written.
                if (entity instanceof Player _plrOpened
                        && _plrOpened.containerMenu instanceof GuiHelpCrafterGrinder2Menu) {
                    // Each of the 80 passes advances slot by one, so slot equals the loop index
                    // and runs from 0 to 79.
                    for (
                            int index1 = 0;
                            index1 < (int) (slots);
                            index1++) {
                        // Page 2 reads entries 80 to 159, and the guard stops once slot reaches
                        // arraySize minus 80. With 170 entries that bound is 90, above 79, so all
                        // 80 slots are set; with 185 entries it is 105.
                        if (slot < arraySize - slots * 1) {
                            // The menu must be a Supplier returning a Map from slot number to
                            // Slot. Any other menu is skipped on that pass, while slot still
                            // advances.
                            if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current
                                    && _current.get() instanceof Map _slots) {
                                ItemStack _setstack = listItems.get((int) (index1 + slots * 1));
                                // setCount changes the very stack stored in listItems, giving it
                                // the count at the same listNumbers index before it is placed in
                                // the slot.
                                _setstack.setCount(listNumbers.get((int) (index1 + slots * 1)));
                                ((Slot) _slots.get((int) slot)).set(_setstack);
                                // Sends the changed slot to the client after each write.
                                _player.containerMenu.broadcastChanges();
                            }
                        }
                        slot = slot + 1;
                    }
                }
            } else if (entity instanceof Player _plr
                    && _plr.containerMenu instanceof GuiHelpCrafterGrinder2Menu) {
                // From page 2 the previous page is page 1, filled from offset 0.
                if (entity instanceof ServerPlayer _ent) {
                    final BlockPos _bpos = BlockPos.containing(x, -65, z);
                    _ent.openMenu(
                            new MenuProvider() {
                                @Override
                                public Component getDisplayName() {
                                    return Component.literal("GuiHelpCrafterGrinder");
                                }

                                @Override
                                public boolean shouldTriggerClientSideContainerClosingOnOpen() {
                                    return false;
                                }

                                @Override
                                public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                                    return new GuiHelpCrafterGrinderMenu(id, inventory,
                                            new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
                                }
                            },
                            _bpos);
                }
                if (entity instanceof Player _plrOpened
                        && _plrOpened.containerMenu instanceof GuiHelpCrafterGrinderMenu) {
                    for (
                            int index2 = 0;
                            index2 < (int) (slots);
                            index2++) {
                        // Page 1 reads entries 0 to 79, and the guard matters only when fewer than
                        // 80 entries exist. For example, 40 entries fill slots 0 to 39 and leave
                        // the rest as they were.
                        if (slot < arraySize - slots * 0) {
                            if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current
                                    && _current.get() instanceof Map _slots) {
                                ItemStack _setstack = listItems.get((int) (index2 + slots * 0));

                                _setstack.setCount(listNumbers.get((int) (index2 + slots * 0)));
                                ((Slot) _slots.get((int) slot)).set(_setstack);
                                _player.containerMenu.broadcastChanges();
                            }
                        }
                        slot = slot + 1;
                    }
                }
            } else if (entity instanceof Player _plr
                    && _plr.containerMenu instanceof GuiHelpCrafterGrinderMenu) {
                // Page 1 has no previous page, so nothing opens and no slot is written.
                slot = 0;
            } else if (arraySize > slots * 2) {
                // With none of the three help menus open, the last non-empty page opens. Page 3
                // opens when more than 160 entries exist, as with the 170 or 185 built above.
                if (entity instanceof ServerPlayer _ent) {
                    final BlockPos _bpos = BlockPos.containing(x, -65, z);
                    _ent.openMenu(
                            new MenuProvider() {
                                @Override
                                public Component getDisplayName() {
                                    return Component.literal("GuiHelpCrafterGrinder3");
                                }

                                @Override
                                public boolean shouldTriggerClientSideContainerClosingOnOpen() {
                                    return false;
                                }

                                @Override
                                public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                                    return new GuiHelpCrafterGrinder3Menu(id, inventory,
                                            new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
                                }
                            },
                            _bpos);
                }
                if (entity instanceof Player _plr
                        && _plr.containerMenu instanceof GuiHelpCrafterGrinder3Menu) {
                    for (
                            int index3 = 0;
                            index3 < (int) (slots);
                            index3++) {
                        // Only the tail past entry 159 is shown. With 170 entries the guard is
                        // slot < 10, so slots 0 to 9 receive entries 160 to 169 (the wither and
                        // dragon) and slots 10 to 79 are left untouched.
                        if (slot < arraySize - slots * 2) {
                            if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current
                                    && _current.get() instanceof Map _slots) {
                                ItemStack _setstack = listItems.get((int) (index3 + slots * 2));
                                _setstack.setCount(listNumbers.get((int) (index3 + slots * 2)));
                                ((Slot) _slots.get((int) slot)).set(_setstack);
                                _player.containerMenu.broadcastChanges();
                            }
                        }
                        slot = slot + 1;
                    }
                }
            } else if (arraySize > slots * 1) {
                // With 81 to 160 entries, page 2 is the last page; its fill uses offset 80, as in
                // the first branch.
                if (entity instanceof ServerPlayer _ent) {
                    final BlockPos _bpos = BlockPos.containing(x, -65, z);
                    _ent.openMenu(
                            new MenuProvider() {
                                @Override
                                public Component getDisplayName() {
                                    return Component.literal("GuiHelpCrafterGrinder2");
                                }

                                @Override
                                public boolean shouldTriggerClientSideContainerClosingOnOpen() {
                                    return false;
                                }

                                @Override
                                public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                                    return new GuiHelpCrafterGrinder2Menu(id, inventory,
                                            new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
                                }
                            },
                            _bpos);
                }
                if (entity instanceof Player _plr
                        && _plr.containerMenu instanceof GuiHelpCrafterGrinder2Menu) {
                    for (
                            int index4 = 0;
                            index4 < (int) (slots);
                            index4++) {
                        // Same bound as the earlier page-2 fill: slots stop at arraySize minus 80,
                        // so 120 entries fill slots 0 to 39 from entries 80 to 119.
                        if (slot < arraySize - slots * 1) {
                            if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current
                                    && _current.get() instanceof Map _slots) {
                                ItemStack _setstack = listItems.get((int) (index4 + slots * 1));

                                _setstack.setCount(listNumbers.get((int) (index4 + slots * 1)));
                                ((Slot) _slots.get((int) slot)).set(_setstack);
                                _player.containerMenu.broadcastChanges();
                            }
                        }
                        slot = slot + 1;
                    }
                }
            } else {
                // With 80 entries or fewer, everything fits on page 1, which opens and is filled
                // from offset 0.
                if (entity instanceof ServerPlayer _ent) {
                    final BlockPos _bpos = BlockPos.containing(x, -65, z);
                    _ent.openMenu(
                            new MenuProvider() {
                                @Override
                                public Component getDisplayName() {
                                    return Component.literal("GuiHelpCrafterGrinder");
                                }

                                @Override
                                public boolean shouldTriggerClientSideContainerClosingOnOpen() {
                                    return false;
                                }

                                @Override
                                public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                                    return new GuiHelpCrafterGrinderMenu(id, inventory,
                                            new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
                                }
                            },
                            _bpos);
                }
                if (entity instanceof Player _plr
                        && _plr.containerMenu instanceof GuiHelpCrafterGrinderMenu) {
                    for (
                            int index5 = 0;
                            index5 < (int) (slots);
                            index5++) {
                        // The offset is zero here, so the slot index and the list index are equal
                        // and the guard only prevents reading past the last entry.
                        if (slot < arraySize - slots * 0) {
                            if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current
                                    && _current.get() instanceof Map _slots) {
                                ItemStack _setstack = listItems.get((int) (index5 + slots * 0));

                                _setstack.setCount(listNumbers.get((int) (index5 + slots * 0)));
                                ((Slot) _slots.get((int) slot)).set(_setstack);
                                _player.containerMenu.broadcastChanges();
                            }
                        }
                        slot = slot + 1;
                    }
                }
            }
        }
    }
}
