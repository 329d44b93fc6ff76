// Stand-in for GeckoLib.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
import software.bernie.geckolib.constant.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.model.*;
import software.bernie.geckolib.model.data.*;

/**
 * Unlike GeckoLib, this stub draws no geo model: it only runs animations, with limb swing zero,
 * sitting and child always false and movement judged from horizontal velocity.
 */
public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
	protected final GeoModel<T> model;
	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}
	public GeoModel<T> getGeoModel() { return model; }
	public ResourceLocation m_5478_(T animatable) { return model.getTextureResource(animatable); }
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		Vec3 motion = entity.m_20184_();
		double speedSqr = motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_;
		AnimationState<T> state = new AnimationState<>(entity, 0.0F, (float) Math.sqrt(speedSqr), partialTick, speedSqr > 1.0E-6);
		float headPitch = Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_());
		float netHeadYaw = entity instanceof LivingEntity living ? living.yHeadRot - living.yBodyRot : 0.0F;
		state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, false, netHeadYaw, headPitch));
		model.handleAnimations(entity, entity.getId(), state);
		super.m_7392_(entity, yaw, partialTick, poseStack, buffer, packedLight);
	}
}
