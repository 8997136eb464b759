// Stand-in for Minecraft's FlowerBlock: a bush with the effect it gives suspicious stew.
package net.minecraft.block;

import net.minecraft.potion.Effect;

public class FlowerBlock extends BushBlock {
	private final int stewEffectDuration;

	/**
	 * The effect is dropped and the duration kept as given, whereas Minecraft keeps the effect for
	 * stew and multiplies a lasting effect's duration by 20.
	 */
	public FlowerBlock(Effect effect, int effectDuration, AbstractBlock.Properties properties) {
		super(properties);
		this.stewEffectDuration = effectDuration;
	}

	public int func_220095_e() {
		return stewEffectDuration;
	}
}
