// Stand-in for Forge's ModList: the scan data of the loaded mods' classes.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Only scan data is held here, with no isLoaded or mod containers as in Forge.
 */
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final List<ModFileScanData> scanData = new ArrayList<>();

	public static ModList get() {
		return INSTANCE;
	}

	public List<ModFileScanData> getAllScanData() {
		return scanData;
	}

	/** Called by the loader for each mod it finds. */
	public void addMod(ModFileScanData data) {
		scanData.add(data);
	}
}
