// Stand-in for Minecraft 1.21.1's Font: there is no renderer here, so text is only recorded by GuiGraphics.
package net.minecraft.client.gui;

public class Font {
	public final int lineHeight = 9;
}
