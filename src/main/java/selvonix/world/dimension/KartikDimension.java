package selvonix.world.dimension;

import selvonix.KrinmodModElements;
import selvonix.item.KartikItem;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The kartik dimension (its data is under data/krinmod/), its portal block, and the kartik item that
 * lights the portal.
 */
@KrinmodModElements.ModElement.Tag
public class KartikDimension extends KrinmodModElements.ModElement {
	@ObjectHolder("krinmod:kartik_portal")
	public static final CustomPortalBlock portal = null;
	public static final RegistryKey<World> type = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
			new ResourceLocation("krinmod:kartik"));

	public KartikDimension(KrinmodModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new KartikItem().setRegistryName("kartik"));
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			super(Block.Properties.func_200945_a(Material.field_151567_E).func_200942_a());
			setRegistryName("kartik_portal");
		}

		public void portalSpawn(World world, BlockPos pos) {
			world.func_180501_a(pos, func_176223_P(), 3);
		}

		/**
		 * On the server, an entity in the portal goes to the kartik dimension, or from it back to the
		 * overworld, at the same position. Standing in a portal keeps its cooldown up, so one that
		 * arrives in a portal stays until it steps out and the cooldown runs down.
		 */
		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			if (world.field_72995_K)
				return;
			boolean coolingDown = entity.func_242280_ah();
			entity.func_242279_ag();
			if (coolingDown)
				return;
			RegistryKey<World> destination = world.func_234923_W_() == type ? World.field_234918_g_ : type;
			ServerWorld destinationWorld = world.func_73046_m().func_71218_a(destination);
			if (destinationWorld != null)
				entity.changeDimension(destinationWorld, new ITeleporter() {
				});
		}
	}
}
