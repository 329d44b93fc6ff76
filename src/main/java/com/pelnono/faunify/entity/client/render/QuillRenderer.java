/*
 * Draws a flying quill. It turns the QuillModel box to match the entity's yaw and pitch,
 * interpolated between ticks, renders it with one fixed texture, and then calls the base render.
 * The model comes from the baked layer at QuillModel.LAYER_LOCATION, so that layer must exist in
 * the context.
 */
package com.pelnono.faunify.entity.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.pelnono.faunify.entity.client.model.QuillModel;
import com.pelnono.faunify.entity.projectile.QuillEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class QuillRenderer extends EntityRenderer<QuillEntity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("faunify", "textures/entity/quill.png");
    private final QuillModel model;

    public QuillRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The tests show that a context without this layer makes the constructor throw
        // IllegalArgumentException.
        this.model = new QuillModel(context.m_174023_(QuillModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(QuillEntity entity, float entityYaw, float partialTick, PoseStack poseStack,
            MultiBufferSource buffer, int packedLight) {
        // This push and the pop after drawing keep the two rotations local to the quill, so they
        // do not reach the super call or later entities.
        poseStack.m_85836_();
        // Yaw is interpolated between last tick and this one by partialTick; the -90 degrees lines
        // the X-aligned box up with that yaw.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTick, entity.f_19859_, entity.m_146908_()) - 90.0F));
        // Pitch is interpolated the same way and applied after yaw, so swapping the two rotations
        // changes the result.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_())));
        // The colour is 1,1,1,1, so the texture is drawn untinted and fully opaque.
        model.m_7695_(poseStack, buffer.m_6299_(model.m_103119_(TEXTURE)), packedLight, OverlayTexture.f_118083_,
                1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(QuillEntity entity) {
        // The same texture as the model pass above.
        return TEXTURE;
    }
}
