/*
 * Checks KartikItem, which lights a KartikDimension portal, and the portal's trip between the
 * overworld and the kartik world. use() clicks the top face of a fixed block with the item in the
 * main hand. One test covers placement, wear and refusal, and the other steps a player through the
 * portal and back.
 */
package selvonix.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import selvonix.block.BetoniteBlock;
import selvonix.world.dimension.KartikDimension;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;

public class KartikItemTest {
	private final MinecraftServer server = new MinecraftServer();
	private final ServerWorld overworld = new ServerWorld(server, World.field_234918_g_);
	/**
	 * Both worlds share one server object.
	 */
	private final ServerWorld kartik = new ServerWorld(server, KartikDimension.type);
	private final ServerPlayerEntity player = new ServerPlayerEntity(overworld);
	private final ItemStack kartikItem = new ItemStack(KartikItem.block);
	/**
	 * Clicking the UP face of (3,64,3) targets the air block above it, (3,65,3).
	 */
	private final BlockPos clicked = new BlockPos(3, 64, 3);
	private final BlockPos above = new BlockPos(3, 65, 3);

	@BeforeClass
	public static void start() throws Exception {
		Launcher.load("target/classes");
	}

	private ActionResultType use() {
		// The same stack is equipped again on every call, so its damage adds up across calls.
		player.func_184611_a(Hand.MAIN_HAND, kartikItem);
		return KartikItem.block.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, clicked, Direction.UP));
	}

	@Test
	public void theKartikLightsAPortalInTheAirNextToTheFace() {
		assertSame(ActionResultType.SUCCESS, use());
		assertSame(KartikDimension.portal, overworld.func_180495_p(above).func_177230_c());
		assertEquals(1, kartikItem.func_77952_i());
		// Flag 3 places Betonite where the portal was; the next use still succeeds and wears the
		// item, but it leaves the block in place.
		overworld.func_180501_a(above, BetoniteBlock.block.func_176223_P(), 3);
		assertSame(ActionResultType.SUCCESS, use());
		assertSame(BetoniteBlock.block, overworld.func_180495_p(above).func_177230_c());
		assertEquals(2, kartikItem.func_77952_i());
		player.allowEdit = false;
		// With editing denied and the world cleared, a use fails, places nothing and doesn't wear
		// the item.
		overworld.blocks.clear();
		assertSame(ActionResultType.FAIL, use());
		assertTrue(overworld.func_175623_d(above));
		assertEquals(2, kartikItem.func_77952_i());
		player.allowEdit = true;
		// 62 more successful uses raise the wear from 2 to 64, and the stack then breaks.
		for (int use = 3; use <= 64; use++)
			use();
		assertTrue(kartikItem.func_190926_b());
	}

	@Test
	public void thePortalTakesEntitiesToKartikAndBackOnceTheyStepOut() {
		overworld.func_217376_c(player);
		KartikDimension.portal.func_196262_a(KartikDimension.portal.func_176223_P(), overworld, above, player);
		assertSame(kartik, player.field_70170_p);
		assertTrue(kartik.entities.contains(player));
		assertTrue(overworld.entities.isEmpty());
		// A portal is placed in kartik at the player's arrival position, because changeDimension
		// keeps the position.
		kartik.func_180501_a(above, KartikDimension.portal.func_176223_P(), 3);
		// Twenty ticks of contact, twice the 10 ticks Entity.func_242279_ag gives a player, still
		// don't send the player back while they stand in the arrival portal.
		for (int tick = 0; tick < 20; tick++) {
			KartikDimension.portal.func_196262_a(KartikDimension.portal.func_176223_P(), kartik, above, player);
			player.func_70071_h_();
		}
		assertSame(kartik, player.field_70170_p);
		// Ten ticks away from the portal, then one touch, return the player to the overworld.
		for (int tick = 0; tick < 10; tick++)
			player.func_70071_h_();
		KartikDimension.portal.func_196262_a(KartikDimension.portal.func_176223_P(), kartik, above, player);
		assertSame(overworld, player.field_70170_p);
		assertTrue(overworld.entities.contains(player));
	}
}
