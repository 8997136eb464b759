/*
 * Registers a harmful status effect through the mod event bus. Once the registry event has added
 * the instance, Forge fills the static holder that other code reads.
 */
package briratix.potion;

import briratix.BriraTixModElements;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The swords curse: the harmful effect the cursed sword puts on a holder at or below half health.
 */
@BriraTixModElements.ModElement.Tag
public class SwordsCursePotionEffect extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:swords_curse")
	public static final Effect potion = null;

	public SwordsCursePotionEffect(BriraTixModElements instance) {
		super(instance, 804);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The second argument is the effect's colour, passed as given.
			super(EffectType.HARMFUL, -6750208);
			// The name is set in the constructor because the registry rejects an entry without
			// one. It must match the holder's path for potion to be filled.
			setRegistryName("swords_curse");
		}
	}
}
