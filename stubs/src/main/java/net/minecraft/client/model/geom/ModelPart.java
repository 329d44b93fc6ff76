// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import org.joml.*;

public record ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null) { throw new NoSuchElementException("Can't find part " + name); }
		return child;
	}
	/**
	 * Writes eight bare corners per cube, ignoring light, overlay and colour; Minecraft writes
	 * textured, lit faces.
	 */
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
		poseStack.m_85836_();
		poseStack.m_252880_(pose.x() / 16.0F, pose.y() / 16.0F, pose.z() / 16.0F);
		Vector3f v = new Vector3f();
		for (Cube c : cubes) {
			for (int i = 0; i < 8; i++) {
				v.set((i & 1) == 0 ? c.minX : c.maxX, (i & 2) == 0 ? c.minY : c.maxY, (i & 4) == 0 ? c.minZ : c.maxZ);
				poseStack.pose().transformPosition(v.div(16.0F));
				buffer.vertex(v.x, v.y, v.z);
			}
		}
		for (ModelPart child : children.values()) { child.m_104306_(poseStack, buffer, light, overlay, r, g, b, a); }
		poseStack.m_85849_();
	}
	public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) { }
}
