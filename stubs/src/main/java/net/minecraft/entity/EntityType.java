// Stand-in for Minecraft's EntityType (with Forge's builder additions): builds entities of one kind.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	/**
	 * With a null factory, func_200721_a throws for the player and item types; the game gives null
	 * for a player and builds an item entity.
	 */
	public static final EntityType<net.minecraft.entity.player.PlayerEntity> field_200729_aH = vanilla("player", null, 0.6F, 1.8F);
	public static final EntityType<net.minecraft.entity.item.ItemEntity> field_200765_E = vanilla("item", null, 0.25F, 0.25F);

	private final IFactory<T> factory;
	private final EntityClassification classification;
	private final EntitySize size;
	private final boolean immuneToFire;
	private final String id;

	public EntityType(IFactory<T> factory, EntityClassification classification, EntitySize size, boolean immuneToFire, String id) {
		this.factory = factory;
		this.classification = classification;
		this.size = size;
		this.immuneToFire = immuneToFire;
		this.id = id;
	}

	private static <T extends Entity> EntityType<T> vanilla(String id, IFactory<T> factory, float width, float height) {
		EntityType<T> type = Builder.func_220322_a(factory, EntityClassification.MISC).func_220321_a(width, height).func_206830_a(id);
		type.setRegistryName("minecraft:" + id);
		return type;
	}

	/** Creates an entity of this type in the world, without adding it. */
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public EntityClassification func_220339_d() {
		return classification;
	}

	public float func_220333_h() {
		return size.field_220315_a;
	}

	public float func_220345_k() {
		return size.field_220316_b;
	}

	public boolean func_220338_c() {
		return immuneToFire;
	}

	@Override
	public String toString() {
		return "EntityType{" + getRegistryName() + "}";
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private EntitySize size = EntitySize.func_220313_b(0.6F, 1.8F);
		private boolean immuneToFire;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.size = EntitySize.func_220313_b(width, height);
			return this;
		}

		public Builder<T> func_220320_c() {
			this.immuneToFire = true;
			return this;
		}

		/** The stand-in has no network or client spawning: the client factory, tracking and updates are not kept. */
		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, classification, size, immuneToFire, id);
		}
	}

	// Lightning
	public static final EntityType<net.minecraft.entity.effect.LightningBoltEntity> field_200728_aG = vanilla("lightning_bolt",
			net.minecraft.entity.effect.LightningBoltEntity::new, 0.0F, 0.0F);
}
