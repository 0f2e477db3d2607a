/*
 * Exercises DimkotItem, a ranged item whose bullets are DimkotItem.ArrowCustomEntity. The tests
 * cover its registration, the hold-to-use action, firing on release on the server only, wear on
 * the stack, a bullet's hit and in-ground behaviour, and the shoot helper that mobs use. JUnit
 * builds a new instance for each test, so every test starts with its own empty ServerWorld, its
 * own player and an undamaged gun stack. Player shots and mob shots both go through assertBullet,
 * so they are held to the same owner, flags, damage and knockback.
 */
package selvonix.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import selvonix.entity.YateEntity;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

public class DimkotItemTest {
	/**
	 * These are instance fields, so they are rebuilt for every test method; the entity list and
	 * the gun's damage never carry over from one test to the next.
	 */
	private final ServerWorld world = new ServerWorld(new MinecraftServer(), World.field_234918_g_);
	private final ServerPlayerEntity player = new ServerPlayerEntity(world);
	private final ItemStack gun = new ItemStack(DimkotItem.block);

	@BeforeClass
	public static void start() throws Exception {
		// Runs once, before JUnit creates any test instance, and so before the field initialisers
		// above read DimkotItem.block.
		Launcher.load("target/classes");
	}

	/**
	 * The bullet must have the shooter as owner and be critical and silent, with damage 70 and a
	 * knockback field of 5.
	 */
	private static void assertBullet(DimkotItem.ArrowCustomEntity bullet, LivingEntity shooter) {
		assertSame(shooter, bullet.func_234616_v_());
		assertTrue(bullet.func_70241_g());
		assertTrue(bullet.func_174814_R());
		assertEquals(70, bullet.func_70242_d(), 0);
		assertEquals(5, bullet.field_70256_ap);
	}

	@Test
	public void theGunAndItsBulletAreRegistered() {
		assertTrue(DimkotItem.block instanceof DimkotItem.ItemRanged);
		// The registry entry under krinmod:entitybulletdimkot must be the very object held in
		// DimkotItem.arrow, not an equal copy.
		assertSame(DimkotItem.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("krinmod:entitybulletdimkot")));
	}

	@Test
	public void rightClickStartsHoldingAndFiresNothing() {
		// The off hand is used on purpose: the active hand checked below proves that the hand
		// argument reaches the player.
		player.func_184611_a(Hand.OFF_HAND, gun);
		assertSame(ActionResultType.SUCCESS, DimkotItem.block.func_77659_a(world, player, Hand.OFF_HAND).func_188397_a());
		assertSame(Hand.OFF_HAND, player.func_184600_cs());
		assertSame(UseAction.CROSSBOW, DimkotItem.block.func_77661_b(gun));
		// 72000 ticks is one hour at 20 ticks a second, so a held gun never stops on its own.
		assertEquals(72000, DimkotItem.block.func_77626_a(gun));
		// A right click only starts the hold; nothing is spawned until release.
		assertTrue(world.entities.isEmpty());
	}

	@Test
	public void releasingOnTheServerFiresOneBulletAlongTheLookAndWearsTheGun() {
		// Yaw 90 and pitch -30 give a look vector of about (-0.866, 0.5, 0) from
		// Entity.func_70040_Z, so the motion at speed 8 should be about (-6.93, 4, 0).
		player.field_70177_z = 90;
		player.field_70125_A = -30;
		DimkotItem.block.func_77615_a(gun, world, player, 0);
		assertEquals(1, world.entities.size());
		DimkotItem.ArrowCustomEntity bullet = (DimkotItem.ArrowCustomEntity) world.entities.get(0);
		assertBullet(bullet, player);
		// Only player shots are checked for DISALLOWED pickup, so such bullets can't be collected.
		assertSame(AbstractArrowEntity.PickupStatus.DISALLOWED, bullet.field_70251_a);
		Vector3d look = player.func_70040_Z();
		Vector3d motion = bullet.func_213322_ci();
		assertEquals(8, motion.func_72433_c(), 1e-6);
		assertEquals(look.field_72450_a * 8, motion.field_72450_a, 1e-6);
		assertEquals(look.field_72448_b * 8, motion.field_72448_b, 1e-6);
		// Each release wears the gun by exactly 1.
		assertEquals(1, gun.func_77952_i());
		// Shots 2 to 1199 add 1198 more, so after 1199 shots the stack still holds its one gun;
		// the 1200th shot empties it.
		for (int shot = 2; shot < 1200; shot++)
			DimkotItem.block.func_77615_a(gun, world, player, 0);
		assertEquals(1, gun.func_190916_E());
		DimkotItem.block.func_77615_a(gun, world, player, 0);
		assertTrue(gun.func_190926_b());
	}

	@Test
	public void releasingOnTheClientFiresNothing() {
		// A World built with true as its first argument is the client side here; a release there
		// must neither spawn a bullet nor wear the gun.
		World client = new World(true, null, World.field_234918_g_);
		DimkotItem.block.func_77615_a(gun, client, new PlayerEntity(client), 0);
		assertTrue(client.entities.isEmpty());
		assertEquals(0, gun.func_77952_i());
	}

	@Test
	public void aHitLeavesNoArrowAndABulletInTheGroundGoes() {
		DimkotItem.ArrowCustomEntity bullet = new DimkotItem.ArrowCustomEntity(DimkotItem.arrow, player, world);
		LivingEntity target = (LivingEntity) YateEntity.entity.func_200721_a(world);
		// The target starts with one arrow stuck in it; after the hit it has 0, so a bullet hit
		// removes arrows instead of leaving one.
		target.func_85034_r(1);
		bullet.func_184548_a(target);
		assertEquals(0, target.func_85035_bI());
		// A tick in the air keeps the bullet alive; once the in-ground flag is set, the next tick
		// removes it.
		bullet.func_70071_h_();
		assertTrue(bullet.func_70089_S());
		bullet.field_70254_i = true;
		bullet.func_70071_h_();
		assertFalse(bullet.func_70089_S());
	}

	@Test
	public void aMobFiresTheSameBulletAtItsTarget() {
		LivingEntity mob = (LivingEntity) YateEntity.entity.func_200721_a(world);
		LivingEntity target = (LivingEntity) YateEntity.entity.func_200721_a(world);
		// The mob stays at the origin and the target sits 20 blocks along negative x, so the
		// shot's x motion must be clearly negative.
		target.func_70107_b(-20, 0, 0);
		DimkotItem.ArrowCustomEntity bullet = DimkotItem.shoot(mob, target);
		// shoot both adds the bullet to the shooter's world and returns that same entity.
		assertSame(bullet, world.entities.get(0));
		assertBullet(bullet, mob);
		// About -7.9, spread by 0.7 a standard deviation by the shot's inaccuracy of 12.
		assertTrue(bullet.func_213322_ci().field_72450_a < -5);
	}
}
