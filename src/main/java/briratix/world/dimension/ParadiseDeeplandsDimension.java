/*
 * Adds blocks to the world carvers' carvable sets, registers a sky and fog render effect on the
 * client, and runs an entry procedure when a player arrives in the "moron_mobs:paradise_deeplands"
 * dimension. Common setup collects the blocks and, in a deferred task, merges them into two
 * WorldCarver sets through reflection. Client setup puts a custom DimensionRenderInfo into a
 * private static map under that dimension id. The constructor's event bus registration is what
 * routes PlayerChangedDimensionEvent to the handler.
 */
package briratix.world.dimension;

import com.google.common.collect.ImmutableSet;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import briratix.BriraTixModElements;
import briratix.block.CryoneBlock;
import briratix.procedures.ParadiseDeeplandsPlayerEntersDimensionProcedure;

import net.minecraft.block.Block;
import net.minecraft.client.world.DimensionRenderInfo;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@BriraTixModElements.ModElement.Tag
public class ParadiseDeeplandsDimension extends BriraTixModElements.ModElement {
	public ParadiseDeeplandsDimension(BriraTixModElements instance) {
		super(instance, 575);
		// Without this registration, onPlayerChangedDimensionEvent would never receive events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Two blocks are read from each of three biomes, plus CryoneBlock.block, so there are at
		// most seven entries; duplicates collapse in the set.
		Set<Block> replaceableBlocks = new HashSet<>();
		replaceableBlocks.add(CryoneBlock.block);
		// Each biome is looked up again for every block rather than cached; func_204108_a and
		// func_204109_b give the two blocks taken from each biome.
		replaceableBlocks.add(
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("moron_mobs:deep_paradise_mist")).func_242440_e()
						.func_242500_d().get().func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("moron_mobs:deep_paradise_mist")).func_242440_e()
						.func_242500_d().get().func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("moron_mobs:deep_paridise_blossoms")).func_242440_e()
						.func_242500_d().get().func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("moron_mobs:deep_paridise_blossoms")).func_242440_e()
						.func_242500_d().get().func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("moron_mobs:deep_paridise")).func_242440_e()
						.func_242500_d().get().func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("moron_mobs:deep_paridise")).func_242440_e()
						.func_242500_d().get().func_215452_a().func_204109_b().func_177230_c());
		// Let the cave and canyon carvers cut through this dimension's blocks
		DeferredWorkQueue.runLater(() -> {
			// Each carver's set is replaced, not changed in place: the current private value is
			// read, copied with replaceableBlocks into a new ImmutableSet, and written back, so
			// earlier entries stay carvable.
			try {
				{
					ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222709_a,
							new ImmutableSet.Builder<Block>().addAll(
									ObfuscationReflectionHelper.<Set<Block>, WorldCarver>getPrivateValue(WorldCarver.class, WorldCarver.field_222709_a,
											"field_222718_j")).addAll(replaceableBlocks).build(), "field_222718_j");
				}
				{
					// The same merge is applied to the second carver instance,
					// WorldCarver.field_222711_c.
					ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222711_c,
							new ImmutableSet.Builder<Block>().addAll(
									ObfuscationReflectionHelper.<Set<Block>, WorldCarver>getPrivateValue(WorldCarver.class, WorldCarver.field_222711_c,
											"field_222718_j")).addAll(replaceableBlocks).build(), "field_222718_j");
				}
			} catch (Exception e) {
				// A reflection failure is only printed, and setup continues with the carvers' old
				// sets.
				e.printStackTrace();
			}
		});
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		DimensionRenderInfo customEffect = new DimensionRenderInfo(128F, true, DimensionRenderInfo.FogType.NORMAL, false, false) {
			// Ignores the incoming color and sun height, and always returns the fixed vector (0.8,
			// 1, 1).
			public Vector3d func_230494_a_(Vector3d color, float sunHeight) {
				return new Vector3d(0.8, 1, 1);
			}

			// Returns true for every x and y pair.
			public boolean func_230493_a_(int x, int y) {
				return true;
			}
		};
		DeferredWorkQueue.runLater(() -> {
			try {
				// A null instance is passed because the field is static; the map is changed in
				// place, and its key must match the id checked in the event handler.
				Object2ObjectMap<ResourceLocation, DimensionRenderInfo> effectsRegistry = ObfuscationReflectionHelper
						.getPrivateValue(DimensionRenderInfo.class, null, "field_239208_a_");
				effectsRegistry.put(new ResourceLocation("moron_mobs:paradise_deeplands"), customEffect);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}

	@SubscribeEvent
	public void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getPlayer();
		// The world and coordinates are read when the event fires, after the change, so they
		// describe the arrival point.
		World world = entity.field_70170_p;
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The key is rebuilt on each event and compared with ==, so it matches only when
		// func_240903_a_ returns the same instance that event.getTo() holds.
		if (event.getTo() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("moron_mobs:paradise_deeplands"))) {
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", world);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("entity", entity);
				// The stream copies the five entries into a fresh HashMap, so the procedure
				// receives a separate map.
				ParadiseDeeplandsPlayerEntersDimensionProcedure
						.executeProcedure(dependencies.entrySet().stream().collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
		}
	}
}
