// Stand-in for the Forge class of this name.
package net.minecraftforge.common.util;

/** How an entity is placed in another dimension: by default at the same position. */
public interface ITeleporter {
}
