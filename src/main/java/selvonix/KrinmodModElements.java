/*
 * Discovers the mod's elements and collects what they register. The constructor walks Forge's
 * annotation scan data for ModElement.Tag and creates each tagged class through its
 * (KrinmodModElements) constructor. It sorts the elements by ascending sortid and then calls
 * initElements on each, which is when they append suppliers to the blocks, items and entities
 * lists. KrinmodMod reads those lists during the registry events. addNetworkMessage gives channel
 * messages consecutive IDs in call order.
 */
package selvonix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class of the mod tagged as a mod element, builds them in sortid order, and holds what
 * they add for registration.
 */
public class KrinmodModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static, unlike the supplier lists, so KrinmodMod reads it through the class. Each
	 * constructor run puts the same key again, which replaces the entry rather than adding one.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	private final List<ModElement> elements = new ArrayList<>();
	private int messageID = 0;

	public KrinmodModElements() {
		sounds.put(new ResourceLocation("krinmod", "music"), new SoundEvent(new ResourceLocation("krinmod", "music")));
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses are created; a tagged class that extends a
						// subclass of ModElement is skipped.
						if (clazz.getSuperclass() == ModElement.class)
							elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
					}
		} catch (ReflectiveOperationException e) {
			// Any reflective failure, such as a tagged class without a (KrinmodModElements)
			// constructor, aborts the whole constructor.
			throw new RuntimeException(e);
		}
		// List.sort is stable, so equal sortids keep scan order. The lists therefore fill in
		// sortid order, for example kringot (2), then betonite (3), then kortik (59).
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The ID is taken before the increment, so the first message gets 0 and the second gets 1;
		// the order of calls decides each message's ID.
		KrinmodMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Base of every element. A subclass passes its shared KrinmodModElements and its sort key,
	 * then overrides the two empty hooks as needed.
	 */
	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final KrinmodModElements elements;
		protected final int sortid;

		public ModElement(KrinmodModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once, after all elements are created and sorted; this is where subclasses add
		 * suppliers.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}
	}
}
