// Stand-in for Minecraft's Particle: a client particle that moves by its motion, falls by its gravity and expires at its maximum age.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

public abstract class Particle {
	protected double field_187126_f, field_187127_g, field_187128_h;
	protected double field_187129_i, field_187130_j, field_187131_k;
	protected boolean field_187133_m;
	protected int field_70546_d;
	protected int field_70547_e;
	protected float field_70545_g;

	protected Particle(ClientWorld world, double x, double y, double z) {
		this.field_187126_f = x;
		this.field_187127_g = y;
		this.field_187128_h = z;
	}

	public void func_189213_a() {
		if (field_70546_d++ >= field_70547_e) {
			func_187112_i();
			return;
		}
		// Unlike Minecraft, motion gets no 0.98 drag per tick and moves ignore collisions.
		field_187130_j -= 0.04D * field_70545_g;
		field_187126_f += field_187129_i;
		field_187127_g += field_187130_j;
		field_187128_h += field_187131_k;
	}

	public void func_187112_i() {
		field_187133_m = true;
	}

	public boolean func_187113_k() {
		return !field_187133_m;
	}

	public abstract IParticleRenderType func_217558_b();
}
