/*
 * Registers an axis-oriented log block with its BlockItem, mined with an axe, flammable at 10, and
 * able to sustain any plant. The state holds a single AXIS property. It is declared in the state
 * builder and defaulted to Y in the constructor. Placement picks it from the context, and
 * quarter-turn rotations swap it between X and Z.
 */
package briratix.block;

import java.util.Collections;
import java.util.List;

import briratix.BriraTixModElements;
import briratix.itemgroup.BriraTixItemGroup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class IrrapLogBlock extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:irrap_log")
	public static final Block block = null;

	public IrrapLogBlock(BriraTixModElements instance) {
		super(instance, 196);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BriraTixItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * Reuses the shared axis property, so X, Y and Z are the only three states this block has.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(4f, 3.482202232149952f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			// This works because the superclass constructor has already built the state container
			// with AXIS through the builder method below. Y becomes the default state's axis.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("irrap_log");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without this, AXIS would exist in no state and every read or write of it would fail.
			builder.func_206894_a(AXIS);
		}

		// Quarter turns swap the X and Z axes
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Y is left alone by any rotation, and CLOCKWISE_180 or NONE return the state
			// unchanged. For example, an X log rotated CLOCKWISE_90 becomes Z.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(AXIS) == Direction.Axis.X) {
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				} else if (state.func_177229_b(AXIS) == Direction.Axis.Z) {
					return state.func_206870_a(AXIS, Direction.Axis.X);
				}
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The log takes the axis of whatever Direction the context reports. For example, a
			// Direction on the north–south line yields Z, so the log lies along Z.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 10;
		}

		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			// The answer never depends on the plant, the direction or the log's axis.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Kept when non-empty. Otherwise one log item is returned, whatever the axis of the
			// broken state.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
