/*
 * Provides a ranged item and the projectile entity it fires. The constructor registers
 * DimkotRenderer's handler on the mod event bus, and initElements queues both the item and the
 * shared static arrow EntityType. func_77659_a only calls func_184598_c. Firing happens in
 * func_77615_a, which calls the first shoot overload to create, aim and spawn an ArrowCustomEntity
 * along the shooter's func_70040_Z vector. The second overload aims at a target entity instead,
 * with damage and knockback fixed inside it.
 */
package selvonix.item;

import java.util.Random;

import selvonix.KrinmodModElements;
import selvonix.entity.renderer.DimkotRenderer;
import selvonix.itemgroup.KrinmodItemGroup;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@KrinmodModElements.ModElement.Tag
public class DimkotItem extends KrinmodModElements.ModElement {
	@ObjectHolder("krinmod:dimkot")
	public static final Item block = null;
	/**
	 * Built once when the class loads and shared by initElements, both shoot overloads and the
	 * packet constructor, so registration and every projectile use this one instance.
	 * setCustomClientFactory routes client-side spawning to the packet constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletdimkot").setRegistryName("entitybulletdimkot");

	public DimkotItem(KrinmodModElements instance) {
		super(instance, 10);
		FMLJavaModLoadingContext.get().getModEventBus().register(new DimkotRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

				public static class ItemRanged extends Item {
					public ItemRanged() {
						super(new Item.Properties().func_200916_a(KrinmodItemGroup.tab).func_200918_c(1200));
						setRegistryName("dimkot");
					}

					@Override
					public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
						// Nothing is fired here: the hand is passed to func_184598_c, and the
						// stack in that hand is returned with SUCCESS, leaving firing to
						// func_77615_a.
						entity.func_184598_c(hand);
						return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
					}

					@Override
					public UseAction func_77661_b(ItemStack itemstack) { return UseAction.CROSSBOW; }

					@Override
					public int func_77626_a(ItemStack itemstack) { return 72000; }

					@Override
					public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
						// Both checks guard the cast below. Only a ServerPlayerEntity in a world
						// whose field_72995_K is false fires, and any other caller does nothing.
						if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
							ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
							// Uses power 4, damage 70 and knockback 5, with field_77697_d
							// supplying the Random that shoot uses for the sound's last argument.
							ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 4, 70, 5);
							// The callback reads the player's hand through func_184600_cs when it
							// runs, not the hand that was passed to func_77659_a.
							itemstack.func_222118_a(1, entity, e -> {
								e.func_213334_d(entity.func_184600_cs());
							});
							entityarrow.field_70251_a = ArrowCustomEntity.PickupStatus.DISALLOWED;
						}
					}
				}

				/**
				 * Because _interface is set, OnlyIn strips only the IRendersAsItem interface
				 * outside the client, so the entity class itself still loads on both sides.
				 */
				@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
				public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
					public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) { super(arrow, world); }

					public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) { super(type, world); }

					public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) { super(type, x, y, z, world); }

					public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) { super(type, entity, world); }

					@Override
					public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }

					@OnlyIn(Dist.CLIENT)
					public ItemStack func_184543_l() { return null; }

					@Override
					protected ItemStack func_184550_j() { return null; }

					@Override
					protected void func_184548_a(LivingEntity entity) {
						// The superclass handling runs first; then the hit entity's func_85035_bI
						// value is written back one lower through func_85034_r.
						super.func_184548_a(entity);
						entity.func_85034_r(entity.func_85035_bI() - 1);
					}

					@Override
					public void func_70071_h_() {
						// Once field_70254_i is true after the normal update, the entity removes
						// itself through func_70106_y.
						super.func_70071_h_();
						if (this.field_70254_i)
							this.func_70106_y();
					}
				}

			/**
			 * Passes power * 2 and 0f as the last two func_70186_c arguments, so power 4 gives 8.
			 * The sound's last argument is 1 / (r * 0.5 + 1) + power / 2, with r from nextFloat()
			 * in [0, 1); for power 4 it lies in (2.667, 3].
			 */
			public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
				ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0f);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(damage);
				entityarrow.func_70240_a(knockback);
				world.func_217376_c(entityarrow);
				world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")),
						SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
				return entityarrow;
			}

			public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
				ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
				double dx = target.func_226277_ct_() - entity.func_226277_ct_();
				// dy is an absolute height, not an offset; the aim call subtracts the arrow's own
				// y to turn it into one.
				double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
				double dz = target.func_226281_cx_() - entity.func_226281_cx_();
				// The vertical term is raised by 0.2 times the horizontal distance, so farther
				// targets get a higher aim; e.g. dx = 3 and dz = 4 give distance 5, which adds
				// 1.0.
				entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_()
						+ (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 8, 12.0F);
				entityarrow.func_174810_b(true);
				entityarrow.func_70239_b(70);
				entityarrow.func_70240_a(5);
				entityarrow.func_70243_d(true);
				entity.field_70170_p.func_217376_c(entityarrow);
				entity.field_70170_p.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")),
						SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
				return entityarrow;
			}

}
