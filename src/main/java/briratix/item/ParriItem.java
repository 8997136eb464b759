/*
 * Registers an edible item through a supplier, with 4 hunger, a saturation modifier of 4, common
 * rarity and stacks of 64; the override makes using it play the eating action.
 */
package briratix.item;

import briratix.BriraTixModElements;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class ParriItem extends BriraTixModElements.ModElement {
    @ObjectHolder("moron_mobs:parri")
    public static final Item block = null;
    public ParriItem(BriraTixModElements instance) {super(instance, 339);}

    @Override
    public void initElements() {
        elements.items.add(() -> new FoodItemCustom());
    }
    public static class FoodItemCustom extends Item{
        public FoodItemCustom() {
        // Saturation is a modifier here: vanilla restores hunger * modifier * 2 = 4 * 4 * 2 = 32
        // saturation, which is then capped at the player's food level.
        super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(
        (new Food.Builder()).func_221456_a(4).func_221454_a(4f).func_221453_d()));
        setRegistryName("parri");
        }
        @Override
        public UseAction func_77661_b(ItemStack itemstack) {
        return UseAction.EAT;
        }
    }
}
