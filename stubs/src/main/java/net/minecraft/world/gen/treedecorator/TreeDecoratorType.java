// Stand-in for Minecraft's TreeDecoratorType: the registered kind of a tree decorator, with its codec.
package net.minecraft.world.gen.treedecorator;

import com.mojang.serialization.Codec;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class TreeDecoratorType<P extends TreeDecorator> extends ForgeRegistryEntry<TreeDecoratorType<?>> {
	/**
	 * Drops the codec, which Minecraft's type keeps.
	 */
	public TreeDecoratorType(Codec<P> codec) {
	}
}
