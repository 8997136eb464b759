/*
 * Loads the mod once for the whole class, then checks the loaded registries. Lookups by name must
 * return the same objects the block and item classes hold, and block items must point back to
 * their blocks. Items must sit in the mod's tab, every mod sound must have a sounds.json entry and
 * an ogg file, and every mod entity type must have a renderer and, unless it is misc, attributes.
 */
package briratix;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import briratix.block.CryoneBricksBlock;
import briratix.block.PlatinumBlockBlock;
import briratix.item.PlatinumIngotItem;
import briratix.itemgroup.BriraTixItemGroup;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The loader builds the mod, registers its content and fills its holders. */
class ModLoadTest {
	@BeforeAll
	static void load() {
		StandInLoader.load();
	}

	@Test
	void loadRegistersBlocksItemsSoundsAndFillsHolders() {
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("moron_mobs:cryone_bricks")), CryoneBricksBlock.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("moron_mobs:platinum_ingot")), PlatinumIngotItem.block);
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("moron_mobs:cryone_bricks"));
		// The cryone_bricks item must be a BlockItem, or the cast fails, and it must wrap the very
		// block that CryoneBricksBlock holds.
		assertSame(CryoneBricksBlock.block, ((BlockItem) item).func_179223_d());
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("moron_mobs:ruined")));
		// Counts registry names in the moron_mobs namespace. The bound of 22 is a floor, so adding
		// blocks keeps this passing while losing some fails it.
		long elements = ForgeRegistries.BLOCKS.getKeys().stream().filter(k -> k.func_110624_b().equals("moron_mobs")).count();
		assertTrue(elements >= 22, "blocks registered: " + elements);
	}

	@Test
	void blockItemsSitInTheModTabWithAModIcon() {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("moron_mobs:platinum_ore"));
		assertSame(BriraTixItemGroup.tab, item.func_77640_w());
		// The tab icon is a stack whose item must be the platinum block's item.
		assertSame(PlatinumBlockBlock.block.func_199767_j(), BriraTixItemGroup.tab.func_151244_d().func_77973_b());
	}

	@Test
	void everyModSoundIsNamedInSoundsJsonWithItsOgg() {
		String json;
		try (java.util.Scanner in = new java.util.Scanner(ModLoadTest.class.getResourceAsStream("/assets/moron_mobs/sounds.json"), "UTF-8")) {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// file as one token.
			json = in.useDelimiter("\\A").next();
		}
		for (ResourceLocation id : BriraTixModElements.sounds.keySet()) {
			// This is a plain substring test, so each entry must be written exactly as quote,
			// path, quote, colon, space, opening brace.
			assertTrue(json.contains("\"" + id.func_110623_a() + "\": {"), id.toString());
			assertNotNull(ModLoadTest.class.getResource("/assets/moron_mobs/sounds/" + id.func_110623_a() + ".ogg"), id.toString());
		}
	}

	@Test
	void everyModEntityTypeHasARendererAndItsAttributes() {
		List<EntityType<?>> types = ForgeRegistries.ENTITIES.getValues().stream().filter(t -> t.getRegistryName().func_110624_b().equals("moron_mobs"))
				.collect(Collectors.toList());
		// At least 11 mod entity types must exist; the failure message prints the list.
		assertTrue(types.size() >= 11, "entity types: " + types);
		for (EntityType<?> type : types) {
			assertTrue(RenderingRegistry.factories().containsKey(type), "renderer of " + type);
			// A type classified as MISC needs no attribute map; every other mod type must have one
			// registered.
			assertTrue(type.func_220339_d() == EntityClassification.MISC || GlobalEntityTypeAttributes.func_233837_b_(type), "attributes of " + type);
		}
	}
}
