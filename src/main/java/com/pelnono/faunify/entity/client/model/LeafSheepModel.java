/*
 * Supplies the GeckoLib model for the leaf sheep entity. The defaulted base resolves geometry and
 * texture from the "leafsheep" name, and this class picks one of two animation files from a config
 * flag. Each frame it also overrides bone rotations: the "body" bone follows head pitch and yaw,
 * or is pinned to a fixed pose while climbing, and the "body_rotation" bone takes capped pitch
 * plus half the negated yaw.
 */
package com.pelnono.faunify.entity.client.model;

import com.pelnono.faunify.FaunifyConfig;
import com.pelnono.faunify.entity.LeafSheepEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class LeafSheepModel extends DefaultedEntityGeoModel<LeafSheepEntity> {
    public LeafSheepModel() {
        // The true argument enables turnsHead, which setCustomAnimations checks before touching
        // any bone.
        super(new ResourceLocation("faunify", "leafsheep"), true);
    }

    @Override
    public ResourceLocation getAnimationResource(LeafSheepEntity animatable) {
        // Use old animation file if OLD_ANIMATION config is enabled
        if (FaunifyConfig.OLD_ANIMATION.get()) {
            // The flag is read on every call rather than cached here.
            return new ResourceLocation("faunify", "animations/leafsheep.animation.json");
        }
        return new ResourceLocation("faunify", "animations/ratleafsheep.animation.json");
    }

    @Override
    public void setCustomAnimations(LeafSheepEntity entity, long uniqueID, AnimationState<LeafSheepEntity> animationState) {
        if (this.turnsHead) {
            CoreGeoBone head = this.getAnimationProcessor().getBone("body");
            if (head != null) {
                EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
                if (entity.isClimbing()) {
                    // Normalize yaw into [0, 360) before picking the climbing orientation
                    float yaw = entity.m_146908_();
                    while (yaw < 0.0F) yaw += 360.0F;
                    while (yaw >= 360.0F) yaw -= 360.0F;
                    // While climbing, the body is held at a fixed pitch instead of following where
                    // the entity looks.
                    float targetXRot = -270.0F;
                    float targetYRot = yaw;
                    if (yaw >= 315.0F || yaw < 45.0F) {
                        targetYRot = 0.0F;
                    } else if (yaw >= 45.0F && yaw < 135.0F) {
                        targetYRot = 0.0F;
                    } else if (yaw >= 135.0F && yaw < 225.0F) {
                        targetYRot = 0.0F;
                    } else {
                        targetYRot = 0.0F;
                    }
                    // Angles are kept in degrees and converted to radians only when written to the
                    // bone.
                    head.setRotX(targetXRot * ((float) Math.PI / 180F));
                    head.setRotY(targetYRot * ((float) Math.PI / 180F));
                } else {
                    // Roll is reset to zero so a value left from an earlier pose does not carry
                    // over.
                    head.setRotX(entityData.headPitch() * ((float)Math.PI / 180F));
                    head.setRotY(entityData.netHeadYaw() * ((float)Math.PI / 180F));
                    head.setRotZ(0.0F);
                }
            }
            CoreGeoBone rotationHead = this.getAnimationProcessor().getBone("body_rotation");
            boolean moving = animationState.isMoving();
            // Head must also be non-null because excess pitch is written back to it below.
            if (rotationHead != null && head != null && !entity.isClimbing()) {
                EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
                float rawPitch = entityData.headPitch();
                // Pitch is capped at 20 degrees, so a head pitch of 35 tilts this bone only 20
                // degrees.
                rotationHead.setRotX(Math.min(20.0F, rawPitch) * ((float)Math.PI / 180F));
                if (rawPitch > 20.0F && !moving) {
                    // When standing still, this overrides the earlier body pitch, so 35 becomes 35
                    // - 30 = 5 degrees; while moving, body keeps the full 35.
                    head.setRotX((rawPitch - 30.0F) * ((float)Math.PI / 180F));
                }
                // A net yaw of 40 degrees rolls this bone by -20 degrees.
                rotationHead.setRotZ(entityData.netHeadYaw() * ((float)Math.PI / 180F) * -0.5F);
            } else if (rotationHead != null && entity.isClimbing()) {
                // Climbing uses a constant -40 degree tilt and clears roll.
                rotationHead.setRotX(-40.0F * ((float) Math.PI / 180F));
                rotationHead.setRotZ(0.0F);
            }
        }
    }
}
