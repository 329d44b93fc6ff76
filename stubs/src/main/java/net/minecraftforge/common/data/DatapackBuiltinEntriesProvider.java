// Stand-in for Forge.
package net.minecraftforge.common.data;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.data.*;

public class DatapackBuiltinEntriesProvider implements DataProvider {
	private final PackOutput output;
	private final RegistrySetBuilder builder;
	private final Set<String> modIds;
	public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
		this.output = output;
		this.builder = builder;
		this.modIds = modIds;
	}
	public void run() throws IOException {
		// Values are written by Gson reflection over their fields; Forge encodes each value with
		// its registry's codec.
		Gson gson = new GsonBuilder().setPrettyPrinting().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
		Map<Path, String> files = new HashMap<>();
		builder.entries().forEach((registry, bootstrap) -> ((RegistrySetBuilder.RegistryBootstrap<Object>) bootstrap).run((key, value) -> {
			if (modIds.contains(key.location().m_135827_())) {
				files.put(output.getOutputFolder().resolve("data/" + key.location().m_135827_() + "/" + registry.location().m_135815_() + "/"
						+ key.location().m_135815_() + ".json"), gson.toJson(value));
			}
		}));
		for (Map.Entry<Path, String> file : files.entrySet()) {
			Files.createDirectories(file.getKey().getParent());
			Files.writeString(file.getKey(), file.getValue());
		}
	}
}
