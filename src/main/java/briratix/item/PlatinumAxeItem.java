/*
 * Registers an axe whose tier gives 1164 uses, mining speed 12, a tier attack bonus of 4, harvest
 * level 6, enchantability 42 and repair with the platinum ingot. The supplier builds the axe with
 * an extra attack damage of 1 and an attack speed of -3. The holder field is filled by registry
 * name once the item is registered.
 */
package briratix.item;

import briratix.BriraTixModElements;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class PlatinumAxeItem extends BriraTixModElements.ModElement {
    @ObjectHolder("moron_mobs:platinum_axe")
    public static final Item block = null;

    public PlatinumAxeItem(BriraTixModElements instance) {
        super(instance, 258);
    }

    @Override
    public void initElements() {
        // Vanilla tools add the tier bonus to the extra damage, 1 + 4 = 5, and a speed of -3 from
        // the base 4 leaves one swing a second.
        elements.items.add(() -> new AxeItem(new IItemTier() {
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
                // Harvest level 6 is above diamond's 3, so blocks that need any level up to 6 drop
                // when mined.
                return 6;
            }

            @Override
            public int func_200927_e() {
                return 42;
            }

            @Override
            public Ingredient func_200924_f() {
                return Ingredient.func_193369_a(new ItemStack(PlatinumIngotItem.block));
            }
        }, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
        }.setRegistryName("platinum_axe"));
    }
}
