// Stand-in for Minecraft's AbstractBlock: block properties and the behaviour every block shares.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.loot.LootContext;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Material field_149764_J;
	protected final AbstractBlock.Properties field_235684_aB_;
	protected final boolean field_149789_z;

	public AbstractBlock(AbstractBlock.Properties properties) {
		this.field_149764_J = properties.material;
		this.field_235684_aB_ = properties;
		this.field_149789_z = properties.blocksMovement;
	}

	/** With no loot tables in the stand-in, the table's own drops are always empty. */
	public List<net.minecraft.item.ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return Collections.emptyList();
	}

	public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		// Only the opaque flag decides between 15 and 0; Minecraft also weighs the block's shape
		// and gives 1 to blocks that stop sky light.
		return field_235684_aB_.opaque ? 15 : 0;
	}

	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state;
	}

	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		return state;
	}

	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return ActionResultType.PASS;
	}

	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
	}

	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	}

	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		func_225534_a_(state, world, pos, random);
	}

	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		return true;
	}

	public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
		return field_149764_J.func_76222_j() && (context.func_195996_i().func_190926_b() || context.func_195996_i().func_77973_b() != state.func_177230_c().func_199767_j());
	}

	/** The stand-in's own rule for a full, solid face: solid blocks of a full cube. */
	public boolean isFullCube(BlockState state) {
		return field_149764_J.func_76220_a() && field_149789_z;
	}

	public static class Properties {
		private Material material;
		private float hardness;
		private boolean requiresTool, ticksRandomly, opaque = true, blocksMovement = true;
		private int harvestLevel = -1;
		private ToolType harvestTool;

		public static Properties func_200945_a(Material material) {
			Properties p = new Properties();
			p.material = material;
			return p;
		}

		/** The stand-in plays no block sounds. */
		public Properties func_200947_a(SoundType sound) {
			return this;
		}

		/**
		 * Resistance is ignored and only hardness kept; Minecraft stores both, resistance
		 * governing explosions.
		 */
		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			return this;
		}

		public Properties func_200943_b(float hardnessAndResistance) {
			return func_200948_a(hardnessAndResistance, hardnessAndResistance);
		}

		public Properties func_200946_b() {
			return func_200943_b(0.0F);
		}

		public Properties harvestLevel(int level) {
			this.harvestLevel = level;
			return this;
		}

		public Properties harvestTool(ToolType tool) {
			this.harvestTool = tool;
			return this;
		}

		public Properties func_235861_h_() {
			this.requiresTool = true;
			return this;
		}

		public Properties func_200944_c() {
			this.ticksRandomly = true;
			return this;
		}

		public Properties func_226896_b_() {
			this.opaque = false;
			return this;
		}

		public Properties func_200942_a() {
			this.blocksMovement = false;
			this.opaque = false;
			return this;
		}

		/** The stand-in has no light, sliding, walking speed, jumping, suffocation, sight or light blocking, so these are not kept. */
		public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
			return this;
		}

		public Properties func_200941_a(float slipperiness) {
			return this;
		}

		public Properties func_226897_b_(float speedFactor) {
			return this;
		}

		public Properties func_226898_c_(float jumpFactor) {
			return this;
		}

		public Properties func_235852_d_(IPositionPredicate predicate) {
			return this;
		}

		public Properties func_235856_e_(IPositionPredicate predicate) {
			return this;
		}

		public Properties func_235828_a_(IPositionPredicate predicate) {
			return this;
		}
	}

	public interface IPositionPredicate {
		boolean test(BlockState state, IBlockReader reader, BlockPos pos);
	}

	public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
		protected AbstractBlockState(Block block, Map<Property<?>, Comparable<?>> values) {
			super(block, values);
		}

		protected abstract BlockState func_230340_p_();

		public Block func_177230_c() {
			return field_235892_c_;
		}

		public Material func_185904_a() {
			return field_235892_c_.field_149764_J;
		}

		public float func_185887_b(IBlockReader world, BlockPos pos) {
			return field_235892_c_.field_235684_aB_.hardness;
		}

		public boolean func_204519_t() {
			return field_235892_c_.field_235684_aB_.ticksRandomly;
		}

		public boolean func_235783_q_() {
			return field_235892_c_.field_235684_aB_.requiresTool;
		}

		public boolean func_200132_m() {
			return field_235892_c_.field_235684_aB_.opaque && field_235892_c_.field_149764_J.func_76220_a();
		}

		public boolean func_196958_f() {
			return field_235892_c_ instanceof AirBlock;
		}

		public int getHarvestLevel() {
			return field_235892_c_.field_235684_aB_.harvestLevel;
		}

		public ToolType getHarvestTool() {
			return field_235892_c_.field_235684_aB_.harvestTool;
		}

		public boolean func_196955_c(IWorldReader world, BlockPos pos) {
			return field_235892_c_.func_196260_a(func_230340_p_(), world, pos);
		}

		public BlockState func_185907_a(Rotation rotation) {
			return field_235892_c_.func_185499_a(func_230340_p_(), rotation);
		}

		public List<net.minecraft.item.ItemStack> func_215693_a(LootContext.Builder builder) {
			return field_235892_c_.func_220076_a(func_230340_p_(), builder);
		}

		public BlockState func_196956_a(Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			return field_235892_c_.func_196271_a(func_230340_p_(), facing, facingState, world, currentPos, facingPos);
		}

		public ActionResultType func_227031_a_(World world, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
			return field_235892_c_.func_225533_a_(func_230340_p_(), world, hit.func_216350_a(), player, hand, hit);
		}

		public void func_196950_a(World world, BlockPos pos, Entity entity) {
			field_235892_c_.func_196262_a(func_230340_p_(), world, pos, entity);
		}

		public void func_227034_b_(ServerWorld world, BlockPos pos, Random random) {
			field_235892_c_.func_225542_b_(func_230340_p_(), world, pos, random);
		}

		public boolean func_196953_a(BlockItemUseContext context) {
			return field_235892_c_.func_196253_a(func_230340_p_(), context);
		}

		/** Whether the face is a full solid face, by the stand-in's full-cube rule. */
		public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction face) {
			return field_235892_c_.isFullCube(func_230340_p_());
		}
	}

	// The block's outline shape, a full cube unless the block says otherwise
	public net.minecraft.util.math.shapes.VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, net.minecraft.util.math.shapes.ISelectionContext context) {
		return net.minecraft.util.math.shapes.VoxelShapes.box(0, 0, 0, 1, 1, 1);
	}
}
