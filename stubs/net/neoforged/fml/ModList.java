// Stand-in for FML's ModList: which mods are present.
package net.neoforged.fml;

import java.util.Set;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private Set<String> mods = Set.of();

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modTarget) {
		return mods.contains(modTarget);
	}

	/** Stand-in only: the loader sets the mod ids present. */
	public void setLoaded(Set<String> mods) {
		this.mods = Set.copyOf(mods);
	}
}
