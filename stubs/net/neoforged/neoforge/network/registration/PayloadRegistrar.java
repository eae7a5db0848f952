// Stand-in for NeoForge's PayloadRegistrar: binds a payload type to its codec and handler.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
	/** Stand-in only: the play-to-server payloads, by type. */
	public static final Map<CustomPacketPayload.Type<?>, Registration> SERVERBOUND = new HashMap<>();

	public record Registration(StreamCodec<? super RegistryFriendlyByteBuf, ? extends CustomPacketPayload> codec, IPayloadHandler<?> handler) {
	}

	/**
	 * The version is stored but never checked here; NeoForge compares payload versions with the
	 * other side when connecting.
	 */
	private final String version;

	public PayloadRegistrar(String version) {
		this.version = version;
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (SERVERBOUND.putIfAbsent(type, new Registration(reader, handler)) != null)
			throw new IllegalArgumentException("Payload " + type.id() + " is already registered");
		return this;
	}
}
