package briratix.particle;

import briratix.BriraTixModElements;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Mod element for the crunk_drop particle that drips from the lurk and the lurklings.
 */
@BriraTixModElements.ModElement.Tag
public class CrunkDropParticle extends BriraTixModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(false);

	public CrunkDropParticle(BriraTixModElements instance) {
		super(instance, 623);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("crunk_drop"));
	}
}
