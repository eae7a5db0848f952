// Stand-in for Minecraft 1.21.1's LocalPlayer: the client's own player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, Level level) {
		super(level);
		this.minecraft = minecraft;
	}

	/** Tells the server, then closes the screen and goes back to the inventory menu. */
	@Override
	public void closeContainer() {
		minecraft.getConnection().sendContainerClose();
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		minecraft.setScreen(null);
		containerMenu = inventoryMenu;
	}
}
