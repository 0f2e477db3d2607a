// Stand-in for the Minecraft class of this name.
package net.minecraft.entity.ai.goal;

/** Goals are kept, not run: the stand-in ticks no AI. */
public abstract class Goal {
}
