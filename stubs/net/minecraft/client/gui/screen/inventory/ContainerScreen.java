// Stand-in for the Minecraft class of this name.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> {
	protected final T field_147002_h;
	public int field_146999_f = 176;
	public int field_147000_g = 166;
	protected int field_147003_i;
	protected int field_147009_r;

	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) { this.field_147002_h = container; }

	protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y);

	/** Draws part of the bound texture: nothing is drawn here. */
	public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height,
			int textureWidth, int textureHeight) {}
}
