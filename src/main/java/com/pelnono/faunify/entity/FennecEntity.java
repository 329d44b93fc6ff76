package com.pelnono.faunify.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/**
 * The fennec.
 */
public class FennecEntity extends AnimatedAnimalEntity {
    public FennecEntity(EntityType<? extends Animal> entityType, Level world) {
        super(entityType, world);
    }
}
