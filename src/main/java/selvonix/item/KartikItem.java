/*
 * When used on a block, this item spawns KartikDimension's portal at the position beside the
 * clicked face, if func_175623_d accepts that position, and then calls func_222118_a on the stack.
 */
package selvonix.item;

import selvonix.itemgroup.KrinmodItemGroup;
import selvonix.world.dimension.KartikDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class KartikItem extends Item {
	@ObjectHolder("krinmod:kartik")
	public static final Item block = null;

	public KartikItem() {
		super(new Item.Properties().func_200916_a(KrinmodItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// pos is the clicked position moved by func_177972_a toward the clicked face, so the
		// permission check, the emptiness test and the portal all use that neighbour.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// A rejected position returns FAIL before the stack or the world is touched.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		}
		else {
			if (world.func_175623_d(pos)) {
				KartikDimension.portal.portalSpawn(world, pos);
			}

			itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
			return ActionResultType.SUCCESS;
		}
	}
}
