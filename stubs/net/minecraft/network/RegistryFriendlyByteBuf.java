// Stand-in for Minecraft 1.21.1's RegistryFriendlyByteBuf: the buffer payloads and menu data travel in.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	public RegistryFriendlyByteBuf(ByteBuf source) {
		super(source);
	}
}
