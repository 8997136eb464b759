// Stand-in for Minecraft's Matrix4f: a 4x4 transform (row-major).
package net.minecraft.util.math.vector;

public final class Matrix4f {
	final float[] m = new float[16];

	public Matrix4f() {
	}

	public Matrix4f(Matrix4f other) {
		System.arraycopy(other.m, 0, m, 0, 16);
	}

	public static Matrix4f identity() {
		Matrix4f r = new Matrix4f();
		r.m[0] = r.m[5] = r.m[10] = r.m[15] = 1.0F;
		return r;
	}

	public static Matrix4f func_226593_a_(float x, float y, float z) {
		Matrix4f r = identity();
		r.m[3] = x;
		r.m[7] = y;
		r.m[11] = z;
		return r;
	}

	public static Matrix4f func_226596_a_(float x, float y, float z) {
		Matrix4f r = identity();
		r.m[0] = x;
		r.m[5] = y;
		r.m[10] = z;
		return r;
	}

	public Matrix4f(Quaternion q) {
		float xx = 2 * q.x * q.x, yy = 2 * q.y * q.y, zz = 2 * q.z * q.z;
		float xy = q.x * q.y, yz = q.y * q.z, zx = q.z * q.x, xw = q.x * q.w, yw = q.y * q.w, zw = q.z * q.w;
		m[0] = 1 - yy - zz;
		m[5] = 1 - zz - xx;
		m[10] = 1 - xx - yy;
		m[1] = 2 * (xy - zw);
		m[4] = 2 * (xy + zw);
		m[2] = 2 * (zx + yw);
		m[8] = 2 * (zx - yw);
		m[6] = 2 * (yz - xw);
		m[9] = 2 * (yz + xw);
		m[15] = 1.0F;
	}

	/** this = this * other */
	public void func_226595_a_(Matrix4f other) {
		float[] r = new float[16];
		for (int i = 0; i < 4; i++)
			for (int j = 0; j < 4; j++) {
				float s = 0;
				for (int k = 0; k < 4; k++)
					s += m[i * 4 + k] * other.m[k * 4 + j];
				r[i * 4 + j] = s;
			}
		System.arraycopy(r, 0, m, 0, 16);
	}

	public Matrix4f func_226601_d_() {
		return new Matrix4f(this);
	}

	/** Transforms the point (x, y, z). */
	public float[] transform(float x, float y, float z) {
		return new float[] { m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7], m[8] * x + m[9] * y + m[10] * z + m[11] };
	}
}
