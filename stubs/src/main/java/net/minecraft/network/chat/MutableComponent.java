// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.*;

public class MutableComponent implements Component {
	private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();
	private final String key;
	private final Object[] args;
	private final Set<ChatFormatting> style = EnumSet.noneOf(ChatFormatting.class);
	MutableComponent(String key, Object[] args) { this.key = key; this.args = args; }
	public MutableComponent m_130944_(ChatFormatting... formats) { style.addAll(Arrays.asList(formats)); return this; }
	public Set<ChatFormatting> getStyle() { return style; }
	public String getString() {
		String[] parts = key.split("\\.");
		// Reads only en_us from the namespace named by the key's second part; Minecraft searches
		// one merged table for the current language.
		JsonObject lang = parts.length > 1 ? LANGUAGES.computeIfAbsent(parts[1], MutableComponent::readLanguage) : null;
		String pattern = lang != null && lang.has(key) ? lang.get(key).getAsString() : key;
		Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
		return String.format(pattern, shown);
	}
	private static JsonObject readLanguage(String namespace) {
		try (InputStream in = MutableComponent.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}
}
