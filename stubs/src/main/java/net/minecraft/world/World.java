// Stand-in for Minecraft's World: block states by position, the entities in it, and its dimension key.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.AxisAlignedBB;

public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether"));
	public static final RegistryKey<World> field_234920_i_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_end"));

	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	private final RegistryKey<World> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected long dayTime = 1000;

	protected World(RegistryKey<World> dimension, boolean isRemote) {
		this.dimension = dimension;
		this.field_72995_K = isRemote;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public Random func_201674_k() {
		return field_73012_v;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	/** Flag 2 updates the six neighbours' shapes (unless flag 16 is set too). */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		if (state.func_196958_f())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		// Minecraft runs these shape updates whenever flag 16 is clear, even without flag 2, and
		// caps their depth; flag 1 notifies no neighbour here.
		if ((flags & 2) != 0 && (flags & 16) == 0) {
			for (Direction d : Direction.values()) {
				BlockPos other = pos.func_177972_a(d);
				BlockState there = func_180495_p(other);
				if (there.func_196958_f())
					continue;
				BlockState updated = there.func_196956_a(d.func_176734_d(), state, this, other, pos);
				if (updated == there)
					continue;
				if (updated.func_196958_f())
					func_225521_a_(other, (flags & 32) == 0, null);
				else
					func_180501_a(other, updated, flags & ~1);
			}
		}
		return true;
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	@Override
	public boolean func_217377_a(BlockPos pos, boolean isMoving) {
		// Always air here; Minecraft puts back the block's fluid, so removing a waterlogged block
		// leaves water.
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3 | (isMoving ? 64 : 0));
	}

	@Override
	public boolean func_225521_a_(BlockPos pos, boolean dropBlock, Entity entity) {
		// No break effect is played here and the block always becomes air; Minecraft plays the
		// break event and keeps any fluid.
		BlockState state = func_180495_p(pos);
		if (state.func_196958_f())
			return false;
		if (dropBlock)
			Block.func_220075_c(state, this, pos, null, entity, ItemStack.field_190927_a);
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	/** The entities in this world, in the order they were added. */
	public List<Entity> getEntities() {
		return Collections.unmodifiableList(new ArrayList<>(entities));
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	/** Positions that hold a block other than air. */
	public Map<BlockPos, BlockState> getBlocks() {
		return Collections.unmodifiableMap(blocks);
	}

	public void func_72877_b(long time) {
		this.dayTime = time;
	}

	public boolean func_72935_r() {
		// Minecraft instead tests how far the sky has darkened, which weather also affects, and
		// fixed-time dimensions never count as day.
		long t = dayTime % 24000L;
		return t < 12300L || t > 23850L;
	}

	// World events and sounds played here (recorded), and the world's biome
	private final Map<Integer, List<BlockPos>> worldEvents = new HashMap<>();
	private final List<net.minecraft.util.SoundEvent> sounds = new ArrayList<>();
	private ResourceLocation biome = new ResourceLocation("plains");

	@Override
	public void func_217379_c(int type, BlockPos pos, int data) {
		worldEvents.computeIfAbsent(type, t -> new ArrayList<>()).add(pos);
	}

	/** Where world events of this type were played, in order. */
	public List<BlockPos> getWorldEvents(int type) {
		return Collections.unmodifiableList(worldEvents.getOrDefault(type, Collections.emptyList()));
	}

	/** A sound at a block, for the players near it but the one given. */
	public void func_184133_a(net.minecraft.entity.player.PlayerEntity player, BlockPos pos, net.minecraft.util.SoundEvent sound, net.minecraft.util.SoundCategory category,
			float volume, float pitch) {
		sounds.add(sound);
	}

	/** A sound played on this side only. */
	public void func_184134_a(double x, double y, double z, net.minecraft.util.SoundEvent sound, net.minecraft.util.SoundCategory category, float volume, float pitch,
			boolean distanceDelay) {
		sounds.add(sound);
	}

	/** The sounds played in this world, in order. */
	public List<net.minecraft.util.SoundEvent> getSounds() {
		return Collections.unmodifiableList(sounds);
	}

	/** The biome at a position: the stand-in's worlds are one biome, plains unless set. */
	public ResourceLocation getBiomeName(BlockPos pos) {
		return biome;
	}

	public void setBiomeName(ResourceLocation biome) {
		this.biome = biome;
	}

	// Particles and sounds recorded, entities found in a box, entity collisions
	protected final List<IParticleData> particles = new ArrayList<>();

	public void func_195594_a(IParticleData particle, double x, double y, double z, double vx, double vy, double vz) {
		particles.add(particle);
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound);
	}

	/** Every particle added or sent from this world, in order. */
	public List<IParticleData> getParticles() {
		return Collections.unmodifiableList(particles);
	}

	/** The stand-in's worlds play on normal difficulty. */
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(Difficulty.NORMAL);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
		// Spectators are included here; Minecraft's two-argument lookup leaves them out.
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && e.func_174813_aQ().func_72326_a(box))
				found.add((T) e);
		return found;
	}

	/** True when no other entity's box overlaps this entity's. */
	@Override
	public boolean func_226668_i_(Entity entity) {
		// Minecraft skips entities that don't block spawning, such as dropped items, so more
		// entities block here.
		for (Entity e : entities)
			if (e != entity && e.func_70089_S() && e.func_174813_aQ().func_72326_a(entity.func_174813_aQ()))
				return false;
		return true;
	}

	// Neighbour notification (no block of the mod reacts to a neighbour's change)
	public void func_195593_d(BlockPos pos, Block block) {
	}

	// The server a world belongs to
	/** The server of this world; a world made on its own has none. */
	public net.minecraft.server.MinecraftServer func_73046_m() {
		return null;
	}
}
