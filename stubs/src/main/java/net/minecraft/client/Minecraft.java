// Stand-in for Minecraft's Minecraft: the client's item renderer, texture manager and entity renderers.
package net.minecraft.client;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.world.World;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final TextureManager textureManager = new TextureManager();
	private final EntityRendererManager renderManager = new EntityRendererManager();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public EntityRendererManager func_175598_ae() {
		return renderManager;
	}

	// The client world and its particles
	public ClientWorld field_71441_e = new ClientWorld(World.field_234918_g_);
	/**
	 * The manager keeps this first world even if field_71441_e is replaced; Minecraft starts with
	 * no level and repoints the engine at each new one.
	 */
	public final ParticleManager field_71452_i = new ParticleManager(field_71441_e);
}
