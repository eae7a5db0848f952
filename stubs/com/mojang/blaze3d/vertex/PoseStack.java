// Stand-in for Minecraft 1.21.1's PoseStack: only the 2D translation that screens use.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<double[]> stack = new ArrayDeque<>();
	private double x, y;

	public void pushPose() {
		stack.push(new double[] { x, y });
	}

	public void popPose() {
		double[] last = stack.pop();
		x = last[0];
		y = last[1];
	}

	public void translate(double x, double y, double z) {
		this.x += x;
		this.y += y;
	}

	/** Stand-in only: the current translation, for the recorded draw calls. */
	public int offsetX() {
		return (int) x;
	}

	public int offsetY() {
		return (int) y;
	}
}
