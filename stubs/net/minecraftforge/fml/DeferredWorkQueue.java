// Stand-in for the Forge class of this name.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	static final List<Runnable> work = new ArrayList<>();

	public static void runLater(Runnable task) { work.add(task); }
}
