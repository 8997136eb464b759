/*
 * Renders each mob of entity/ through the client render manager into a buffer that groups vertices
 * by render type. It checks which render types appear, that every texture is in the mod's
 * namespace, and that posing the mob moves its vertices. PlainMobRenderersTest reuses render.
 */
package briratix.entity.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import briratix.StandInWorld;
import briratix.entity.CorruptedGuardianEntity;
import briratix.entity.CrazedLurklingEntity;
import briratix.entity.DarkFungianEntity;
import briratix.entity.DarkFungianHostEntity;
import briratix.entity.DarkParasiteEntity;
import briratix.entity.GlowShroomianEntity;
import briratix.entity.LostGuardianEntity;
import briratix.entity.LurkEntity;
import briratix.entity.LurkedEntity;
import briratix.entity.LurklingEntity;
import briratix.entity.Mobs;
import briratix.entity.ZebbygeneEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

/** The mobs of entity/: each renders with its model, posed by walk and look, its texture and glow. */
class MobRenderersTest {
	static Map<RenderType, List<float[]>> render(LivingEntity mob) {
		IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
		Minecraft.func_71410_x().func_175598_ae().func_229084_a_(mob, 0, 0, 0, 0, 0, new MatrixStack(), buffer, 0xF000F0);
		// Vertices are keyed by render type, so each texture layer can be checked on its own.
		return buffer.getVertices();
	}

	@Test
	void eachMobRendersPosedWithItsTextureAndGlow() {
		StandInWorld w = new StandInWorld();
		List<EntityType<?>> glowing = Arrays.asList(CorruptedGuardianEntity.entity, CrazedLurklingEntity.entity, DarkFungianEntity.entity,
				DarkFungianHostEntity.entity, DarkParasiteEntity.entity, LostGuardianEntity.entity, LurkEntity.entity, LurklingEntity.entity,
				GlowShroomianEntity.entity);
		List<EntityType<?>> plain = Arrays.asList(LurkedEntity.entity, ZebbygeneEntity.entity);
		for (List<EntityType<?>> types : Arrays.asList(glowing, plain))
			for (EntityType<?> type : types) {
				LivingEntity mob = Mobs.spawn(w.world, type, 0, 64, 0);
				Map<RenderType, List<float[]>> still = render(mob);
				List<String> kinds = still.keySet().stream().map(RenderType::getName).collect(Collectors.toList());
				// The kinds are compared as lists, so the glowing mobs must draw the cutout layer
				// before the eyes layer, and the plain ones the cutout layer alone.
				assertEquals(types == glowing ? Arrays.asList("entity_cutout_no_cull", "eyes") : Arrays.asList("entity_cutout_no_cull"), kinds,
						type.toString());
				assertTrue(still.keySet().stream().allMatch(t -> t.getTexture().func_110624_b().equals("moron_mobs")));
				// The first layer must hold vertices, or the mob drew nothing with its own
				// texture.
				assertFalse(still.values().iterator().next().isEmpty());

				// Sets walk phase 2, swing amount 1, head turn 40 and age 10, then renders again.
				// The first layer's vertices must differ from the still pose.
				mob.field_184619_aG = 2;
				mob.field_70721_aZ = mob.field_70722_aY = 1;
				mob.field_70759_as = mob.field_70758_at = 40;
				mob.field_70173_aa = 10;
				List<float[]> posed = render(mob).values().iterator().next();
				List<float[]> rest = still.values().iterator().next();
				assertFalse(Arrays.deepEquals(rest.toArray(), posed.toArray()), type + " moves with walk and look");
			}
	}
}
