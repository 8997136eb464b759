/*
 * Registers the blossoms particle type and, on the client, binds it to the drop particle's shared
 * factory. The constructor subscribes the element to the mod event bus. The type is registered in
 * its registry event, and the factory, built with a 40-tick lifetime and gravity 0.1, is
 * registered in the later factory event.
 */
package briratix.particle;

import briratix.BriraTixModElements;

import net.minecraft.client.Minecraft;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Mod element for the blossoms particle that floats in the air of the two blossoms biomes: its type, and on
 * the client a petal that drifts slowly down for two seconds.
 */
@BriraTixModElements.ModElement.Tag
public class BlossomsParticle extends BriraTixModElements.ModElement {
	/**
	 * False leaves the particle bound by the client's normal particle distance and setting limits.
	 */
	public static final BasicParticleType particle = new BasicParticleType(false);

	public BlossomsParticle(BriraTixModElements instance) {
		super(instance, 1007);
		// Without this registration neither handler below receives its event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("blossoms"));
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerParticle(ParticleFactoryRegisterEvent event) {
		// Gravity 0.1 takes 0.004 off the vertical speed each tick before 0.98 drag. A petal
		// spawned at rest is therefore falling only about 0.11 per tick by its fortieth tick.
		Minecraft.func_71410_x().field_71452_i.func_215234_a(particle, spriteSet -> new CrunkDropParticle.CustomParticleFactory(spriteSet, 40, 0.1f));
	}
}
