// Stand-in for Forge's ModList: the loaded mods' ids and the scan data of their classes.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final List<ModFileScanData> scanData = new ArrayList<>();
	private final List<String> mods = new ArrayList<>();

	public static ModList get() {
		return INSTANCE;
	}

	public List<ModFileScanData> getAllScanData() {
		return scanData;
	}

	/** Called by the loader for each mod it finds. */
	public void addMod(String modId, ModFileScanData data) {
		mods.add(modId);
		scanData.add(data);
	}
}
