/*
 * Drives a mob grinder controller end to end through a Host. It places the block, seeds its
 * energy, uses it and dumps what the opened screen draws. It then clicks the help button and
 * prints the help screen's first twenty slots as four rows of five.
 */
import net.ixdalin.init.MmGrindingModBlocks;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.block.entity.BlockEntity;
import standin.Host;

/**
 * Boots the stand-in host with the mod, places a mob grinder controller, has the player use it, prints what
 * its screen draws, presses its help button and prints the help page it opens.
 */
public class Example {
	public static void main(String[] args) {
		Host host = Host.boot();
		BlockPos pos = new BlockPos(0, 64, 0);
		BlockEntity controller = host.place(pos, MmGrindingModBlocks.BLOCK_GRINDER_CONTROLLER_MOB.get());
		// Energy and its maximum go into the block entity's persistent data before the use, so
		// they are already set when the screen first renders.
		controller.getPersistentData().putDouble("energy", 300);
		controller.getPersistentData().putDouble("energyMax", 1000);
		host.use(pos);
		System.out.println("Screen: " + host.screen().getClass().getSimpleName());
		print(host.render(0, 0));

		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) host.screen();
		// Finds the corner of a centred 176x166 panel; on a 320x240 screen, left is (320-176)/2 =
		// 72 and top is (240-166)/2 = 37.
		int left = (screen.width - 176) / 2, top = (screen.height - 166) / 2;
		host.click(left + 152, top + 6);
		System.out.println();
		System.out.println("After the help button: " + host.screen().getClass().getSimpleName());
		print(host.render(0, 0));
		AbstractContainerScreen<?> help = (AbstractContainerScreen<?>) host.screen();
		for (int row = 0; row < 4; row++) {
			StringBuilder line = new StringBuilder("  recipe row " + (row + 1) + ":");
			// Row r covers slots r*5 to r*5+4, so the third row lists slots 10 to 14; the help
			// menu must hold at least 20 slots or get throws.
			for (int i = row * 5; i < row * 5 + 5; i++) {
				Slot slot = help.getMenu().slots.get(i);
				line.append(slot.hasItem() ? " " + slot.getItem() : " -");
			}
			System.out.println(line);
		}
	}

	private static void print(GuiGraphics graphics) {
		graphics.blits.forEach(blit -> System.out.println("  blit " + blit.texture() + " at " + blit.x() + "," + blit.y() + " " + blit.width() + "x" + blit.height()));
		graphics.strings.forEach(text -> System.out.println("  text \"" + text.text() + "\" at " + text.x() + "," + text.y()));
		System.out.println("  " + graphics.items.size() + " item stacks drawn");
	}
}
