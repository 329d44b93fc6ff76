// Stand-in for Minecraft.
package net.minecraft.tags;

import java.io.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }
	public boolean contains(ResourceLocation id) {
		String file = "/data/" + location.m_135827_() + "/tags/" + registry.location().m_135815_() + "s/" + location.m_135815_() + ".json";
		try (InputStream in = TagKey.class.getResourceAsStream(file)) {
			// Matches only plain string entries; nested tag references are not followed, unlike
			// Minecraft's tag loading.
			return in != null && JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values").contains(new JsonPrimitive(id.toString()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
