// Stand-in for Minecraft's CocoaTreeDecorator: cocoa beside the low logs of some trees. The mod's decorators place their own blocks, so the stand-in keeps only the chance.
package net.minecraft.world.gen.treedecorator;

public abstract class CocoaTreeDecorator extends TreeDecorator {
	protected final float probability;

	public CocoaTreeDecorator(float probability) {
		this.probability = probability;
	}
}
