/*
 * Registers a bow-style item that wears out, the projectile entity type it fires, and two static
 * helpers that spawn that projectile. Holding use on the item draws it like a bow. On release, on
 * the server only, the first shoot helper fires from the player's look vector, the stack loses one
 * durability and pickup is disallowed. The second helper aims from any living entity at a target.
 * The projectile renders as another item, cancels the stuck count it adds to entities it hits, and
 * discards itself once it lands in the ground.
 */
package briratix.item;

import java.util.Random;

import briratix.BriraTixModElements;
import briratix.block.FloweringsaulqaiBlock;
import briratix.entity.renderer.LurkSpikesRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class LurkSpikesItem extends BriraTixModElements.ModElement {
    @ObjectHolder("moron_mobs:lurk_spikes")
    public static final Item block = null;
    public LurkSpikesItem(BriraTixModElements instance) {super(instance, 626);
        // Registers the renderer's model handler on the mod event bus when this element is
        // constructed.
        FMLJavaModLoadingContext.get().getModEventBus().register(new LurkSpikesRenderer.ModelRegisterHandler());
    }

    @Override
    public void initElements() {
        // Suppliers put off building the item and reading the entity type until the element lists
        // are used; arrow is a static field, so it already exists by the time the lambda runs.
        elements.items.add(() -> new ItemRanged());
        elements.entities.add(() -> arrow);
    }
    public static class ItemRanged extends Item {
        /**
         * Setting a maximum damage of 100 means a fresh item survives 100 releases, since each
         * release takes one point.
         */
        public ItemRanged() {super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(100));
            setRegistryName("lurk_spikes");
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
            // Marks the hand as in use and reports success, so the use action keeps running until
            // the player lets go.
            entity.func_184598_c(hand);
            return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
        }

        @Override
        public UseAction func_77661_b(ItemStack itemstack) {
            // BOW gives the drawing pose while the item is held.
            return UseAction.BOW;
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            // 72000 ticks is an hour at 20 ticks a second, so holding never times out in practice
            // and releasing is what fires the projectile.
            return 72000;
        }

        @Override
        public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
            // Only the server spawns the entity; clients get their copy through the spawn packet.
            if (!world.field_72995_K) {
                if (entityLiving instanceof ServerPlayerEntity) {
                    ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
                    // Power 0 gives a launch velocity of 0 * 2 = 0 and no damage or knockback; the
                    // item's random only shapes the sound pitch.
                    ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 0f, 0, 0);
                    // Takes one durability, and if that breaks the stack, the callback plays the
                    // break effect for the active hand.
                    itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
                    // Players cannot collect the fired projectile.
                    entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
                }
            }
        }


    }

    /**
     * The client factory lets clients build the entity from the spawn packet. It has a 0.5 by 0.5
     * box, is tracked within 64 blocks and is updated every tick with velocity sync; the builder
     * id matches the registry name.
     */
    public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
            .func_206830_a("entitybulletlurk_spikes").setRegistryName("entitybulletlurk_spikes");

    @OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
    public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
        /**
         * Used by the client factory; it ignores the packet and always uses the static arrow type.
         */
        public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            super(arrow, world);
        }
        public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
            super(type, world);
        }

        public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
            super(type, x, y, z, world);
        }

        public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
            super(type, entity, world);
        }

        @Override
        public IPacket<?> func_213297_N() {
            // The Forge spawning packet makes the client side go through the custom client
            // factory.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public ItemStack func_184543_l() {
            // Draws the projectile as the flowering block's item.
            return new ItemStack(FloweringsaulqaiBlock.block);
        }



        @Override
        protected ItemStack func_184550_j() {
            return null;
        }
        // takes back the stuck-arrow count added to the hit entity
        @Override
        protected void func_184548_a(LivingEntity entity) {
            // The parent hit logic runs first, then the count is decremented, so the net change to
            // the hit entity's count is zero.
            super.func_184548_a(entity);
            entity.func_85034_r(entity.func_85035_bI() - 1);
        }

        @Override
        public void func_70071_h_() {
            // The parent tick moves the entity and checks collisions first, so the in-ground flag
            // is current when it is read below.
            super.func_70071_h_();
            // removed as soon as it sticks in the ground
            if (this.field_70254_i) {
                this.func_70106_y();
            }
        }
    }

    public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
        // Spawned at the shooter through the living-entity constructor, then aimed along the look
        // vector with velocity power * 2 and no inaccuracy.
        ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
        entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a,entity.func_70040_Z().field_72448_b,entity.func_70040_Z().field_72449_c, power * 2, 0);
        // Kept silent so that only the shoot sound below plays, and set non-critical.
        entityarrow.func_174810_b(true);
        entityarrow.func_70243_d(false);
        entityarrow.func_70239_b(damage);
        entityarrow.func_70240_a(knockback);
        world.func_217376_c(entityarrow);
        double x = entity.func_226277_ct_();
        double y = entity.func_226278_cu_();
        double z = entity.func_226281_cx_();
        // Pitch is 1 / (r * 0.5 + 1) + power / 2. With r = 0.5 and power 0 it is 0.8; as r nears 1
        // it falls toward 0.667.
        world.func_184148_a((PlayerEntity)null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + power / 2);
        return entityarrow;
    }

    /**
     * aims at the target: dy runs to 1.1 below its eye height, and horizontalDistance * 0.2 lifts
     * the aim, e.g. 10 blocks away adds 2; velocity 0, inaccuracy 12, no damage or knockback
     */
    public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target){
        ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
        double dx = target.func_226277_ct_() - entity.func_226277_ct_();
        // dy is measured from the arrow's own spawn height, not from the shooter's feet.
        double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1 - entityarrow.func_226278_cu_();
        double dz = target.func_226281_cx_() - entity.func_226281_cx_();
        double horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
        entityarrow.func_70186_c(dx, dy + horizontalDistance * 0.2F, dz, 0, 12);
        entityarrow.func_174810_b(true);
        entityarrow.func_70239_b(0);
        entityarrow.func_70240_a(0);
        entityarrow.func_70243_d(false);
        // The projectile is spawned in the shooter's own world.
        entity.field_70170_p.func_217376_c(entityarrow);
        double x = entity.func_226277_ct_();
        double y = entity.func_226278_cu_();
        double z = entity.func_226281_cx_();
        // Same pitch formula without the power term, so the pitch stays within (0.667, 1].
        entity.field_70170_p.func_184148_a((PlayerEntity)null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
        return entityarrow;
    }
}
