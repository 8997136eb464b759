// Stand-in for Forge's mod loader: reads META-INF/mods.toml, scans the mod's classes, constructs its @Mod class and fires the loading events in the order Forge does. Its main() is the README's start command.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import net.minecraft.command.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;

public final class StandInLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final List<String> MOD_IDS = new ArrayList<>();
	private static final List<Runnable> GAME_STEPS = new ArrayList<>();
	private static boolean loaded;

	private StandInLoader() {
	}

	/** Work the host does on the game bus once the mods are set up (biome loading, commands, ...). */
	public static synchronized void addGameStep(Runnable step) {
		GAME_STEPS.add(step);
	}

	/** Loads every mod on the classpath once; later calls return at once. */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			bootstrapVanilla();
			// Each mods.toml is loaded in full, setup and game steps included, before the next one
			// is read, whereas Forge posts each loading event to every mod before moving to the
			// next event.
			Enumeration<URL> tomls = StandInLoader.class.getClassLoader().getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements())
				loadMod(tomls.nextElement());
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
	}

	private static void bootstrapVanilla() {
		ModLoadingContext.get().setActiveNamespace("minecraft");
		// Of vanilla content, only the blocks, items, two entity types and the sounds listed below
		// are registered, whereas Forge's registries hold all of vanilla.
		Blocks.all().forEach(ForgeRegistries.BLOCKS::register);
		Items.all().forEach(ForgeRegistries.ITEMS::register);
		ForgeRegistries.ENTITIES.register(EntityType.field_200729_aH);
		ForgeRegistries.ENTITIES.register(EntityType.field_200765_E);
		GlobalEntityTypeAttributes.put(EntityType.field_200729_aH, PlayerEntity.func_234570_el_().func_233813_a_());
		for (String sound : VANILLA_SOUNDS)
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(sound)).setRegistryName(sound));
	}

	private static void loadMod(URL toml) throws IOException, ReflectiveOperationException {
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(com.google.common.io.ByteStreams.toByteArray(in), StandardCharsets.UTF_8);
		}
		// Only the first modId in the file is used, whereas Forge reads every [[mods]] entry.
		Matcher m = MOD_ID.matcher(text);
		if (!m.find())
			throw new IllegalStateException("No modId in " + toml);
		String modId = m.group(1);
		ModFileScanData scan = scan(toml);
		ModList.get().addMod(scan);
		MOD_IDS.add(modId);
		ModLoadingContext.get().setActiveNamespace(modId);
		ClassLoader loader = StandInLoader.class.getClassLoader();
		Type modType = Type.getType(Mod.class);
		for (ModFileScanData.AnnotationData a : scan.getAnnotations())
			if (a.getAnnotationType().equals(modType) && modId.equals(a.getAnnotationData().get("value")))
				Class.forName(a.getClassType().getClassName(), true, loader).getConstructor().newInstance();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (IForgeRegistry<?> registry : registries()) {
			modBus.post(new RegistryEvent.Register<>(registry));
			fillObjectHolders(scan, registry, loader);
		}
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		// The client setup event is always posted here with no check of the running side, whereas
		// Forge posts it only on the client.
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		modBus.post(new ParticleFactoryRegisterEvent());
		DeferredWorkQueue.runAll();
		for (Runnable step : GAME_STEPS)
			step.run();
		ModLoadingContext.get().setActiveNamespace("minecraft");
	}

	/** The registries of ForgeRegistries, in the order Forge fires their events: blocks, then items, then the rest. */
	public static List<IForgeRegistry<?>> registries() {
		return java.util.Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITIES,
				ForgeRegistries.FEATURES, ForgeRegistries.POTIONS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.BIOMES, ForgeRegistries.TREE_DECORATOR_TYPES);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void fillObjectHolders(ModFileScanData scan, IForgeRegistry registry, ClassLoader loader) throws ReflectiveOperationException {
		Type holder = Type.getType(ObjectHolder.class);
		for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
			// Only field-level @ObjectHolder annotations with an explicit value are read, whereas
			// Forge also applies class-level holders by field name.
			if (!a.getAnnotationType().equals(holder) || a.getTargetType() != ElementType.FIELD)
				continue;
			Class<?> owner = Class.forName(a.getClassType().getClassName(), true, loader);
			Field field = owner.getDeclaredField(a.getMemberName());
			if (!registry.getRegistrySuperType().isAssignableFrom(field.getType()))
				continue;
			Object value = registry.getValue(new ResourceLocation((String) a.getAnnotationData().get("value")));
			if (value != null)
				setStaticFinal(field, value);
		}
	}

	/** Writes a static final field as Forge does, through sun.misc.Unsafe. */
	private static void setStaticFinal(Field field, Object value) throws ReflectiveOperationException {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		Method put = unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class);
		put.invoke(unsafe, base, offset, value);
	}

	/** Reads the annotations of every class beside the mods.toml, as Forge's scanner does. */
	private static ModFileScanData scan(URL toml) throws IOException {
		ModFileScanData data = new ModFileScanData();
		String url = toml.toString();
		String rootUrl = url.substring(0, url.length() - "META-INF/mods.toml".length());
		List<byte[]> classes = new ArrayList<>();
		if (rootUrl.startsWith("jar:")) {
			Path jar = Paths.get(java.net.URI.create(rootUrl.substring(4, rootUrl.indexOf("!/"))));
			try (FileSystem fs = FileSystems.newFileSystem(jar, (ClassLoader) null)) {
				collect(fs.getPath("/"), classes);
			}
		} else {
			collect(Paths.get(java.net.URI.create(rootUrl)), classes);
		}
		for (byte[] bytes : classes)
			new ClassReader(bytes).accept(new Scanner(data), ClassReader.SKIP_CODE);
		return data;
	}

	private static void collect(Path root, List<byte[]> out) throws IOException {
		List<Path> files;
		try (Stream<Path> walk = Files.walk(root)) {
			files = walk.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
		for (Path p : files)
			out.add(Files.readAllBytes(p));
		collectData(root);
	}

	private static final class Scanner extends ClassVisitor {
		private final ModFileScanData data;
		private Type type;

		Scanner(ModFileScanData data) {
			super(Opcodes.ASM9);
			this.data = data;
		}

		@Override
		public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
			this.type = Type.getObjectType(name);
		}

		@Override
		public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
			return record(descriptor, ElementType.TYPE, type.getClassName());
		}

		@Override
		public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
			return new FieldVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
					return record(annotation, ElementType.FIELD, name);
				}
			};
		}

		private AnnotationVisitor record(String descriptor, ElementType target, String member) {
			Map<String, Object> values = new HashMap<>();
			data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, type, member, values));
			// Only plain annotation values are kept: enum and array values are dropped, and method
			// annotations are never recorded, unlike Forge's scanner.
			return new AnnotationVisitor(Opcodes.ASM9) {
				@Override
				public void visit(String name, Object value) {
					values.put(name, value);
				}
			};
		}
	}

	/** The README's start command: loads the mods and prints what each registered. */
	public static void main(String[] args) {
		load();
		for (String modId : MOD_IDS) {
			System.out.println("Loaded mod " + modId);
			for (IForgeRegistry<?> registry : registries()) {
				List<String> ids = new ArrayList<>(new TreeSet<>(registry.getKeys().stream().filter(k -> k.func_110624_b().equals(modId))
						.map(ResourceLocation::toString).collect(Collectors.toList())));
				System.out.println(registry.getRegistrySuperType().getSimpleName() + ": " + ids.size() + " " + ids);
			}
			List<String> renderers = new ArrayList<>(new TreeSet<>(net.minecraftforge.fml.client.registry.RenderingRegistry.factories().keySet().stream()
					.map(t -> String.valueOf(t.getRegistryName())).filter(n -> n.startsWith(modId + ":")).collect(Collectors.toList())));
			System.out.println("Renderers: " + renderers.size() + " " + renderers);
			for (Map.Entry<String, List<String>> extra : SUMMARIES.entrySet())
				System.out.println(extra.getKey() + ": " + extra.getValue().size() + " " + extra.getValue());
		}
	}

	private static final Map<String, List<String>> SUMMARIES = new java.util.LinkedHashMap<>();

	/** Lets other parts of the host list what they hold in the start command's summary. */
	public static void addSummary(String name, List<String> ids) {
		SUMMARIES.put(name, Collections.unmodifiableList(ids));
	}

	// Block and item tints, which Forge asks the mods for on the mod bus once they are set up, and the
	// configured features in the start command's summary
	/** The client's tint tables, filled by ColorHandlerEvent. */
	public static final net.minecraft.client.renderer.color.BlockColors BLOCK_COLORS = new net.minecraft.client.renderer.color.BlockColors();
	public static final net.minecraft.client.renderer.color.ItemColors ITEM_COLORS = new net.minecraft.client.renderer.color.ItemColors();
	static {
		addGameStep(() -> {
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			modBus.post(new net.minecraftforge.client.event.ColorHandlerEvent.Block(BLOCK_COLORS));
			modBus.post(new net.minecraftforge.client.event.ColorHandlerEvent.Item(ITEM_COLORS));
			addSummary("ConfiguredFeature", net.minecraft.util.registry.WorldGenRegistries.field_243653_e.func_148742_b().stream().map(ResourceLocation::toString)
					.sorted().collect(Collectors.toList()));
		});
	}

	// The server's commands, which mods add to on RegisterCommandsEvent
	public static final Commands COMMANDS = new Commands();

	static {
		addGameStep(() -> MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS.func_197054_a())));
	}

	// The vanilla sounds the mod looks up by name
	private static final String[] VANILLA_SOUNDS = { "entity.generic.hurt", "entity.generic.death", "ambient.underwater.loop", "entity.lightning_bolt.thunder",
			"item.elytra.flying", "entity.arrow.shoot", "block.note_block.flute" };

	// The mods' data files (dimensions and their types), the biomes loaded once each, and the dimensions in
	// the start command's summary
	private static final Map<String, String> DATA = new java.util.TreeMap<>();

	private static void collectData(Path root) throws IOException {
		Path data = root.resolve("data");
		if (!Files.isDirectory(data))
			return;
		try (Stream<Path> walk = Files.walk(data)) {
			for (Path p : walk.filter(p -> p.toString().endsWith(".json")).collect(Collectors.toList()))
				DATA.put(root.relativize(p).toString().replace('\\', '/'), new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
		}
	}

	/** The loaded mods' data files data/<namespace>/<folder>/<path>.json, by namespace:path. */
	public static Map<ResourceLocation, String> data(String folder) {
		Map<ResourceLocation, String> files = new java.util.LinkedHashMap<>();
		Pattern name = Pattern.compile("data/([^/]+)/" + Pattern.quote(folder) + "/(.+)\\.json");
		DATA.forEach((path, text) -> {
			Matcher m = name.matcher(path);
			if (m.matches())
				files.put(new ResourceLocation(m.group(1), m.group(2)), text);
		});
		return files;
	}

	static {
		addGameStep(() -> {
			for (ResourceLocation biome : ForgeRegistries.BIOMES.getKeys())
				net.minecraft.world.gen.ChunkGenerator.generationOf(biome);
			addSummary("Dimension", data("dimension").keySet().stream().map(ResourceLocation::toString).collect(Collectors.toList()));
		});
	}
}
