// Stand-in for Minecraft's ItemCameraTransforms: how an item is held or shown.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
	public enum TransformType {
		/**
		 * Only four of Minecraft's transform types.
		 */
		NONE, THIRD_PERSON_RIGHT_HAND, HEAD, GROUND
	}
}
