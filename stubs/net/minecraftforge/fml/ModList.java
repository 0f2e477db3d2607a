// Stand-in for the Forge class of this name.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList instance = new ModList();
	/**
	 * Starts empty; Forge fills it by scanning each mod file.
	 */
	private final List<ModFileScanData> scanData = new ArrayList<>();

	public static ModList get() { return instance; }

	public List<ModFileScanData> getAllScanData() { return scanData; }
}
