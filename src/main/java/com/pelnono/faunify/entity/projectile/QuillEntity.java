/*
 * Arrow-type projectile tied to FaunifyItems.QUILL: it yields a quill stack, adds an effect to
 * each struck LivingEntity and scales down the m_36789_ value of the base arrow.
 */
package com.pelnono.faunify.entity.projectile;

import com.pelnono.faunify.registry.FaunifyEntities;
import com.pelnono.faunify.registry.FaunifyItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class QuillEntity extends AbstractArrow {

    public QuillEntity(EntityType<? extends AbstractArrow> entityType, Level level) {
        super(entityType, level);
    }

    public QuillEntity(LivingEntity shooter, Level level) {
        super(FaunifyEntities.QUILL_PROJECTILE.get(), shooter, level);
    }

    @Override
    protected ItemStack m_7941_() {
        // A new stack is built on every call, so callers never share one instance.
        return new ItemStack(FaunifyItems.QUILL.get());
    }

    /**
     * Public reader for the inherited field f_36703_, so code outside the arrow class hierarchy
     * can query it.
     */
    public boolean isInGround() {
        return f_36703_;
    }

    @Override
    protected void m_7761_(LivingEntity target) {
        super.m_7761_(target);
        // Runs after super.m_7761_, so the effect is added on top of the base arrow handling.
        target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 300, 0)); // Level I for 15 seconds
    }

    @Override
    public double m_36789_() {
        // A base value of 2.0 returns about 1.33.
        return super.m_36789_() / 1.5; // Reduce damage to 2/3 of base arrow damage
    }
}
