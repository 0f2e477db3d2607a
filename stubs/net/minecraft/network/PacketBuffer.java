// Stand-in for the Minecraft class of this name.
package net.minecraft.network;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;
import net.minecraft.util.math.BlockPos;

/** A growing heap ByteBuf with the game's own encodings. */
public class PacketBuffer extends UnpooledHeapByteBuf {
	public PacketBuffer() { super(UnpooledByteBufAllocator.DEFAULT, 64, Integer.MAX_VALUE); }

	public BlockPos func_179259_c() { return BlockPos.func_218283_e(readLong()); }

	public PacketBuffer func_179255_a(BlockPos pos) {
		writeLong(pos.func_218275_a());
		return this;
	}

	/** Seven bits a byte, low first; the high bit says another byte follows. */
	public int func_150792_a() {
		int value = 0;
		for (int shift = 0;; shift += 7) {
			byte b = readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0)
				return value;
		}
	}

	public PacketBuffer func_150787_b(int value) {
		while ((value & ~0x7F) != 0) {
			writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		writeByte(value);
		return this;
	}
}
