// Stand-in for Minecraft's TagKey: members are read from data/<ns>/tags/<registry>s/<name>.json on the classpath.
package net.minecraft.tags;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<TagKey<?>, Set<String>> VALUES = new HashMap<>();

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	public boolean contains(ResourceLocation id) {
		return VALUES.computeIfAbsent(this, TagKey::read).contains(id.toString());
	}

	private static Set<String> read(TagKey<?> tag) {
		String file = "/data/" + tag.location.m_135827_() + "/tags/" + tag.registry.location().m_135815_() + "s/"
				+ tag.location.m_135815_() + ".json";
		Set<String> values = new HashSet<>();
		try (InputStream in = TagKey.class.getResourceAsStream(file)) {
			if (in != null) {
				JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
						.getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
			}
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		return values;
	}
}
