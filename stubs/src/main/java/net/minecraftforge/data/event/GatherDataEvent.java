// Stand-in for Forge.
package net.minecraftforge.data.event;

import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraftforge.eventbus.api.*;

public class GatherDataEvent extends Event {
	private final DataGenerator generator;
	public GatherDataEvent(DataGenerator generator) { this.generator = generator; }
	public DataGenerator getGenerator() { return generator; }
	public CompletableFuture<HolderLookup.Provider> getLookupProvider() {
		return CompletableFuture.completedFuture(new HolderLookup.Provider() { }); }
	/**
	 * Always true here; Forge reports whether server data was requested.
	 */
	public boolean includeServer() { return true; }
}
