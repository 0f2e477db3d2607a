// Stand-in for the Minecraft class of this name.
package net.minecraft.entity.ai.attributes;

public class Attribute {
}
