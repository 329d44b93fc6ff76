// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modId;
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private DeferredRegister(IForgeRegistry<T> registry, String modId) { this.registry = registry; this.modId = modId; }
	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modId) {
		return new DeferredRegister<>(registry, modId);
	}
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		// A repeated name is accepted here, the later value winning in the registry; Forge throws
		// on a duplicate name.
		RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modId, name));
		entries.put(object, supplier);
		return object;
	}
	public void register(IEventBus bus) { bus.register(this); }
	@SubscribeEvent
	public void addEntries(RegisterEvent event) {
		if (event.getForgeRegistry() != registry) { return; }
		entries.forEach((object, supplier) -> {
			T value = supplier.get();
			registry.register(object.getId(), value);
			((RegistryObject<T>) object).value = value;
		});
	}
}
