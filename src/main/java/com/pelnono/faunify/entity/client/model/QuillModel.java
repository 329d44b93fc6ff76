/*
 * Client model for the quill projectile. createBodyLayer defines one box, and the constructor
 * finds that box in the baked root by the name quill, so the two names must match. The render
 * method draws only that box, and LAYER_LOCATION is the key QuillRenderer uses to fetch the baked
 * part.
 */
package com.pelnono.faunify.entity.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.pelnono.faunify.entity.projectile.QuillEntity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

/** One thin box lying along X, like the vanilla arrow model. */
public class QuillModel extends EntityModel<QuillEntity> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("faunify", "quill"), "main");
    private final ModelPart quill;

    public QuillModel(ModelPart root) {
        this.quill = root.m_171324_("quill");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // Spans -4 to +4 on X and -0.5 to +0.5 on Y and Z, so it is centred on the origin; the
        // texture offset is 0,0.
        root.m_171599_("quill", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-4.0F, -0.5F, -0.5F, 8.0F, 1.0F, 1.0F), PartPose.f_171404_);
        // 16 by 16 is the texture size that the box's UVs refer to.
        return LayerDefinition.m_171565_(mesh, 16, 16);
    }

    /**
     * Left empty because the quill has no moving parts; its pose comes only from the renderer's
     * PoseStack.
     */
    @Override
    public void m_6973_(QuillEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        quill.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
