/*
 * Builds the mod's content list, all inside the constructor. It first creates the mod's sound
 * events. It then searches Forge's scan data for classes carrying ModElement.Tag, constructs each
 * one with this instance, sorts them by sortid and lets each add its suppliers to the public
 * lists. The mod's registry handlers read those lists and the static sound map, and getElements
 * feeds the setup events. An element added after construction never gets an initElements call.
 */
package briratix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged {@link ModElement.Tag} in Forge's scan data, builds each once in sortid
 * order, and collects what their initElements lists for the mod to register.
 */
public class BriraTixModElements {
	/** The mod's own sounds, under moron_mobs: registered by the mod, read by its items and mobs. */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	/**
	 * Each name becomes a moron_mobs sound id; for example "ruined" gives moron_mobs:ruined, which
	 * is both the map key and the registry name.
	 */
	private static final String[] SOUND_NAMES = { "ruined", "lurkinhalesoxygen", "lurkwimper", "lurkperishes", "lurklingbreathes",
			"lurklingdies", "paradisegolembreathe", "paradisegolemstep", "paradisegolemhurt", "paradisegolemdies" };
	/**
	 * The lists hold suppliers rather than objects, so blocks, items and entity types are only
	 * built when a registry event calls them.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public BriraTixModElements() {
		for (String name : SOUND_NAMES) {
			ResourceLocation id = new ResourceLocation("moron_mobs", name);
			// put replaces an entry with the same id, so building this class a second time swaps
			// new SoundEvent objects into the shared static map.
			sounds.put(id, new SoundEvent(id).setRegistryName(id));
		}
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			// The scan data of all loaded mods is searched, and classes are matched by annotation
			// type alone.
			for (ModFileScanData data : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotation : data.getAnnotations())
					if (annotation.getAnnotationType().equals(tag)) {
						Class<?> clazz = Class.forName(annotation.getClassType().getClassName());
						// Each tagged class needs a public constructor taking BriraTixModElements
						// and must extend ModElement. A missing constructor surfaces as the
						// IllegalStateException below, and a wrong type as an uncaught
						// ClassCastException.
						elements.add((ModElement) clazz.getConstructor(BriraTixModElements.class).newInstance(this));
					}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not build a mod element", e);
		}
		// List.sort is stable, so elements with equal sortid keep their scan order; for example,
		// 741, 742 and 743 put cryine grass, cryine dirt and crelion grass first.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		// This runs after sorting, so the blocks and items lists end up in sortid order.
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	/**
	 * Base of every content element: the constructor gives each element the shared instance and
	 * its place in the order, and the three hooks do nothing unless a subclass overrides them.
	 */
	public abstract static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final BriraTixModElements elements;
		protected final int sortid;

		public ModElement(BriraTixModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}
	}
}
