// Stand-in for the Minecraft class of this name.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.IItemProvider;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	public final Material material;
	/**
	 * Each block here keeps one fixed state with no properties; Minecraft builds its states from
	 * the block's properties.
	 */
	private final BlockState defaultState = new BlockState(this);

	public Block(Properties properties) { this.material = properties.material; }

	public BlockState func_176223_P() { return defaultState; }

	public Item func_199767_j() { return Item.field_179220_a.get(this); }

	/** Called by the host for an entity inside this block. */
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {}

	public static class Properties {
		final Material material;
		public boolean blocksMovement = true;

		private Properties(Material material) { this.material = material; }

		public static Properties func_200945_a(Material material) { return new Properties(material); }

		public Properties func_200942_a() {
			blocksMovement = false;
			return this;
		}
	}
}
