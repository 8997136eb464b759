// Stand-in for Minecraft's Effects: the vanilla effects the mod gives.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76424_c = vanilla("speed", EffectType.BENEFICIAL);
	public static final Effect field_76421_d = vanilla("slowness", EffectType.HARMFUL);
	public static final Effect field_76419_f = vanilla("mining_fatigue", EffectType.HARMFUL);
	public static final Effect field_76420_g = vanilla("strength", EffectType.BENEFICIAL);
	public static final Effect field_76433_i = vanilla("instant_damage", EffectType.HARMFUL);
	public static final Effect field_76431_k = vanilla("nausea", EffectType.HARMFUL);
	public static final Effect field_76440_q = vanilla("blindness", EffectType.HARMFUL);
	public static final Effect field_76438_s = vanilla("hunger", EffectType.HARMFUL);
	public static final Effect field_76437_t = vanilla("weakness", EffectType.HARMFUL);
	public static final Effect field_76436_u = vanilla("poison", EffectType.HARMFUL);
	public static final Effect field_82731_v = vanilla("wither", EffectType.HARMFUL);
	public static final Effect field_76443_y = vanilla("saturation", EffectType.BENEFICIAL);
	public static final Effect field_188423_x = vanilla("glowing", EffectType.NEUTRAL);
	public static final Effect field_188424_y = vanilla("levitation", EffectType.HARMFUL);
	public static final Effect field_204839_B = vanilla("slow_falling", EffectType.BENEFICIAL);

	private static Effect vanilla(String id, EffectType type) {
		Effect effect = new Effect(type, 0);
		// Only the name is set here, while Minecraft also registers each effect in its registry.
		effect.setRegistryName("minecraft:" + id);
		return effect;
	}
}
