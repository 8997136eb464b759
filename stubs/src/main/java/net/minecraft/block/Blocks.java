// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and the stand-in's host use.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.material.Material;

public class Blocks {
	private static final List<Block> ALL = new ArrayList<>();
	public static final Block field_150350_a = register("air", new AirBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
	public static final Block field_150348_b = register("stone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.5F, 6.0F).harvestTool(net.minecraftforge.common.ToolType.PICKAXE).harvestLevel(0)));
	/**
	 * A plain Block here, so it never spreads or ticks; Minecraft's grass block is its own class
	 * that spreads to dirt.
	 */
	public static final Block field_196658_i = register("grass_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200943_b(0.6F)));
	public static final Block field_150346_d = register("dirt", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F)));
	public static final Block field_150347_e = register("cobblestone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(2.0F, 6.0F)));
	/**
	 * Sand shares dirt's material and is a plain Block here; Minecraft gives it the sand material
	 * and lets it fall.
	 */
	public static final Block field_150354_m = register("sand", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F)));
	public static final Block field_150355_j = register("water", new FlowingFluidBlock(AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200942_a()));
	public static final Block field_150343_Z = register("obsidian", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(50.0F, 1200.0F)));
	public static final Block field_150340_R = register("gold_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_235861_h_().func_200948_a(3.0F, 6.0F)));
	public static final Block field_150484_ah = register("diamond_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_235861_h_().func_200948_a(5.0F, 6.0F)));
	public static final Block field_150475_bE = register("emerald_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_235861_h_().func_200948_a(5.0F, 6.0F)));
	public static final Block field_235398_nh_ = register("ancient_debris", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(30.0F, 1200.0F)));
	public static final Block field_222420_lI = register("scaffolding", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_226896_b_()));
	public static final Block field_180401_cv = register("barrier", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1.0F, 3600000.8F)));
	public static final Block field_180407_aO = register("oak_fence", new FenceBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 3.0F)));

	private static Block register(String id, Block block) {
		block.setRegistryName("minecraft:" + id);
		ALL.add(block);
		return block;
	}

	/** The vanilla blocks, for the loader to register before the mods'. */
	public static List<Block> all() {
		return Collections.unmodifiableList(ALL);
	}

	// The jukebox music discs play in
	public static final Block field_150421_aI = register("jukebox", new JukeboxBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 6.0F)));

	// Vines, which tree decorators hang beside leaves and trunks
	public static final Block field_150395_bd = register("vine", new VineBlock(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a()));
}
