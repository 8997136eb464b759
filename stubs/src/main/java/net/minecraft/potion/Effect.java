// Stand-in for Minecraft's Effect: a kind of potion effect, helpful or harmful, with its colour.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	/**
	 * Drops the type and colour, which Minecraft's Effect keeps.
	 */
	protected Effect(EffectType type, int liquidColor) {
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
