// Stand-in for Minecraft 1.21.1's Component: literal or translated text.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent empty() {
		return new MutableComponent("", false);
	}

	static MutableComponent literal(String text) {
		return new MutableComponent(text, false);
	}

	static MutableComponent translatable(String key) {
		return new MutableComponent(key, true);
	}
}
