// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

public record AttributeSupplier(Map<Attribute, Double> values) {
	public static final Map<EntityType<?>, AttributeSupplier> BY_TYPE = new HashMap<>(Map.of(EntityType.PLAYER, Mob.m_21552_().m_22265_()));
	public static Builder builder() { return new Builder(); }
	public double getValue(Attribute attribute) {
		Double value = values.get(attribute);
		if (value == null) { throw new IllegalArgumentException("Can't find attribute " + attribute.id()); }
		return value;
	}
	public static class Builder {
		private final Map<Attribute, Double> values = new HashMap<>();
		/**
		 * Accepts values after a build here, where Minecraft's builder then throws.
		 */
		public Builder m_22268_(Attribute attribute, double value) { values.put(attribute, value); return this; }
		public AttributeSupplier m_22265_() { return new AttributeSupplier(new HashMap<>(values)); }
	}
}
