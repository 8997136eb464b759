package briratix.entity.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import briratix.StandInWorld;
import briratix.entity.Mobs;
import briratix.entity.PlainMob;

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

/** R1 for the mobs of E11 (the other renderer tests draw the rest): each draws its model with its texture, and a biped its worn armour. */
class PlainMobRenderersTest {
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Test
	void eachDrawsItsModelWithItsTextureAndBipedsTheirArmour() {
		StandInWorld w = new StandInWorld();
		ResourceLocation iron = new ResourceLocation("minecraft:textures/models/armor/iron_layer_1.png");
		for (EntityType<?> type : RenderingRegistry.factories().keySet()) {
			Entity entity = Mobs.spawn(w.world, type, 0, 64, 0);
			if (!(entity instanceof PlainMob.Monster || entity instanceof PlainMob.Creature))
				continue;
			((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151030_Z));
			IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
			Minecraft.func_71410_x().func_175598_ae().func_229084_a_(entity, 0, 0, 0, 0, 0, new MatrixStack(), buffer, 0xF000F0);
			EntityRenderer renderer = Minecraft.func_71410_x().func_175598_ae().func_78713_a(entity);
			List<ResourceLocation> drawn = buffer.getVertices().entrySet().stream().filter(e -> !e.getValue().isEmpty())
					.map(e -> e.getKey().getTexture()).collect(Collectors.toList());
			assertTrue(drawn.contains(renderer.func_110775_a(entity)), type + " draws " + drawn);
			assertEquals(renderer instanceof BipedRenderer, drawn.contains(iron), type + " draws " + drawn);
		}
	}
}
