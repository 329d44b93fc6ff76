// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public class PartDefinition {
	private final List<ModelPart.Cube> cubes;
	private final PartPose pose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();
	PartDefinition(List<ModelPart.Cube> cubes, PartPose pose) { this.cubes = cubes; this.pose = pose; }
	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(List.copyOf(cubes.cubes), pose);
		children.put(name, child);
		return child;
	}
	/**
	 * No texture size here, unlike Minecraft's bake(width, height).
	 */
	public ModelPart bake() {
		Map<String, ModelPart> parts = new LinkedHashMap<>();
		children.forEach((name, child) -> parts.put(name, child.bake()));
		return new ModelPart(cubes, parts, pose);
	}
}
