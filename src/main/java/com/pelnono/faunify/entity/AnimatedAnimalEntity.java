/*
 * A GeckoLib-animated Animal shared by seven entity types, which differ only in the size set in
 * FaunifyEntities and the asset name their renderer passes. Its one animation controller sets the
 * looping idle animation on every call, and its m_142606_ returns null for any partner.
 */
package com.pelnono.faunify.entity;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

/**
 * The weasel, fennec, chinchilla, hedgehog, ringtail cat, opossum and mouse: an animal animated
 * through GeckoLib that plays its idle animation, with no behaviour of its own yet.
 */
public class AnimatedAnimalEntity extends Animal implements GeoEntity {
    /**
     * Holds this entity's animation state; the tests read it back through
     * getManagerForId(entity.getId()).
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    public AnimatedAnimalEntity(EntityType<? extends Animal> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Starts from the Mob base set and sets two attributes. The 10.0 is the starting health that
     * the client-setup test reads for all seven types.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0)
                .m_22268_(Attributes.f_22279_, 0.25);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel world, AgeableMob ageable) {
        return null;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The controller is named controller and has a 5-tick transition; the test helper
        // playing() looks it up by that name, so renaming it breaks those tests.
        controllers.add(new AnimationController<>(this, "controller", 5, event -> {
            // The same looping idle is set on every call, and CONTINUE keeps it playing.
            event.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }));
    }
}
