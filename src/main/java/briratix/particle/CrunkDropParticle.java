/*
 * Defines the crunk drop particle type, plus the client-side factory and particle class that the
 * other particle elements reuse. The constructor subscribes the element to the mod event bus. The
 * type is registered first; the factory registration then ties the type to a factory holding one
 * lifetime and one gravity. Each particle it makes keeps its spawn velocity exactly and steps
 * through the sprite set over that lifetime.
 */
package briratix.particle;

import briratix.BriraTixModElements;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Mod element for the crunk_drop particle that drips from the lurk and the lurklings: its type, and on
 * the client a falling drop that lives for a second.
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

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerParticle(ParticleFactoryRegisterEvent event) {
		// A lifetime of 20 ticks is one second. Gravity 1 takes 0.04 off the vertical speed each
		// tick, so a drop spawned at -0.1 moves about 0.14 down on its first tick.
		Minecraft.func_71410_x().field_71452_i.func_215234_a(particle, spriteSet -> new CustomParticleFactory(spriteSet, 20, 1f));
	}

	/**
	 * A sprite particle that lives its lifetime in ticks and falls by its gravity (rises if negative); the mod's
	 * other particles are drawn with it too.
	 */
	@OnlyIn(Dist.CLIENT)
	static class CustomParticle extends SpriteTexturedParticle {
		private final IAnimatedSprite spriteSet;

		protected CustomParticle(ClientWorld world, double x, double y, double z, double vx, double vy, double vz, IAnimatedSprite spriteSet, int lifetime,
				float gravity) {
			// The three-coordinate constructor adds no random motion, so the velocity set below is
			// exactly the spawn velocity.
			super(world, x, y, z);
			this.spriteSet = spriteSet;
			// This must be set before a sprite is picked, because the frame is chosen from the age
			// measured against this lifetime.
			this.field_70547_e = lifetime;
			this.field_70545_g = gravity;
			this.field_187129_i = vx;
			this.field_187130_j = vy;
			this.field_187131_k = vz;
			// Picks the frame for age 0, so the first frame drawn is right even before any tick
			// runs.
			this.func_217566_b(spriteSet);
		}

		@Override
		public IParticleRenderType func_217558_b() {
			return IParticleRenderType.field_217602_b;
		}

		@Override
		public void func_189213_a() {
			super.func_189213_a();
			// After the base tick has advanced the age and motion, the frame is picked again so
			// the sprite moves through the set across the particle's life.
			this.func_217566_b(this.spriteSet);
		}
	}

	@OnlyIn(Dist.CLIENT)
	static class CustomParticleFactory implements IParticleFactory<BasicParticleType> {
		private final IAnimatedSprite spriteSet;
		private final int lifetime;
		private final float gravity;

		CustomParticleFactory(IAnimatedSprite spriteSet, int lifetime, float gravity) {
			this.spriteSet = spriteSet;
			this.lifetime = lifetime;
			this.gravity = gravity;
		}

		@Override
		public Particle func_199234_a(BasicParticleType typeIn, ClientWorld worldIn, double x, double y, double z, double xSpeed, double ySpeed,
				double zSpeed) {
			// The speeds passed at spawn become the particle's starting motion.
			return new CustomParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet, lifetime, gravity);
		}
	}
}
