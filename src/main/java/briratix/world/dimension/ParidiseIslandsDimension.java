/*
 * Registers the paridise islands portal and igniter, and listens on the Forge event bus for
 * players changing dimension. When the destination is moron_mobs:paridise_islands, the player's
 * world, coordinates and entity are packed into a dependency map for the entry procedure. The
 * nested portal block, which other dimensions also use, sends any entity touching it on the server
 * to the dimension named when the block was built.
 */
package briratix.world.dimension;

import java.util.HashMap;
import java.util.Map;

import briratix.BriraTixModElements;
import briratix.item.ParidiseIslandsItem;
import briratix.procedures.ParidiseIslandsPlayerEntersDimensionProcedure;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The paridise islands dimension (data/moron_mobs/dimension/paridise_islands.json): its igniter, its portal, and
 * what a player entering it gets.
 */
@BriraTixModElements.ModElement.Tag
public class ParidiseIslandsDimension extends BriraTixModElements.ModElement {
	/**
	 * Filled by the object holder after block registration; it is null before then, so reads must
	 * wait until registries are loaded.
	 */
	@ObjectHolder("moron_mobs:paridise_islands_portal")
	public static final CustomPortalBlock portal = null;

	public ParidiseIslandsDimension(BriraTixModElements instance) {
		super(instance, 1009);
		// Registering the instance lets the subscribed method below receive player events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock("paridise_islands_portal", "moron_mobs:paridise_islands"));
		elements.items.add(() -> new ParidiseIslandsItem().setRegistryName("paridise_islands"));
	}

	@SubscribeEvent
	public void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getPlayer();
		World world = entity.field_70170_p;
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The comparison uses ==, which relies on RegistryKey handing out one instance per
		// registry and name; any other destination skips the procedure.
		if (event.getTo() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("moron_mobs:paridise_islands"))) {
			{
				// x, y and z are boxed as Double here, and the map is built fresh for each event.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", world);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("entity", entity);
				ParidiseIslandsPlayerEntersDimensionProcedure.executeProcedure(dependencies);
			}
		}
	}

	/**
	 * A dimension's portal: an entity inside it travels to that dimension.
	 */
	public static class CustomPortalBlock extends Block {
		private final RegistryKey<World> dimension;

		public CustomPortalBlock(String id, String dimension) {
			// Portal material with glass sound; hardness -1 makes it unbreakable by mining, and
			// its blast resistance is very high. It gives light level 11 in every state. Having no
			// collision box lets entities move into it, which is what triggers the collision
			// callback below, and it is marked not solid.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151567_E).func_200947_a(SoundType.field_185853_f).func_200948_a(-1f, 3600000f).func_235838_a_(s -> 11)
					.func_200942_a().func_226896_b_());
			// The key is built once from the string. A name with no loaded world makes every touch
			// do nothing rather than fail.
			this.dimension = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(dimension));
			setRegistryName(id);
		}

		/** Opens the portal at pos. */
		public void portalSpawn(World world, BlockPos pos) {
			world.func_180501_a(pos, this.func_176223_P(), 3);
		}

		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			// Only the server moves entities; on the client the callback returns without acting.
			if (!world.field_72995_K) {
				ServerWorld destination = world.func_73046_m().func_71218_a(dimension);
				// An unknown key yields no world, so the touch is ignored. The anonymous
				// teleporter overrides nothing and keeps every default.
				if (destination != null)
					entity.changeDimension(destination, new ITeleporter() {
					});
			}
		}
	}
}
