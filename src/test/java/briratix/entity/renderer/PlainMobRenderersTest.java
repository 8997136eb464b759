/*
 * Renders mobs through their registered renderers. The first test spawns every type that has a
 * renderer factory, keeps the PlainMob ones, puts an iron chestplate on each and checks that its
 * own texture is drawn and that the iron armour layer is drawn exactly when the renderer is a
 * BipedRenderer. The second test averages groups of vertex positions with centre and apart to
 * check two model details.
 */
package briratix.entity.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import briratix.StandInWorld;
import briratix.entity.Mobs;
import briratix.entity.NightFlyerEntity;
import briratix.entity.PlainMob;
import briratix.entity.WatcherKingEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** The mobs that hatch from eggs (the other renderer tests draw the rest): each draws its model with its texture, and a biped its worn armour. */
class PlainMobRenderersTest {
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Test
	void eachDrawsItsModelWithItsTextureAndBipedsTheirArmour() {
		StandInWorld w = new StandInWorld();
		ResourceLocation iron = new ResourceLocation("minecraft:textures/models/armor/iron_layer_1.png");
		// Every type with a factory is spawned, even the ones the check below then skips.
		for (EntityType<?> type : RenderingRegistry.factories().keySet()) {
			Entity entity = Mobs.spawn(w.world, type, 0, 64, 0);
			if (!(entity instanceof PlainMob.Monster || entity instanceof PlainMob.Creature))
				continue;
			((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151030_Z));
			IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
			Minecraft.func_71410_x().func_175598_ae().func_229084_a_(entity, 0, 0, 0, 0, 0, new MatrixStack(), buffer, 0xF000F0);
			EntityRenderer renderer = Minecraft.func_71410_x().func_175598_ae().func_78713_a(entity);
			// Only render types that received vertices count, so an empty layer never passes as
			// drawn.
			List<ResourceLocation> drawn = buffer.getVertices().entrySet().stream().filter(e -> !e.getValue().isEmpty())
					.map(e -> e.getKey().getTexture()).collect(Collectors.toList());
			assertTrue(drawn.contains(renderer.func_110775_a(entity)), type + " draws " + drawn);
			// Both sides are booleans, so a renderer that is not a BipedRenderer must not draw the
			// iron texture.
			assertEquals(renderer instanceof BipedRenderer, drawn.contains(iron), type + " draws " + drawn);
		}
	}

	/** The vertices drawn with the mob's own texture. */
	private static List<float[]> render(LivingEntity mob) {
		// Takes the first render type in the map as the one carrying the mob's own texture.
		return MobRenderersTest.render(mob).values().iterator().next();
	}

	/**
	 * Averages the first three components of the matching vertices, adding each one divided by the
	 * count. With no matches the loop never runs and the result is all zeros.
	 */
	private static double[] centre(List<float[]> vertices, Predicate<float[]> which) {
		List<float[]> part = vertices.stream().filter(which).collect(Collectors.toList());
		double[] sum = new double[3];
		for (float[] v : part)
			for (int i = 0; i < 3; i++)
				sum[i] += v[i] / part.size();
		return sum;
	}

	/**
	 * Straight-line distance between the two centres; for example, centres (0,0,0) and (3,4,0) are
	 * 5 apart.
	 */
	private static double apart(List<float[]> vertices, Predicate<float[]> one, Predicate<float[]> other) {
		double[] a = centre(vertices, one), b = centre(vertices, other);
		return Math.sqrt(Math.pow(a[0] - b[0], 2) + Math.pow(a[1] - b[1], 2) + Math.pow(a[2] - b[2], 2));
	}

	@Test
	void theNightFlyersWingsFlapAlikeAndTheWatcherKingsCrownStaysOnItsHead() {
		StandInWorld w = new StandInWorld();
		LivingEntity flyer = Mobs.spawn(w.world, NightFlyerEntity.entity, 0, 64, 0);
		flyer.field_184619_aG = flyer.field_70721_aZ = flyer.field_70722_aY = 0.3f;
		List<float[]> wings = render(flyer);
		// With walk phase and amount at 0.3, the vertices with the smallest and largest first
		// component are taken as the wing tips. Their second components must match within 1e-4.
		float[] left = wings.stream().min(Comparator.comparing(v -> v[0])).get(), right = wings.stream().max(Comparator.comparing(v -> v[0])).get();
		assertEquals(left[1], right[1], 1e-4, "both wing tips rise alike");

		LivingEntity king = Mobs.spawn(w.world, WatcherKingEntity.entity, 0, 64, 0);
		// head selects vertices whose fourth component is 0, and crown those whose fifth is at
		// least 228/256, that is 0.890625. Their distance must stay the same after a head turn of
		// 40 and a pitch of 30.
		Predicate<float[]> head = v -> v[3] == 0, crown = v -> v[4] >= 228 / 256f;
		double still = apart(render(king), head, crown);
		king.field_70759_as = king.field_70758_at = 40;
		king.field_70125_A = king.field_70127_C = 30;
		assertEquals(still, apart(render(king), head, crown), 1e-4);
	}
}
