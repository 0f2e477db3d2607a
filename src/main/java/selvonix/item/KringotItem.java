/*
 * Adds the kringot item to the creative tab; the holder field then exposes the registered
 * instance, which KrinmodItemGroup uses as the tab icon.
 */
package selvonix.item;

import selvonix.KrinmodModElements;
import selvonix.itemgroup.KrinmodItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The Krin ingot: repairs the Krinarm armor and the Kriniz tools.
 */
@KrinmodModElements.ModElement.Tag
public class KringotItem extends KrinmodModElements.ModElement {
	/**
	 * This holder is null until item registration, so reading it any earlier would give the tab a
	 * null icon item.
	 */
	@ObjectHolder("krinmod:kringot")
	public static final Item block = null;

	public KringotItem(KrinmodModElements instance) {
		// With sort key 2, this is the first item supplier queued, right after the tab element
		// (1).
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(KrinmodItemGroup.tab)).setRegistryName("kringot"));
	}
}
