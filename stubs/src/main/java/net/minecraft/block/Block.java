// Stand-in for Minecraft's Block (with Forge's additions): states, placement, drops and plant soil.
package net.minecraft.block;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

public class Block extends AbstractBlock implements IItemProvider {
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		func_206840_a(builder);
		this.field_176227_L = builder.func_235882_a_(BlockState::new);
		func_180632_j(field_176227_L.func_177621_b());
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	public StateContainer<Block, BlockState> func_176194_O() {
		return field_176227_L;
	}

	protected final void func_180632_j(BlockState state) {
		this.defaultState = state;
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P();
	}

	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
	}

	public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
	}

	@Override
	public Item func_199767_j() {
		return Item.func_220055_a(this);
	}

	/** Blocks that fences and walls never join, whatever their faces. */
	public static boolean func_220073_a(Block block) {
		// Only leaves and the barrier are tested here; Minecraft also excludes pumpkins, jack
		// o'lanterns, melons and shulker boxes.
		return block instanceof LeavesBlock || block == Blocks.field_180401_cv;
	}

	public static List<ItemStack> func_220054_a(BlockState state, ServerWorld world, BlockPos pos, TileEntity te, Entity entity, ItemStack tool) {
		// The loot context gets only the world; Minecraft also gives it the position, tool, block
		// entity and entity.
		return state.func_215693_a(new LootContext.Builder(world));
	}

	public static void func_220075_c(BlockState state, World world, BlockPos pos, TileEntity te, Entity entity, ItemStack tool) {
		if (world instanceof ServerWorld)
			func_220054_a(state, (ServerWorld) world, pos, te, entity, tool).forEach(stack -> func_180635_a(world, pos, stack));
	}

	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		// Drops appear at the exact centre, unchecked by the doTileDrops rule; Minecraft checks
		// it, jitters the spot and sets a pickup delay.
		if (!world.field_72995_K && !stack.func_190926_b())
			world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
	}

	// Forge's additions

	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 0;
	}

	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 0;
	}

	/** Plains plants grow on grass and dirt; a block of the plant's own kind holds it too. */
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
		BlockState plant = plantable.getPlant(world, pos.func_177972_a(facing));
		if (plant.func_177230_c() == this)
			return true;
		PlantType type = plantable.getPlantType(world, pos.func_177972_a(facing));
		if (type == PlantType.PLAINS)
			return this == Blocks.field_196658_i || this == Blocks.field_150346_d;
		if (type == PlantType.BEACH)
			return this == Blocks.field_196658_i || this == Blocks.field_150346_d || this == Blocks.field_150354_m;
		return false;
	}

	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
		return new ItemStack(func_199767_j());
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}

	// Shapes from sixteenths of a block
	public static net.minecraft.util.math.shapes.VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return net.minecraft.util.math.shapes.VoxelShapes.box(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
	}

	// The number of a block state, as world events carry it
	private static final List<BlockState> STATE_IDS = new java.util.ArrayList<>();

	public static synchronized int func_196246_j(BlockState state) {
		// Numbers follow the order states are first asked for, so they are not Minecraft's
		// registry ids.
		if (!STATE_IDS.contains(state))
			STATE_IDS.add(state);
		return STATE_IDS.indexOf(state);
	}
}
