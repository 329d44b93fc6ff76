// Stand-in for Forge.
package net.minecraftforge.common;

import java.nio.file.*;
import java.util.*;
import com.electronwill.nightconfig.core.file.*;

public class ForgeConfigSpec {
	private final List<BooleanValue> values;
	private CommentedFileConfig config;
	private ForgeConfigSpec(List<BooleanValue> values) { this.values = values; values.forEach(v -> v.spec = this); }
	public void load(Path file) {
		file.getParent().toFile().mkdirs();
		CommentedFileConfig loaded = CommentedFileConfig.builder(file).preserveInsertionOrder().build();
		loaded.load();
		for (BooleanValue v : values) {
			if (!(loaded.get(v.path) instanceof Boolean)) { loaded.set(v.path, v.defaultValue); }
			loaded.setComment(v.path, v.comment);
		}
		loaded.save();
		loaded.close();
		config = loaded;
	}
	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<BooleanValue> values = new ArrayList<>();
		private String comment;
		public Builder push(String section) { path.add(section); return this; }
		public Builder pop() { path.remove(path.size() - 1); return this; }
		public Builder comment(String comment) { this.comment = comment; return this; }
		public BooleanValue define(String key, boolean defaultValue) {
			List<String> full = new ArrayList<>(path);
			full.add(key);
			values.add(new BooleanValue(full, defaultValue, comment));
			comment = null;
			return values.get(values.size() - 1);
		}
		public ForgeConfigSpec build() { return new ForgeConfigSpec(new ArrayList<>(values)); }
	}
	public static class BooleanValue {
		private final List<String> path;
		private final boolean defaultValue;
		private final String comment;
		private ForgeConfigSpec spec;
		BooleanValue(List<String> path, boolean defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}
		/**
		 * Before load has run, config is still null, so this throws NullPointerException; Forge's
		 * ConfigValue.get throws IllegalStateException saying the config is not yet loaded.
		 */
		public Boolean get() { return spec.config.get(path); }
	}
}
