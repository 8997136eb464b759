// Stand-in for Minecraft's SpriteTexturedParticle: a particle drawn with one sprite of its type.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.world.ClientWorld;

public abstract class SpriteTexturedParticle extends Particle {
	protected TextureAtlasSprite field_217569_E;

	protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z) {
		super(world, x, y, z);
	}

	/** Takes the sprite for the particle's age. */
	public void func_217566_b(IAnimatedSprite sprites) {
		if (!field_187133_m)
			field_217569_E = sprites.func_217591_a(field_70546_d, field_70547_e);
	}
}
