// Stand-in for the Minecraft class of this name.
package net.minecraft.util.text;

public interface ITextComponent {
}
