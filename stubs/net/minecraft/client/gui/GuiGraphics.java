// Stand-in for Minecraft 1.21.1's GuiGraphics: records every blit, item, string and tooltip instead of drawing
// it. Each texture is loaded from assets/<namespace>/<path> on the class path, so a missing one fails.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Recorded positions add the pose translation, except tooltips, which keep the mouse position;
 * blit ignores its texture offsets and sizes, and drawString counts six pixels a character where
 * Minecraft measures with the font.
 */
public class GuiGraphics {
	public record Blit(ResourceLocation texture, int x, int y, int width, int height) {
	}

	public record Item(ItemStack stack, int x, int y) {
	}

	public record Text(String text, int x, int y) {
	}

	public final List<Blit> blits = new ArrayList<>();
	public final List<Item> items = new ArrayList<>();
	public final List<Text> strings = new ArrayList<>();
	public final List<Text> tooltips = new ArrayList<>();
	private final PoseStack pose = new PoseStack();

	public PoseStack pose() {
		return pose;
	}

	public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		String path = "assets/" + atlasLocation.getNamespace() + "/" + atlasLocation.getPath();
		if (GuiGraphics.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("Missing texture " + path);
		blits.add(new Blit(atlasLocation, x + pose.offsetX(), y + pose.offsetY(), width, height));
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		strings.add(new Text(text.getString(), x + pose.offsetX(), y + pose.offsetY()));
		return x + text.getString().length() * 6;
	}

	public void renderItem(ItemStack stack, int x, int y) {
		if (!stack.isEmpty())
			items.add(new Item(stack.copy(), x + pose.offsetX(), y + pose.offsetY()));
	}

	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
		tooltips.add(new Text(text.getString(), mouseX, mouseY));
	}
}
