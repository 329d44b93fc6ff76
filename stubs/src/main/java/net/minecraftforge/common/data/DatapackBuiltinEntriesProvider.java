// Stand-in for Forge's DatapackBuiltinEntriesProvider: writes the builder's entries in the given namespaces.
package net.minecraftforge.common.data;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;

public class DatapackBuiltinEntriesProvider implements DataProvider {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
	private final PackOutput output;
	private final RegistrySetBuilder builder;
	private final Set<String> modIds;

	public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
		this.output = output;
		this.builder = builder;
		this.modIds = modIds;
	}

	@SuppressWarnings("unchecked")
	public void run() throws IOException {
		try {
			builder.entries().forEach((registry, bootstrap) -> ((RegistrySetBuilder.RegistryBootstrap<Object>) bootstrap).run((key, value) -> {
				ResourceLocation id = key.location();
				if (modIds.contains(id.m_135827_())) {
					write(output.getOutputFolder().resolve("data/" + id.m_135827_() + "/" + registry.location().m_135815_() + "/" + id.m_135815_() + ".json"), GSON.toJson(value));
				}
			}));
		} catch (UncheckedIOException e) {
			throw e.getCause();
		}
	}

	private static void write(Path file, String json) {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, json);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
