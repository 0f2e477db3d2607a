// Stand-in for the Minecraft class of this name.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;

/** One dimension's entities, block states, block entities and light; particles shown are kept. */
public class World {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
			new ResourceLocation("overworld"));
	public final boolean field_72995_K;
	private final MinecraftServer server;
	private final RegistryKey<World> dimension;
	public final List<Entity> entities = new ArrayList<>();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	public final Map<BlockPos, Integer> light = new HashMap<>();
	public final List<IParticleData> particles = new ArrayList<>();

	public World(boolean isRemote, MinecraftServer server, RegistryKey<World> dimension) {
		this.field_72995_K = isRemote;
		this.server = server;
		this.dimension = dimension;
	}

	public boolean func_201670_d() { return field_72995_K; }

	public RegistryKey<World> func_234923_W_() { return dimension; }

	public MinecraftServer func_73046_m() { return server; }

	public boolean func_217376_c(Entity entity) { return entities.add(entity); }

	public Entity func_73045_a(int id) {
		for (Entity entity : entities)
			if (entity.func_145782_y() == id)
				return entity;
		return null;
	}

	/**
	 * Unset positions give air, outside the height limit too, where Minecraft gives void air.
	 */
	public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }

	/**
	 * Flags are ignored and it always returns true; Minecraft returns false outside the height
	 * limit and notifies neighbours as the flags ask.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

	public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

	/** The stand-in has no chunks: every position is loaded. */
	public boolean func_175667_e(BlockPos pos) { return true; }

	/** Light at pos, 15 where none is set, less the amount. */
	public int func_226659_b_(BlockPos pos, int amount) { return light.getOrDefault(pos, 15) - amount; }

	/**
	 * A blank instance; Minecraft's is derived from difficulty, day time, moon phase and the
	 * chunk's inhabited time.
	 */
	public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(); }

	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed,
			double zSpeed) { particles.add(particle); }

	/** Sounds are not played here. */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category,
			float volume, float pitch) {}

	/** Sends an entity's status byte to the clients: the stand-in has none. */
	public void func_72960_a(Entity entity, byte state) {}
}
