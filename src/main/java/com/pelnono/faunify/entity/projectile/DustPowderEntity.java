/*
 * Throwable projectile that carries FaunifyItems.DUST_POWDER. When it strikes a Mob, it applies
 * two timed effects, clears its target twice, deals a zero-amount hit, pushes it slightly and
 * plays a sound. When it hits a block, it spawns eight block-textured particles at its own
 * position instead. The mob-hit path sends status byte 3 through m_7605_, and m_7822_ answers that
 * byte with eight particles of its own. Both hit handlers end by calling m_146870_.
 */
package com.pelnono.faunify.entity.projectile;

import com.pelnono.faunify.registry.FaunifyEntities;
import com.pelnono.faunify.registry.FaunifyItems;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class DustPowderEntity extends ThrowableItemProjectile {

    /**
     * Constructor taking an explicit entity type; the other two constructors always use
     * FaunifyEntities.DUST_POWDER_PROJECTILE.
     */
    public DustPowderEntity(EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public DustPowderEntity(Level pLevel) {
        super(FaunifyEntities.DUST_POWDER_PROJECTILE.get(), pLevel);
    }

    /**
     * Same as the level-only constructor, but it also hands pShooter to the superclass
     * constructor.
     */
    public DustPowderEntity(Level pLevel, LivingEntity pShooter) {
        super(FaunifyEntities.DUST_POWDER_PROJECTILE.get(), pShooter, pLevel);
    }

    @Override
    protected Item m_7881_() {
        return FaunifyItems.DUST_POWDER.get();
    }

    @Override
    public void m_7822_(byte pId) {
        // Only byte 3 is handled, and it is the value m_5790_ sends on a mob hit; any other id is
        // ignored and is not passed on to super.
        if (pId == 3) {
            ParticleOptions particle = ParticleTypes.f_123759_;
            // All eight particles start at the same point with zero velocity.
            for (int i = 0; i < 8; ++i) {
                this.m_9236_().m_7106_(particle, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);

        // Only block results get particles here; any other result type goes straight to m_146870_.
        if (pResult.m_6662_() == HitResult.Type.BLOCK) {
            // Particle effect at impact point
            ParticleOptions particle = new BlockParticleOption(
                    ParticleTypes.f_123794_,
                    Blocks.f_49994_.m_49966_()
            );
            // Each velocity component is (random - 0.5) * 0.1, so it lies in [-0.05, 0.05) and
            // scatters the eight particles slightly.
            for (int i = 0; i < 8; ++i) {
                this.m_9236_().m_7106_(
                        particle,
                        this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        (Math.random() - 0.5) * 0.1, (Math.random() - 0.5) * 0.1, (Math.random() - 0.5) * 0.1
                );
            }
        }
        this.m_146870_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);

        // Only Mob targets are affected, so any other entity that is hit only ends the projectile.
        // Both effects last 120 ticks (6 seconds): the first has amplifier 0 (level I) and the
        // second amplifier 2 (level III).
        if (pResult.m_82443_() instanceof Mob mob) {
            mob.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 0));
            mob.m_6710_(null);
            mob.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 2));
            mob.m_6710_(null);

            // Particle effect at impact mob
            this.m_9236_().m_7605_(this, (byte) 3);

            // Hit the mob without dealing damage
            mob.m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 0.0F);

            // Apply knockback
            double knockbackStrength = 0.1;
            // The x and z of direction are scaled by 0.1, while the vertical push is fixed at 0.05
            // whatever the direction's y is; a direction of (1, 0, 0) gives (0.1, 0.05, 0).
            Vec3 direction = this.m_20184_().m_82541_();
            mob.m_5997_(direction.f_82479_ * knockbackStrength, 0.05, direction.f_82481_ * knockbackStrength);

            // Play sound at the mob's position
            this.m_9236_().m_6263_(
                    null,
                    mob.m_20185_(), mob.m_20186_(), mob.m_20189_(),
                    SoundEvents.f_11877_,
                    SoundSource.PLAYERS,
                    1.0F, 1.0F
            );
        }
        this.m_146870_();
    }
}
