// Stand-in for Minecraft's Material: what a block is made of.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(false, false, false, true, false);
	public static final Material field_151586_h = new Material(false, false, false, true, true);
	public static final Material field_151576_e = new Material(true, true, false, false, false);
	public static final Material field_151575_d = new Material(true, true, true, false, false);
	public static final Material field_151573_f = new Material(true, true, false, false, false);
	public static final Material field_151585_k = new Material(false, false, false, false, false);
	public static final Material field_151582_l = new Material(false, false, true, true, false);
	public static final Material field_151594_q = new Material(true, true, false, false, false);
	public static final Material field_151598_x = new Material(true, true, false, false, false);
	public static final Material field_151577_b = new Material(true, true, false, false, false);
	public static final Material field_151578_c = new Material(true, true, false, false, false);
	public static final Material field_151584_j = new Material(true, true, true, false, false);
	public static final Material field_151581_o = new Material(false, false, false, true, false);

	private final boolean solid, blocksMovement, flammable, replaceable, liquid;

	private Material(boolean solid, boolean blocksMovement, boolean flammable, boolean replaceable, boolean liquid) {
		this.solid = solid;
		this.blocksMovement = blocksMovement;
		this.flammable = flammable;
		this.replaceable = replaceable;
		this.liquid = liquid;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean func_76222_j() {
		return replaceable;
	}

	// issue 8: portals
	public static final Material field_151567_E = new Material(false, false, false, false, false);
}
