/*
 * Client-only rendering for the Garand entity. `ModelRegisterHandler`, once subscribed to
 * `ModelRegistryEvent`, binds `GarandEntity.entity` to a `MobRenderer` that draws `Modelgaran`
 * with one fixed texture. The model is a single static part built from boxes in its constructor
 * and drawn as is, with no animation.
 */
package selvonix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import selvonix.entity.GarandEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class GarandRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Shadow size 0.5; every instance uses krinmod:textures/garan.png whatever its state.
			RenderingRegistry.registerEntityRenderingHandler(GarandEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelgaran(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("krinmod:textures/garan.png");
						}
					});
		}
	}

	public static class Modelgaran extends EntityModel<Entity> {
		private final ModelRenderer bb_main;

		public Modelgaran() {
			field_78090_t = 16;
			field_78089_u = 16;
			bb_main = new ModelRenderer(this);
			// The pivot sits at y 24 and box offsets are relative to it. For example, the first
			// box starts at y -2 with height 2, so it spans -2 to 0 from the pivot as a 6 by 2 by
			// 7 slab.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 0).func_228303_a_(-3.0F, -2.0F, -3.0F, 6.0F, 2.0F, 7.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-3.0F, -5.0F, 2.0F, 6.0F, 3.0F, 2.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-3.0F, -7.0F, -3.0F, 6.0F, 2.0F, 7.0F, 0.0F, false);
			// These last six boxes share UV offset (0, 11), while the first three share (0, 0), so
			// each group reuses the same texture region.
			bb_main.func_78784_a(0, 11).func_228303_a_(-3.0F, -5.0F, -3.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(0, 11).func_228303_a_(2.0F, -5.0F, -3.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(0, 11).func_228303_a_(-1.0F, -5.0F, -3.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			bb_main.func_78784_a(0, 11).func_228303_a_(-3.0F, -3.0F, -3.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(0, 11).func_228303_a_(2.0F, -3.0F, -3.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(0, 11).func_228303_a_(-1.0F, -3.0F, -3.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
		}

		/**
		 * Left empty, so the pose never changes with movement or look direction.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// The colour and alpha arguments are not passed on; only the matrix stack, buffer,
			// light and overlay reach the part.
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
