// Stand-in for Minecraft's EntityModel.
package net.minecraft.client.model;

import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;

public abstract class EntityModel<T extends Entity> extends Model {
    protected EntityModel() { super(RenderType::m_110452_); }

    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
