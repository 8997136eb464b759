/*
 * Adds a failian portal block and the failian igniter item. The portal reuses the paridise islands
 * portal class with moron_mobs:failian as its target. The portal field is filled by its object
 * holder once blocks are registered and is null before that.
 */
package briratix.world.dimension;

import briratix.BriraTixModElements;
import briratix.item.FailianItem;

import net.minecraftforge.registries.ObjectHolder;

/**
 * The failian dimension (data/moron_mobs/dimension/failian.json): its igniter and its portal.
 */
@BriraTixModElements.ModElement.Tag
public class FailianDimension extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:failian_portal")
	public static final ParidiseIslandsDimension.CustomPortalBlock portal = null;

	public FailianDimension(BriraTixModElements instance) {
		super(instance, 1010);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new ParidiseIslandsDimension.CustomPortalBlock("failian_portal", "moron_mobs:failian"));
		elements.items.add(() -> new FailianItem().setRegistryName("failian"));
	}
}
