/*
 * Builds the failian waste biome and registers it as moron_mobs:failian_waste when the mod event
 * bus fires the biome registry event. The constructor hooks a handler onto that bus. The handler
 * assembles sky and water colours, a crelion surface, several default feature sets, a spawn
 * builder with no spawners added, and flat, dry climate values into the static field.
 */
package briratix.world.biome;

import briratix.BriraTixModElements;
import briratix.block.CrelionDirtBlock;
import briratix.block.CrelionGrassBlock;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Mod element that builds and registers the failian waste, the one biome of the failian dimension: crelion
 * ground, where big crondi tendrils grow and dark fungian hosts spawn (both add themselves to it).
 */
@BriraTixModElements.ModElement.Tag
public class FailianWasteBiome extends BriraTixModElements.ModElement {
	/**
	 * Null until the registry event runs, then the single instance that was registered.
	 */
	public static Biome biome;

	public FailianWasteBiome(BriraTixModElements instance) {
		super(instance, 1011);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null check turns a repeated registry event into a no-op, so the biome is built
			// and registered at most once.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-13421773).func_235246_b_(-10079488).func_235248_c_(-10079488)
						.func_242539_d(-13421773).func_242540_e(-10079437).func_242541_f(-10079437).func_235238_a_();
				// The surface config takes the top block, then the block underneath, then the
				// underwater block. Grass therefore forms the top layer, and dirt fills both the
				// layer beneath and submerged floors.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(CrelionGrassBlock.block.func_176223_P(),
								CrelionDirtBlock.block.func_176223_P(), CrelionDirtBlock.block.func_176223_P())));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Sets no precipitation, no category, depth 0.1, scale 0.2, temperature 0.5 and
				// downfall 0. It then attaches the colours, spawns and generation settings built
				// above.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.1f).func_205420_b(0.2f)
						.func_205414_c(0.5f).func_205417_d(0f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				event.getRegistry().register(biome.setRegistryName("moron_mobs:failian_waste"));
			}
		}
	}
}
