package selvonix.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The portv_7 screen. Its 392 x 183 size holds every slot Portv7Gui lays out: the widest column ends
 * at x 368 + 16 and the hotbar at y 159 + 16, with 8 to spare.
 */
@OnlyIn(Dist.CLIENT)
public class Portv7GuiWindow extends ContainerScreen<Portv7Gui.GuiContainerMod> {
	private static final ResourceLocation texture = new ResourceLocation("krinmod:textures/portv_7.png");

	public Portv7GuiWindow(Portv7Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.field_146999_f = 392;
		this.field_147000_g = 183;
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		func_238463_a_(ms, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g,
				this.field_146999_f, this.field_147000_g);
	}
}
