/*
 * Defines a creature type, its spawn egg, its spawn rules and its stats, plus the creature's
 * behaviour. The static `entity` type built below is shared by every part. The constructor hooks
 * the renderer and attribute handlers onto the mod bus and this element onto the Forge bus.
 * `initElements` hands suppliers of the type and egg to the shared element lists,
 * `addFeatureToBiomes` adds the creature to two named biomes, and `init` registers ground
 * placement and a dungeon weight. `CustomEntity` supplies the AI goals, the feed, heal and tame
 * interaction, breeding and a per-tick particle burst.
 */
package selvonix.entity;

import java.util.Random;
import java.util.function.Supplier;

import selvonix.KrinmodModElements;
import selvonix.entity.renderer.YateRenderer;
import selvonix.item.GargarItem;
import selvonix.itemgroup.KrinmodItemGroup;
import selvonix.particle.YatParticle;

import net.minecraft.block.material.Material;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@KrinmodModElements.ModElement.Tag
public class YateEntity extends KrinmodModElements.ModElement {
	/**
	 * Built once at class load and reused by every registration below. The type is 0.6 by 1.8 in
	 * size, tracked to range 64 with an update interval of 3, and the client builds instances
	 * through the packet constructor of `CustomEntity`.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("yate")
			.setRegistryName("yate"));

	public YateEntity(KrinmodModElements instance) {
		super(instance, 109);
		// Both handlers go on the mod bus, while this instance goes on the Forge bus so that
		// `addFeatureToBiomes` is called for each loading biome.
		FMLJavaModLoadingContext.get().getModEventBus().register(new YateRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Suppliers defer building until the shared element lists are processed; the type supplier
		// and the egg both use the same static entity type.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The two ints are the egg's two colours, passed as signed packed values.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -13421824, -39424,
				new Item.Properties().func_200916_a(KrinmodItemGroup.tab)).setRegistryName("yate_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the biomes krinmod:farkort and krinmod:damork pass; any other name returns without
		// changing the spawns.
		boolean biomeCriteria = false;
		if (new ResourceLocation("krinmod:farkort").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("krinmod:damork").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 20, in groups of 1 to 5 creatures.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 20, 1, 5));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A spawn position is accepted only when the block below it has material
		// `Material.field_151577_b` and `world.func_226659_b_` at the position with argument 0 is
		// above 8, so a value of exactly 8 is rejected.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a()
						== Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
		// Adds the type to the dungeon mob list with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the `MobEntity` base attribute set and overrides four attributes. Each
			// call returns the builder, so the reassignment keeps the chain, and the built map is
			// stored for the shared entity type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 10.0);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 1.2000000000000002);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 4.0);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	/**
	 * Tameable creature whose feeding item, as decided by `func_70877_b`, is only
	 * `GargarItem.block`.
	 */
	public static class CustomEntity extends TameableEntity {
		/**
		 * Ignores the packet and rebuilds through the type constructor with the shared entity
		 * type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the parent's, and the lower number wins when two goals
			// compete. The two target goals at 5 and 10 go into `field_70715_bh` and the others
			// into `field_70714_bg`, so it avoids `HarturEntity` creatures at distance 12 yet also
			// targets them.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, HarturEntity.CustomEntity.class, 12, 1, 1.2));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new OwnerHurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(9, new FollowOwnerGoal(this, 5, 10.0F, 2.0F, false));
			this.field_70715_bh.func_75776_a(10,
					new NearestAttackableTargetGoal(this, HarturEntity.CustomEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// Default result, kept when no branch below assigns another; its value depends on
			// `world.func_201670_d()`.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			// Spawn eggs always go to the parent handler, before any taming or feeding logic.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				// On this side only the outcome is reported: success if the player owns this tamed
				// creature or holds the feeding item, otherwise `PASS`, with no state changed.
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity))
						|| this.func_70877_b(itemstack) ? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d())
								: ActionResultType.PASS;
			} else {
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// Owner path: a food item that is also the feeding item heals by its food
						// value, and any other feeding item heals a flat 4. Both need health below
						// maximum, or else the parent handler runs. Players other than the owner
						// keep the default result.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(item.func_219967_s().func_221466_a());
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else {
							retval = super.func_230254_b_(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					// Untamed and holding the feeding item: the stack is passed to
					// `func_175505_a`, and taming succeeds with chance 1 in 3 when the Forge tame
					// event is not cancelled. For example, if `nextInt(3)` returns 0 and
					// `onAnimalTame` returns false, `func_193101_c` runs with the player and byte
					// 7 is broadcast; any other outcome broadcasts byte 6.
					this.func_175505_a(sourceentity, itemstack);
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// `func_110163_bv` runs on every feed attempt, whether the roll succeeds or
					// not.
					this.func_110163_bv();
					retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
				} else {
					retval = super.func_230254_b_(sourceentity, hand);
					// Untamed with another item: the parent handler decides, and `func_110163_bv`
					// runs only when it returns `SUCCESS` or `CONSUME`.
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME) {
						this.func_110163_bv();
					}
				}
			}
			return retval;
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The offspring is a fresh instance of the shared type, whatever partner is passed as
			// `ageable`. It is initialised with `SpawnReason.BREEDING`, the difficulty at its own
			// position, and null data and tag.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())),
					SpawnReason.BREEDING, null, null);
			return retval;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// A null stack is treated as not the feeding item.
			if (stack == null)
				return false;
			if (GargarItem.block == stack.func_77973_b())
				return true;
			return false;
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Each call emits four `YatParticle` particles, each placed at a random offset of 0 to
			// under 1 block on every axis from the creature's position.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			for (int l = 0; l < 4; ++l) {
				double particleX = x + random.nextFloat();
				double particleY = y + random.nextFloat();
				double particleZ = z + random.nextFloat();
				int i1 = random.nextInt(2) * 2 - 1;
				// Each motion component lies in -0.25 to under 0.25; for example, `nextFloat`
				// returning 0.9 gives (0.9 - 0.5) * 0.5 = 0.2.
				double motionX = (random.nextFloat() - 0.5D) * 0.5D;
				double motionY = (random.nextFloat() - 0.5D) * 0.5D;
				double motionZ = (random.nextFloat() - 0.5D) * 0.5D;
				this.field_70170_p.func_195594_a(YatParticle.particle, particleX, particleY, particleZ, motionX, motionY, motionZ);
			}
		}
	}
}
