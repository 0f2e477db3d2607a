// Stand-in for the Forge class of this name.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;

/** A message is its id's byte, then what its encoder writes. Nothing leaves this process: sent packets are kept. */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class SimpleChannel {
	private final Map<Class<?>, Integer> ids = new HashMap<>();
	private final Map<Class<?>, BiConsumer> encoders = new HashMap<>();
	private final Map<Integer, Function<PacketBuffer, ?>> decoders = new HashMap<>();
	public final List<PacketBuffer> sentToServer = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) {}

	// The handler is dropped, so no message is ever handled here; Forge calls it for each message
	// received.
	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder,
			Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		ids.put(type, index);
		encoders.put(type, encoder);
		decoders.put(index, decoder);
	}

	public <MSG> int encodeMessage(MSG message, PacketBuffer target) {
		int index = ids.get(message.getClass());
		target.writeByte(index);
		encoders.get(message.getClass()).accept(message, target);
		return index;
	}

	public Object decodeMessage(PacketBuffer payload) {
		return decoders.get((int) payload.readUnsignedByte()).apply(payload);
	}

	public <MSG> void sendToServer(MSG message) {
		PacketBuffer buffer = new PacketBuffer();
		encodeMessage(message, buffer);
		sentToServer.add(buffer);
	}
}
