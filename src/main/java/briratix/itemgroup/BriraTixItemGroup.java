/*
 * Creates the mod's creative tab when initElements runs and keeps it in a static field that item
 * suppliers read later. The icon stack is built lazily, so the platinum block holder is read only
 * when the tab first draws its icon.
 */
package briratix.itemgroup;

import briratix.BriraTixModElements;
import briratix.block.PlatinumBlockBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

/**
 * The mod's creative tab, shown with the platinum block.
 */
@BriraTixModElements.ModElement.Tag
public class BriraTixItemGroup extends BriraTixModElements.ModElement {
	public static ItemGroup tab;

	public BriraTixItemGroup(BriraTixModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabbriratix") {
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(PlatinumBlockBlock.block);
			}
		};
	}
}
