// Stand-in for Minecraft.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public record DataGenerator(PackOutput getPackOutput, List<DataProvider> providers) {
	public DataGenerator(Path outputFolder) { this(new PackOutput(outputFolder), new ArrayList<>()); }
	public <T extends DataProvider> T addProvider(boolean run, T provider) {
		if (run) { providers.add(provider); }
		return provider;
	}
	public void run() throws IOException {
		// Runs providers in turn, without Minecraft's cache or futures.
		for (DataProvider provider : providers) { provider.run(); }
	}
}
