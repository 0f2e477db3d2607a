/*
 * Registers one music disc item, registry name music, through a supplier that builds the nested
 * MusicDiscItemCustom. That class takes its sound from KrinmodModElements.sounds under
 * krinmod:music and sets the KrinmodItemGroup tab and Rarity.RARE.
 */
package selvonix.item;

import selvonix.KrinmodModElements;
import selvonix.itemgroup.KrinmodItemGroup;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@KrinmodModElements.ModElement.Tag
public class MusicItem extends KrinmodModElements.ModElement {
	@ObjectHolder("krinmod:music")
	public static final Item block = null;

	public MusicItem(KrinmodModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		// Deferring construction means the sounds lookup in the constructor runs only when the
		// supplier is invoked.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {

		public MusicDiscItemCustom() {
			// The sound must already be stored under krinmod:music when this runs; whatever get
			// returns for that key is passed straight to MusicDiscItem.
			super(0, KrinmodModElements.sounds.get(new ResourceLocation("krinmod:music")),
					new Item.Properties().func_200916_a(KrinmodItemGroup.tab).func_200917_a(1)
							.func_208103_a(Rarity.RARE));
			setRegistryName("music");
		}

		/**
		 * Returns true for every stack regardless of its state; OnlyIn strips it outside the
		 * client.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}
	}
}
