/*
 * Registers a stair block with id moron_mobs:gline_stairs, a matching block item in the BriraTix
 * creative tab, and a client render layer for the block. initElements queues both as suppliers.
 * The item supplier reads the static block field, which Forge fills through the object holder only
 * after the block has been registered.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class GlineStairsBlock extends BriraTixModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered block with this id. Each use in this file sits
	 * inside a supplier or a later lifecycle callback, which keeps it from being read too early.
	 */
	@ObjectHolder("moron_mobs:gline_stairs")
	public static final Block block = null;
	public GlineStairsBlock(BriraTixModElements instance) {
		super(instance, 362);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BriraTixItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The stair takes a supplier for a base state taken from a separate Block, plus its
			// own properties. Both are built from the identical chain, so a property change has to
			// be made in both copies.
			super(()->new Block(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200947_a(SoundType.field_185859_l).func_200948_a(10f, 10f).func_235838_a_(s -> 8).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226897_b_(1.1f).func_226898_c_(1.2f).func_226896_b_().func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true).func_235828_a_((bs, br, bp) -> false)).func_176223_P(), AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200947_a(SoundType.field_185859_l).func_200948_a(10f, 10f).func_235838_a_(s -> 8).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226897_b_(1.1f).func_226898_c_(1.2f).func_226896_b_().func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true).func_235828_a_((bs, br, bp) -> false));
			setRegistryName("gline_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Keeps whatever the parent computes. Only when that list comes back empty does the
			// block fall back to dropping one of itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
