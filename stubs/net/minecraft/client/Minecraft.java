// Stand-in for Minecraft 1.21.1's Minecraft: the client with its player, font, screen and connection.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static Minecraft instance;
	/** Stand-in only: the GUI-scaled window size screens are laid out in. */
	public static final int GUI_WIDTH = 480, GUI_HEIGHT = 270;
	public final Font font = new Font();
	@Nullable
	public LocalPlayer player;
	@Nullable
	public Screen screen;
	private ClientPacketListener connection;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public void setConnection(ClientPacketListener connection) {
		this.connection = connection;
	}

	public ClientPacketListener getConnection() {
		return connection;
	}

	public void setScreen(@Nullable Screen screen) {
		if (this.screen != null)
			this.screen.removed();
		this.screen = screen;
		if (screen != null)
			screen.init(this, GUI_WIDTH, GUI_HEIGHT);
	}
}
