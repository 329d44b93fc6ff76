// Stand-in loader: does Forge's part of starting the mods named in META-INF/mods.toml, in Forge's order, and
package net.minecraftforge.fml;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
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
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public final class ModLoader {
    private static final Map<ResourceKey<CreativeModeTab>, List<Item>> VANILLA_TABS = Map.of(
            CreativeModeTabs.f_256869_, List.of(Items.f_42446_, Items.f_42447_, Items.f_220210_),
            CreativeModeTabs.COMBAT, List.of(Items.ARROW));
    public static final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
    public static final Map<ResourceKey<CreativeModeTab>, MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility>> tabs = new LinkedHashMap<>();
    private static IEventBus modBus;

    private ModLoader() { }

    public static void load(Dist dist, Path gameDir) throws IOException {
        ForgeRegistries.clear();
        ModList.get().clear();
        ModLoadingContext.get().configs.clear();
        renderers.clear();
        tabs.clear();
        modBus = new EventBus();
        URL toml = ModLoader.class.getResource("/META-INF/mods.toml");
        Path root;
        Config mods;
        try (InputStreamReader in = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
            mods = new TomlParser().parse(in);
            root = Path.of(toml.toURI()).getParent().getParent();
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        List<Class<?>> classes = findClasses(root);
        for (Config mod : mods.<List<Config>>get("mods")) {
            String modId = mod.get("modId");
            Class<?> main = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                    .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
            ModList.get().add(modId);
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modId, modBus));
            try {
                main.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed to construct " + main, e);
            }
            String pkg = main.getPackageName();
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && c.getPackageName().startsWith(pkg) && sub.bus() == Mod.EventBusSubscriber.Bus.MOD
                        && Arrays.asList(sub.value()).contains(dist) && (sub.modid().isEmpty() || sub.modid().equals(modId))) {
                    modBus.register(c);
                }
            }
        }
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) { post(new RegisterEvent(registry)); }
        post(new EntityAttributeCreationEvent());
        post(new SpawnPlacementRegisterEvent());
        ModLoadingContext.get().configs.forEach(c -> c.spec().load(gameDir.resolve("config").resolve(c.getFileName())));
        postAndRun(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
            post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
            Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
            post(new EntityRenderersEvent.RegisterRenderers(providers));
            Map<ModelLayerLocation, LayerDefinition> baked = new LinkedHashMap<>();
            layers.forEach((layer, definition) -> baked.put(layer, definition.get()));
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(baked);
            providers.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
            postAndRun(new FMLClientSetupEvent());
        }
        VANILLA_TABS.forEach((tab, items) -> {
            MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries = new MutableHashedLinkedMap<>(ItemStack::isSameItemSameTags);
            items.forEach(item -> entries.put(item.m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS));
            post(new BuildCreativeModeTabContentsEvent(tab, entries));
            tabs.put(tab, entries);
        });
    }

    public static void post(Event event) { modBus.post(event); }

    private static void postAndRun(ParallelDispatchEvent event) { post(event); event.runEnqueuedWork(); }

    private static List<Class<?>> findClasses(Path root) throws IOException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(f).toString().replace(f.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                try {
                    classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
                } catch (ClassNotFoundException e) {
                    throw new IOException(e);
                }
            }
        }
        return classes;
    }

    public static void main(String[] args) throws IOException {
        List<String> list = new ArrayList<>(Arrays.asList(args));
        int at = list.indexOf("--gameDir");
        Path gameDir = Path.of(at >= 0 ? list.remove(at + 1) : "run");
        if (at >= 0) { list.remove(at); }
        String mode = list.isEmpty() ? "client" : list.get(0);
        load(mode.equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER, gameDir);
        if (mode.equals("data")) {
            DataGenerator generator = new DataGenerator(Path.of(list.get(1)));
            post(new GatherDataEvent(generator));
            generator.run();
            System.out.println("Data written to " + list.get(1));
            return;
        }
        print("item", ForgeRegistries.ITEMS);
        print("block", ForgeRegistries.BLOCKS);
        print("entity_type", ForgeRegistries.ENTITY_TYPES);
        print("sound", ForgeRegistries.SOUND_EVENTS);
        renderers.forEach((type, renderer) -> System.out.println("renderer " + EntityType.m_20613_(type) + " -> " + renderer.getClass().getName()));
    }

    private static void print(String kind, IForgeRegistry<?> registry) {
        registry.getKeys().forEach(key -> System.out.println(kind + " " + key));
    }
}
