// Stand-in for Minecraft's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.*;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);

	class Context {
		private final Map<ModelLayerLocation, LayerDefinition> layers;

		public Context(Map<ModelLayerLocation, LayerDefinition> layers) { this.layers = layers; }

		public ModelPart m_174023_(ModelLayerLocation location) {
			LayerDefinition definition = layers.get(location);
			if (definition == null) { throw new IllegalArgumentException("No model for layer " + location); }
			return definition.bakeRoot();
		}
	}
}
