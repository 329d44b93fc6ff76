// Stand-in loader: starts the mods named in META-INF/mods.toml as Forge would, in Forge's order.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.data.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public final class ModLoader {
	/** On the client, the renderer made for each entity type. */
	public static final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	/** Each creative tab's entries, its vanilla ones in order, as the mods left them. */
	public static final Map<ResourceKey<CreativeModeTab>, MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility>> tabs = new LinkedHashMap<>();
	private static IEventBus modBus;
	public static void load(Dist dist, Path gameDir) throws Exception {
		ForgeRegistries.ALL.forEach(IForgeRegistry::clear);
		ModList.get().mods.clear();
		ModLoadingContext.get().configs.clear();
		modBus = new IEventBus();
		Path root = Path.of(ModLoader.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		for (Path f : (Iterable<Path>) Files.walk(root).filter(p -> p.toString().endsWith(".class"))::iterator) {
			String name = root.relativize(f).toString().replace(f.getFileSystem().getSeparator(), ".");
			classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
		}
		for (Config mod : new TomlParser().parse(Files.readString(root.resolve("META-INF/mods.toml"))).<List<Config>>get("mods")) {
			String modId = mod.get("modId");
			Class<?> main = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
					.findFirst().orElseThrow();
			ModList.get().mods.add(modId);
			FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modId, modBus));
			main.getConstructor().newInstance();
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (sub != null && sub.bus() == Mod.EventBusSubscriber.Bus.MOD
						&& Arrays.asList(sub.value()).contains(dist)) {
					// Only mod-bus subscribers are registered, so classes marked for the Forge bus
					// never receive events here, unlike Forge, which registers them on its game
					// event bus.
					modBus.register(c);
				}
			}
		}
		ForgeRegistries.ALL.forEach(registry -> post(new RegisterEvent(registry)));
		post(new EntityAttributeCreationEvent());
		post(new SpawnPlacementRegisterEvent());
		ModLoadingContext.get().configs.forEach(c -> c.spec().load(gameDir.resolve("config/" + c.getFileName())));
		post(new FMLCommonSetupEvent());
		renderers.clear();
		if (dist == Dist.CLIENT) {
			Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
			post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
			Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
			post(new EntityRenderersEvent.RegisterRenderers(providers));
			providers.forEach((type, provider) -> renderers.put(type, provider.m_174009_(new EntityRendererProvider.Context(layers))));
			FMLClientSetupEvent setup = new FMLClientSetupEvent();
			post(setup);
			setup.runEnqueuedWork();
		}
		// Only these two tabs are built, each seeded with just the listed vanilla items; Forge
		// fires the event for every tab with its full vanilla contents.
		tab(CreativeModeTabs.f_256869_, Items.f_42446_, Items.f_42447_, Items.f_220210_);
		tab(CreativeModeTabs.COMBAT, Items.ARROW);
	}
	private static void tab(ResourceKey<CreativeModeTab> key, Item... vanilla) {
		MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries = new MutableHashedLinkedMap<>(ItemStack::isSameItemSameTags);
		for (Item item : vanilla) { entries.put(item.m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS); }
		post(new BuildCreativeModeTabContentsEvent(key, entries));
		tabs.put(key, entries);
	}
	public static void post(Event event) { modBus.post(event); }
	/** client | server | data DIR, each with an optional --gameDir DIR (default run). */
	public static void main(String[] args) throws Exception {
		List<String> list = new ArrayList<>(List.of(args));
		int at = list.indexOf("--gameDir");
		Path gameDir = Path.of(at < 0 ? "run" : list.remove(at + 1));
		list.remove("--gameDir");
		String mode = list.isEmpty() ? "client" : list.get(0);
		load(mode.equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER, gameDir);
		if (mode.equals("data")) {
			DataGenerator generator = new DataGenerator(Path.of(list.get(1)));
			post(new GatherDataEvent(generator));
			generator.run();
			return;
		}
		String[] kinds = {"block", "item", "entity_type", "sound"};
		for (int i = 0; i < kinds.length; i++) {
			String kind = kinds[i];
			ForgeRegistries.ALL.get(i).getKeys().forEach(key -> System.out.println(kind + " " + key));
		}
		renderers.forEach((type, renderer) -> System.out.println("renderer " + EntityType.m_20613_(type) + " -> " + renderer.getClass().getName()));
	}
}
