/*
 * Registers a stairs block named cryone_brick_stairs with a matching BlockItem, and on the client
 * gives it a render layer. The item supplier in initElements wraps the static block field, so it
 * relies on Forge filling that field once the block is registered. CustomBlock drops itself when
 * the loot tables give nothing.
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
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class CryoneBrickStairsBlock extends BriraTixModElements.ModElement {
	/**
	 * Null in the code; Forge injects the registered block here. The path must match the name
	 * CustomBlock passes to setRegistryName, under the moron_mobs namespace.
	 */
	@ObjectHolder("moron_mobs:cryone_brick_stairs")
	public static final Block block = null;
	public CryoneBrickStairsBlock(BriraTixModElements instance) {
		super(instance, 538);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// If this supplier ran before the block field was filled, block.getRegistryName() would
		// throw a NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BriraTixItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The stair shape takes its base from the state that func_176223_P() returns on a
			// separate Block built from the same property chain as the second argument. Both
			// chains must be edited together to keep the base and the stair alike.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
			.func_200947_a(SoundType.field_185851_d).func_200948_a(5.5F, 21.5F).func_235838_a_(s -> 0).harvestLevel(3)
			.harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false)).func_176223_P(),
			AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
			.func_200947_a(SoundType.field_185851_d).func_200948_a(5.5F, 21.5F).func_235838_a_(s -> 0).harvestLevel(3)
			.harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false)
			);
			setRegistryName("cryone_brick_stairs");
		}

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// If the loot tables yield any stacks they are returned unchanged; otherwise a single
			// stack of this block is dropped.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
