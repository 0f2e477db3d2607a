// Stand-in for the Minecraft class of this name.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
