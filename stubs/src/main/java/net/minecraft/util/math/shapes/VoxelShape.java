// Stand-in for Minecraft's VoxelShape: a shape made of boxes, in block units.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VoxelShape {
	private final List<double[]> boxes;

	VoxelShape(List<double[]> boxes) {
		this.boxes = boxes;
	}

	public VoxelShape func_197751_a(double x, double y, double z) {
		List<double[]> moved = new ArrayList<>();
		for (double[] b : boxes)
			moved.add(new double[] { b[0] + x, b[1] + y, b[2] + z, b[3] + x, b[4] + y, b[5] + z });
		return new VoxelShape(moved);
	}

	/** The boxes, each as minX, minY, minZ, maxX, maxY, maxZ. */
	public List<double[]> getBoxes() {
		return Collections.unmodifiableList(boxes);
	}
}
