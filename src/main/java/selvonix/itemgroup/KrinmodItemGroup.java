/*
 * Creates the creative tab during initElements; item suppliers read the static field when they run
 * at registration.
 */
package selvonix.itemgroup;

import selvonix.KrinmodModElements;
import selvonix.item.KringotItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The mod's creative tab, which every item's properties name.
 */
@KrinmodModElements.ModElement.Tag
public class KrinmodItemGroup extends KrinmodModElements.ModElement {
	/**
	 * This stays null until initElements runs, and item suppliers only read it later, at
	 * registration.
	 */
	public static ItemGroup tab;

	public KrinmodItemGroup(KrinmodModElements instance) {
		// Sort key 1 makes this the lowest among the shown elements, so the tab exists before any
		// other element's initElements.
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("krinmod") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Read on each call, so the icon uses the registered kringot item rather than the
				// null it held before registration.
				return new ItemStack(KringotItem.block, 1);
			}
		};
	}
}
