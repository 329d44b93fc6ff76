// Stand-in for Minecraft.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class EntityModel<T extends Entity> {
	/**
	 * Fixed here; in Minecraft a constructor-given function picks this.
	 */
	public final RenderType m_103119_(ResourceLocation texture) { return RenderType.m_110452_(texture); }
	public abstract void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha);
	public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
