// Stand-in for Minecraft's Material: what a block is made of.
package net.minecraft.block.material;

/**
 * Only solidity and replaceability are kept; Minecraft's materials also carry liquid,
 * flammability, motion blocking, push reaction and map color.
 */
public final class Material {
	public static final Material field_151579_a = new Material(false, true);
	public static final Material field_151586_h = new Material(false, true);
	public static final Material field_151576_e = new Material(true, false);
	public static final Material field_151575_d = new Material(true, false);
	public static final Material field_151573_f = new Material(true, false);
	public static final Material field_151585_k = new Material(false, false);
	public static final Material field_151582_l = new Material(false, true);
	public static final Material field_151594_q = new Material(true, false);
	public static final Material field_151598_x = new Material(true, false);
	public static final Material field_151577_b = new Material(true, false);
	public static final Material field_151578_c = new Material(true, false);
	public static final Material field_151584_j = new Material(true, false);
	public static final Material field_151581_o = new Material(false, true);

	private final boolean solid, replaceable;

	private Material(boolean solid, boolean replaceable) {
		this.solid = solid;
		this.replaceable = replaceable;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean func_76222_j() {
		return replaceable;
	}

	// Portals
	public static final Material field_151567_E = new Material(false, false);
}
