/*
 * Registers a single-stack item whose hit handler runs the normal hit logic first and then passes
 * both entities to EnchantedSaddleLivingEntityIsHitWithItemProcedure.
 */
package briratix.item;

import java.util.HashMap;
import java.util.Map;

import briratix.BriraTixModElements;
import briratix.procedures.EnchantedSaddleLivingEntityIsHitWithItemProcedure;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The enchanted saddle: hitting a living entity with it mounts its holder on the one hit (or the
 * one hit on its holder).
 */
@BriraTixModElements.ModElement.Tag
public class EnchantedSaddleItem extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:enchanted_saddle")
	public static final Item block = null;

	public EnchantedSaddleItem(BriraTixModElements instance) {
		super(instance, 812);
	}

	@Override
	public void initElements() {
		// Built lazily by the supplier as an anonymous Item so the hit method can be overridden,
		// and the registry name is set on that instance.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1)) {
			// The holder goes in under "entity" and the one hit under "sourceentity", since the
			// procedure looks for the saddle in entity's hands.
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity target, LivingEntity holder) {
				// The base result is computed first and returned unchanged, so the procedure runs
				// after the normal hit handling and never changes the return value.
				boolean retval = super.func_77644_a(itemstack, target, holder);
				// A new map for each hit, so no entity references carry over from one call to the
				// next.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", holder);
				dependencies.put("sourceentity", target);
				EnchantedSaddleLivingEntityIsHitWithItemProcedure.executeProcedure(dependencies);
				return retval;
			}
		}.setRegistryName("enchanted_saddle"));
	}
}
