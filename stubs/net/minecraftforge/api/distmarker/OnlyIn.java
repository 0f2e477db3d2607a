// Stand-in for the Forge class of this name.
package net.minecraftforge.api.distmarker;

/** Marks what exists on one side only; the stand-in runs as the client and strips nothing. */
public @interface OnlyIn {
	Dist value();

	Class<?> _interface() default Object.class;
}
