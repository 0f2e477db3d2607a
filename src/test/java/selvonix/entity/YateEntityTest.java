/*
 * Loads the mod once and, on the Forge event bus, registers a tame listener that cancels the event
 * while a static flag is set. Each test gets a new world and player, because these are instance
 * fields. The yate helper fixes the entity's randomness so every roll is known. The tests cover
 * the yate's registration, its biome spawns, gargar and egg interactions on server and client,
 * breeding, particles, and the client renderers of yate and garand.
 */
package selvonix.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import selvonix.block.BetoniteBlock;
import selvonix.entity.renderer.GarandRenderer;
import selvonix.item.DarmarItem;
import selvonix.item.GargarItem;
import selvonix.itemgroup.KrinmodItemGroup;
import selvonix.particle.YatParticle;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class YateEntityTest {
	/**
	 * It is static because the one listener registered in start() reads it; tests set it around a
	 * single interaction and reset it straight away.
	 */
	private static boolean cancelTaming;
	private final ServerWorld world = new ServerWorld(new MinecraftServer(), World.field_234918_g_);
	private final PlayerEntity player = new ServerPlayerEntity(world);

	@BeforeClass
	public static void start() throws Exception {
		Launcher.load("target/classes");
		// This listener stays on the bus for every test in the class, so cancelTaming must be
		// false outside the one cancelled case.
		MinecraftForge.EVENT_BUS.register(new Object() {
			@SubscribeEvent
			public void onTame(AnimalTameEvent event) {
				event.setCanceled(cancelTaming);
			}
		});
	}

	/** A yate whose rolls of nextInt(3) all give the roll. */
	private YateEntity.CustomEntity yate(World world, int roll) {
		// The yate is built through the registered type, so its attributes and behaviour come from
		// the mod's own registration.
		YateEntity.CustomEntity yate = (YateEntity.CustomEntity) YateEntity.entity.func_200721_a(world);
		// Whatever the bound, nextInt returns roll; in the tests, roll 0 lets gargar taming
		// succeed and roll 1 makes it miss.
		yate.field_70146_Z = new Random() {
			@Override
			public int nextInt(int bound) {
				return roll;
			}
		};
		return yate;
	}

	/**
	 * The same stack object is returned, so a test can read its count after the yate has changed
	 * it in place.
	 */
	private ItemStack give(PlayerEntity player, ItemStack stack) {
		player.func_184611_a(Hand.MAIN_HAND, stack);
		return stack;
	}

	@Test
	public void theYateIsRegisteredWithEggAttributesDungeonAndPlacement() {
		assertSame(YateEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("krinmod:yate")));
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("krinmod:yate_spawn_egg"));
		assertSame(YateEntity.entity, egg.func_208076_b(null));
		assertSame(KrinmodItemGroup.tab, egg.func_77640_w());
		YateEntity.CustomEntity yate = yate(world, 0);
		// The expected values are 10, 0.3, 1.2 and 4; the two fractions use a 1e-9 tolerance.
		assertEquals(10, yate.func_110138_aP(), 0);
		assertEquals(0.3, yate.func_233637_b_(Attributes.field_233821_d_), 1e-9);
		assertEquals(1.2, yate.func_233637_b_(Attributes.field_233826_i_), 1e-9);
		assertEquals(4, yate.func_233637_b_(Attributes.field_233823_f_), 0);
		// The yate's dungeon weight must be exactly 180.
		assertEquals(180, (int) DungeonHooks.dungeonMobs.get(YateEntity.entity));
		BlockPos pos = new BlockPos(0, 64, 0);
		// A plain block is placed under pos so that, in the first two checks, only the light level
		// changes.
		world.func_180501_a(pos.func_177977_b(), new Block(Block.Properties.func_200945_a(Material.field_151577_b)).func_176223_P(), 3);
		world.light.put(pos, 9);
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(YateEntity.entity, world, SpawnReason.NATURAL, pos, new Random()));
		// Light 9 allows a natural spawn and 8 refuses it, so 9 is the lowest passing level here.
		world.light.put(pos, 8);
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(YateEntity.entity, world, SpawnReason.NATURAL, pos, new Random()));
		world.light.put(pos, 15);
		// Even at light 15, a betonite block underneath refuses the spawn, so the block below
		// matters as well as the light.
		world.func_180501_a(pos.func_177977_b(), BetoniteBlock.block.func_176223_P(), 3);
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(YateEntity.entity, world, SpawnReason.NATURAL, pos, new Random()));
	}

	@Test
	public void onlyFarkortAndDamorkSpawnYates() {
		// The two krinmod biomes must each add exactly one creature spawner, while plains must add
		// none.
		for (String biome : new String[] { "krinmod:farkort", "krinmod:damork", "minecraft:plains" }) {
			MobSpawnInfoBuilder spawns = new MobSpawnInfoBuilder();
			MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation(biome), spawns));
			List<MobSpawnInfo.Spawners> creatures = spawns.getSpawner(EntityClassification.CREATURE);
			if (biome.startsWith("minecraft")) {
				assertTrue(creatures.isEmpty());
				continue;
			}
			assertEquals(1, creatures.size());
			assertSame(YateEntity.entity, creatures.get(0).field_242588_c);
			// The spawner must have weight 20 and a group size of 1 to 5.
			assertEquals(20, creatures.get(0).field_76292_a);
			assertEquals(1, creatures.get(0).field_242589_d);
			assertEquals(5, creatures.get(0).field_242590_e);
		}
	}

	@Test
	public void gargarTamesOneTimeInThree() {
		// Each of the three interactions uses one gargar, 3 to 2 to 1 to 0. The final 0 therefore
		// shows that the cancelled attempt consumed one as well.
		YateEntity.CustomEntity missed = yate(world, 1);
		ItemStack gargar = give(player, new ItemStack(GargarItem.block, 3));
		// With roll 1 the item is still used (CONSUME, count 2) but the yate stays untamed.
		assertSame(ActionResultType.CONSUME, missed.func_230254_b_(player, Hand.MAIN_HAND));
		assertFalse(missed.func_70909_n());
		assertEquals(2, gargar.func_190916_E());
		// The flag makes the listener cancel the next tame event, so roll 0 is not enough to tame
		// this yate.
		cancelTaming = true;
		YateEntity.CustomEntity cancelled = yate(world, 0);
		cancelled.func_230254_b_(player, Hand.MAIN_HAND);
		cancelTaming = false;
		assertFalse(cancelled.func_70909_n());
		YateEntity.CustomEntity tamed = yate(world, 0);
		tamed.func_230254_b_(player, Hand.MAIN_HAND);
		assertTrue(tamed.func_152114_e(player));
		// A successful tame also sets persistenceRequired on the yate.
		assertTrue(tamed.persistenceRequired);
		assertEquals(0, gargar.func_190916_E());
	}

	@Test
	public void onlyTheOwnersGargarHealsAHurtTamedYate() {
		YateEntity.CustomEntity yate = yate(world, 0);
		yate.func_193101_c(player);
		PlayerEntity other = new ServerPlayerEntity(world);
		// The value is set to 1 so that any healing shows as a change from 1.
		yate.func_70606_j(1);
		ItemStack othersGargar = give(other, new ItemStack(GargarItem.block, 2));
		// Another player's gargar changes neither the value (still 1) nor that player's count
		// (still 2).
		yate.func_230254_b_(other, Hand.MAIN_HAND);
		assertEquals(1, yate.func_110143_aJ(), 0);
		assertEquals(2, othersGargar.func_190916_E());
		assertTrue(yate.func_152114_e(player));
		ItemStack gargar = give(player, new ItemStack(GargarItem.block, 2));
		// The owner's gargar returns CONSUME, restores the value to 10 and uses one, leaving 1.
		assertSame(ActionResultType.CONSUME, yate.func_230254_b_(player, Hand.MAIN_HAND));
		assertEquals(10, yate.func_110143_aJ(), 0);
		assertEquals(1, gargar.func_190916_E());
		// At full value the same interaction returns PASS and uses nothing, so the count stays 1.
		assertSame(ActionResultType.PASS, yate.func_230254_b_(player, Hand.MAIN_HAND));
		assertEquals(1, gargar.func_190916_E());
	}

	@Test
	public void aSpawnEggGoesToTheDefaultAndTheClientOnlyPredicts() {
		YateEntity.CustomEntity yate = yate(world, 0);
		ItemStack egg = give(player, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("krinmod:yate_spawn_egg"))));
		// A spawn egg returns PASS and is not used up, leaving the egg to its default handling.
		assertSame(ActionResultType.PASS, yate.func_230254_b_(player, Hand.MAIN_HAND));
		assertEquals(1, egg.func_190916_E());
		// The true argument builds a client-side world, where the yate must only predict the
		// result.
		World client = new World(true, null, World.field_234918_g_);
		PlayerEntity clientPlayer = new PlayerEntity(client);
		YateEntity.CustomEntity seen = yate(client, 0);
		ItemStack gargar = give(clientPlayer, new ItemStack(GargarItem.block));
		// On the client, gargar returns SUCCESS but uses nothing and tames nothing.
		assertSame(ActionResultType.SUCCESS, seen.func_230254_b_(clientPlayer, Hand.MAIN_HAND));
		assertEquals(1, gargar.func_190916_E());
		assertFalse(seen.func_70909_n());
		give(clientPlayer, new ItemStack(DarmarItem.block));
		// Darmar gets PASS on the client.
		assertSame(ActionResultType.PASS, seen.func_230254_b_(clientPlayer, Hand.MAIN_HAND));
	}

	@Test
	public void gargarBreedsNewYates() {
		YateEntity.CustomEntity yate = yate(world, 0);
		// Only gargar is accepted for breeding; darmar and the empty stack are refused.
		assertTrue(yate.func_70877_b(new ItemStack(GargarItem.block)));
		assertFalse(yate.func_70877_b(new ItemStack(DarmarItem.block)));
		assertFalse(yate.func_70877_b(ItemStack.field_190927_a));
		// The offspring must be a new object of the yate's registered type.
		YateEntity.CustomEntity child = (YateEntity.CustomEntity) yate.func_241840_a(world, yate(world, 0));
		assertNotSame(yate, child);
		assertSame(YateEntity.entity, child.func_200600_R());
	}

	@Test
	public void everyLivingTickShowsFourYatParticles() {
		// One call must add exactly 4 particles, all of them the yat type.
		yate(world, 0).func_70636_d();
		assertEquals(4, world.particles.size());
		assertTrue(world.particles.stream().allMatch(particle -> particle == YatParticle.particle));
	}

	@Test
	public void harturAndGarandAreRegisteredAndTheClientDrawsYateAndGarand() {
		for (EntityType<?> type : new EntityType<?>[] { HarturEntity.entity, GarandEntity.entity }) {
			assertSame(type, ForgeRegistries.ENTITIES.getValue(type.getRegistryName()));
			// Both types must report 20 from func_110138_aP, which matches their base attributes.
			assertEquals(20, ((LivingEntity) type.func_200721_a(world)).func_110138_aP(), 0);
		}
		// Building each renderer from its registered factory proves that the client handlers ran
		// during loading.
		MobRenderer<?, ?> yate = (MobRenderer<?, ?>) RenderingRegistry.FACTORIES.get(YateEntity.entity).createRenderFor(new EntityRendererManager());
		assertTrue(yate.func_217764_d() instanceof BipedModel);
		MobRenderer<?, ?> garand = (MobRenderer<?, ?>) RenderingRegistry.FACTORIES.get(GarandEntity.entity).createRenderFor(new EntityRendererManager());
		assertTrue(garand.func_217764_d() instanceof GarandRenderer.Modelgaran);
	}
}
