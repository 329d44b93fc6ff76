package com.pelnono.faunify.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/**
 * The weasel.
 */
public class WeaselEntity extends AnimatedAnimalEntity {
    public WeaselEntity(EntityType<? extends Animal> entityType, Level world) {
        super(entityType, world);
    }
}
