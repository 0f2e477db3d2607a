package selvonix.entity.renderer;

import selvonix.item.DimkotItem;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Client-only renderer setup for the dimkot's bullet. The bullet has no item to draw, so it is drawn
 * as an arrow.
 */
@OnlyIn(Dist.CLIENT)
public class DimkotRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(DimkotItem.arrow, renderManager -> new ArrowRenderer(renderManager) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("krinmod:textures/entitybulletdimkot.png");
				}
			});
		}
	}
}
