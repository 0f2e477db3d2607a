// Stand-in for the Minecraft class of this name.
package net.minecraft.particles;

public interface IParticleData {
}
