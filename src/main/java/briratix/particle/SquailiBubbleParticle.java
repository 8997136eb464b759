/*
 * Registers the squaili bubble particle type and, on the client, binds it to the drop particle's
 * shared factory. The constructor subscribes the element to the mod event bus. The type goes in
 * during its registry event, and the factory, with a 30-tick lifetime and negative gravity, goes
 * in during the factory event.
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
 * Mod element for the squaili_bubble particle that floats in the air of the tundra, mist and savanna
 * biomes: its type, and on the client a bubble that rises for a second and a half.
 */
@BriraTixModElements.ModElement.Tag
public class SquailiBubbleParticle extends BriraTixModElements.ModElement {
	/**
	 * False keeps the particle under the client's usual distance and particle-setting limits.
	 */
	public static final BasicParticleType particle = new BasicParticleType(false);

	public SquailiBubbleParticle(BriraTixModElements instance) {
		super(instance, 1008);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("squaili_bubble"));
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerParticle(ParticleFactoryRegisterEvent event) {
		// Gravity -0.05 adds 0.002 to the vertical speed each tick (0.04 times 0.05), before 0.98
		// drag. A bubble spawned at rest is rising about 0.045 per tick by its thirtieth tick.
		Minecraft.func_71410_x().field_71452_i.func_215234_a(particle, spriteSet -> new CrunkDropParticle.CustomParticleFactory(spriteSet, 30, -0.05f));
	}
}
