/*
 * Item that, when used on a block face, opens a portal to the dimension of that name in the space
 * next to the clicked face. It checks that the player may edit there and needs that space to be
 * air. If so, it spawns the portal through the dimension's portal helper, takes one durability and
 * reports success; in every other case it reports failure.
 */
package briratix.item;

import briratix.world.dimension.ParidiseIslandsDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class ParidiseIslandsItem extends Item {
    @ObjectHolder("moron_mobs:paridise_islands")
    public static final Item block = null;

    public ParidiseIslandsItem() {
        super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(64));}

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        PlayerEntity entity = context.func_195999_j();
        // The target is the neighbour on the clicked side; for example, clicking the top of a
        // block at y 64 targets y 65.
        BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
        ItemStack itemstack = context.func_195996_i();

        World world = context.func_195991_k();
        // The edit check comes first, so a protected spot fails before the air test or the portal
        // spawn.
        if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
            return ActionResultType.FAIL;
        } else {
            boolean success = false;
        if (world.func_175623_d(pos)) {
            ParidiseIslandsDimension.portal.portalSpawn(world, pos);
            // The damage callback plays the break effect for the hand that was used.
            itemstack.func_222118_a(1, entity, (c) -> {
            c.func_213334_d(context.func_221531_n());
        });
        success = true;
            }

            return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
        }
    }
}
