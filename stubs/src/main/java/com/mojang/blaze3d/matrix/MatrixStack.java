// Stand-in for Minecraft's MatrixStack: a stack of transforms.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
	private final Deque<Entry> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.add(new Entry(Matrix4f.identity()));
	}

	public void func_227861_a_(double x, double y, double z) {
		stack.getLast().matrix.func_226595_a_(Matrix4f.func_226593_a_((float) x, (float) y, (float) z));
	}

	public void func_227862_a_(float x, float y, float z) {
		stack.getLast().matrix.func_226595_a_(Matrix4f.func_226596_a_(x, y, z));
	}

	public void func_227863_a_(Quaternion rotation) {
		stack.getLast().matrix.func_226595_a_(new Matrix4f(rotation));
	}

	public void func_227860_a_() {
		stack.addLast(new Entry(stack.getLast().matrix.func_226601_d_()));
	}

	public void func_227865_b_() {
		stack.removeLast();
	}

	public Entry func_227866_c_() {
		return stack.getLast();
	}

	public static final class Entry {
		/**
		 * Only the pose matrix is kept; Minecraft's entry also holds a normal matrix that rotation
		 * and scaling update.
		 */
		private final Matrix4f matrix;

		Entry(Matrix4f matrix) {
			this.matrix = matrix;
		}

		public Matrix4f func_227870_a_() {
			return matrix;
		}
	}
}
