// Stand-in for Forge.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.*;
import net.minecraftforge.eventbus.api.*;

public class FMLClientSetupEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();
	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		work.add(runnable);
		// Never completed, even after the work runs; Forge's future completes.
		return new CompletableFuture<>();
	}
	public void runEnqueuedWork() { work.forEach(Runnable::run); }
}
