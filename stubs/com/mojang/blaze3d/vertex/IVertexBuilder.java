// Stand-in for the Minecraft class of this name.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
