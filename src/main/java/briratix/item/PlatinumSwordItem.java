/*
 * Registers a sword whose tier gives 1164 uses, mining speed 12, a tier attack bonus of 4, harvest
 * level 6, enchantability 42 and repair with the platinum ingot. The supplier builds the sword
 * with an extra attack damage of 3 and an attack speed of -3, in the same creative tab as the
 * platinum armor. The holder field is filled by registry name once the item is registered.
 */
package briratix.item;

import briratix.BriraTixModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class PlatinumSwordItem extends BriraTixModElements.ModElement {
    @ObjectHolder("moron_mobs:platinum_sword")
    public static final Item block = null;

    public PlatinumSwordItem(BriraTixModElements instance) {
        super(instance, 259);
    }

    @Override
    public void initElements() {
        // The sword adds the tier bonus to its extra damage, 3 + 4 = 7, and a speed of -3 from the
        // base 4 leaves one swing a second.
        elements.items.add(() -> new SwordItem(new IItemTier() {
            @Override
            public int func_200926_a() {
                return 1164;
            }

            @Override
            public float func_200928_b() {
                return 12f;
            }

            @Override
            public float func_200929_c() {
                return 4f;
            }

            @Override
            public int func_200925_d() {
                return 6;
            }

            @Override
            public int func_200927_e() {
                // Enchantability 42 raises the chance of stronger enchantments when the sword is
                // enchanted.
                return 42;
            }

            @Override
            public Ingredient func_200924_f() {
                return Ingredient.func_193369_a(new ItemStack(PlatinumIngotItem.block));
            }
        }, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
        }.setRegistryName("platinum_sword"));
    }
}
