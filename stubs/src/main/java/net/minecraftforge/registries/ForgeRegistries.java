// Stand-in for Forge's ForgeRegistries: the registries the mod registers into or reads, in the order the loader fires their events (blocks, then items, then the rest).
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.potion.Effect;
import net.minecraft.particles.ParticleType;

public class ForgeRegistries {
	/**
	 * Only the registries below exist here, whereas Forge's class has many more, such as tile
	 * entity types and enchantments.
	 */
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry(EntityType.class);

	// Features, after the blocks they place
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static final IForgeRegistry<net.minecraft.world.gen.feature.Feature<?>> FEATURES = new ForgeRegistry(net.minecraft.world.gen.feature.Feature.class);

	// Potion effects
	public static final IForgeRegistry<Effect> POTIONS = new ForgeRegistry<>(Effect.class);
	// Particle types
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry(ParticleType.class);

	// Biomes (their builders read the blocks) and the tree decorator types they register
	public static final IForgeRegistry<net.minecraft.world.biome.Biome> BIOMES = new ForgeRegistry<>(net.minecraft.world.biome.Biome.class);
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static final IForgeRegistry<net.minecraft.world.gen.treedecorator.TreeDecoratorType<?>> TREE_DECORATOR_TYPES = new ForgeRegistry(
			net.minecraft.world.gen.treedecorator.TreeDecoratorType.class);
}
