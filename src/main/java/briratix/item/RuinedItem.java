package briratix.item;

import briratix.BriraTixModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class RuinedItem extends BriraTixModElements.ModElement {
	/**
	 * Forge fills this field after registration. The path must match the registry name "ruined"
	 * set below.
	 */
	@ObjectHolder("moron_mobs:ruined")
	public static final Item block = null;

	public RuinedItem(BriraTixModElements instance) {
		super(instance, 581);
	}

	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {

		public MusicDiscItemCustom() {
			// The sound is looked up by "moron_mobs:ruined" when the disc is built, so that entry
			// must already be in BriraTixModElements.sounds when this supplier runs.
			super(0, BriraTixModElements.sounds.get(new ResourceLocation("moron_mobs:ruined")),
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("ruined");
		}

	}
}
