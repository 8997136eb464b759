/*
 * Provides a sugar-cane-like stalk plant that stands only on itself, CryineGrassBlock or
 * CryineDirtBlock, plus a block item that is in no creative tab. On each random tick it first
 * passes the world and coordinates to an external procedure in a name-keyed map. It then breaks
 * the block if its support is gone; otherwise it measures the stalk and steps an age counter,
 * adding a segment on top when the counter reaches 15. On the client it is drawn in the cutout
 * render layer.
 */
package briratix.block;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import briratix.BriraTixModElements;
import briratix.procedures.SaulqaiUpdateTickProcedure;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class SaulqaiBlock extends BriraTixModElements.ModElement {
	/**
	 * Forge fills this holder after registration, and the item supplier and client setup both read
	 * it.
	 */
	@ObjectHolder("moron_mobs:saulqai")
	public static final Block block = null;

	public SaulqaiBlock(BriraTixModElements instance) {
		super(instance, 330);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The group is null, so the item is not listed in any creative tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs on the client only and needs the holder to be set. The cutout layer renders fully
		// transparent texels as see-through.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			// Random ticking is switched on, which drives the tick method below. It has no
			// collision, zero hardness and light 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a()
					.func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("saulqai");
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Burns readily, and this value holds for every face and position.
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			// Only the block directly beneath is checked, with no water or light condition.
			// Because a stalk on a stalk counts as valid, a column of any height stands as long as
			// each block rests on Saulqai or one of the two Cryine ground blocks.
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			Block ground = groundState.func_177230_c();
			if (ground == this)
				return true;
			else
				return ground == CryineGrassBlock.block ? true
						: (ground == CryineDirtBlock.block ? true : false);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reported as PLAINS for every position.
			return PlantType.PLAINS;
		}

		@Override
		public void func_225542_b_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The map is keyed world, x, y and z. The procedure runs on every random tick before
			// the validity check, so it also runs on a tick that then breaks the block.
			SaulqaiUpdateTickProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// Lost support means the block is destroyed, and the true argument makes it drop its
			// items.
			if (!blockstate.func_196955_c(world, pos)) {
				world.func_175655_b(pos, true);
			} else {
				// Growth is considered only when the space directly above is air.
				if (world.func_175623_d(pos.func_177984_a())) {
					// Measure the stalk height; it only grows while shorter than 10
					int i = 1;
					// i starts at 1 for this block and increases for each Saulqai below; with two
					// beneath, it ends at 3.
					while (world.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this) {
						++i;
					}
					if (i < 10) {
						// Reads the age property inherited from the parent class; the code resets
						// it to 0 once it reaches 15.
						int j = (Integer) blockstate.func_177229_b(field_176355_a);
						if (j == 15) {
							// At age 15 a fresh default-state segment is placed above and this
							// block resets to 0, so adding a segment takes 16 qualifying ticks
							// counted from age 0.
							world.func_175656_a(pos.func_177984_a(), this.func_176223_P());
							world.func_180501_a(pos, blockstate.func_206870_a(field_176355_a, 0), 4);
						} else {
							// Below 15 the age goes up by one; an age of 14 becomes 15, and the
							// next qualifying tick places a segment.
							world.func_180501_a(pos, blockstate.func_206870_a(field_176355_a, j + 1), 4);
						}
					}
				}
			}
		}
	}
}
