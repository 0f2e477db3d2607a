/*
 * Creates the yat particle type when the class loads and registers it itself on the particle
 * registry event, outside KrinmodMod's supplier lists.
 */
package selvonix.particle;

import selvonix.KrinmodModElements;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The yat particle type, which every yate emits.
 */
@KrinmodModElements.ModElement.Tag
public class YatParticle extends KrinmodModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(false);

	public YatParticle(KrinmodModElements instance) {
		super(instance, 108);
		// Subscribing this instance is what makes registerParticleType run; KrinmodMod has no
		// particle handler of its own.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		// Registers under "yat", so KrinmodModTest can find it as krinmod:yat.
		event.getRegistry().register(particle.setRegistryName("yat"));
	}
}
