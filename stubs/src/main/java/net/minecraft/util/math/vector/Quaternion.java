// Stand-in for Minecraft's Quaternion: a rotation.
package net.minecraft.util.math.vector;

public final class Quaternion {
	final float x, y, z, w;

	public Quaternion(Vector3f axis, float angle, boolean degrees) {
		float a = degrees ? (float) Math.toRadians(angle) : angle;
		float s = (float) Math.sin(a / 2.0F);
		this.x = axis.func_195899_a() * s;
		this.y = axis.func_195900_b() * s;
		this.z = axis.func_195902_c() * s;
		this.w = (float) Math.cos(a / 2.0F);
	}
}
