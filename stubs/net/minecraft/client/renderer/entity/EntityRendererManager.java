// Stand-in for the Minecraft class of this name.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
