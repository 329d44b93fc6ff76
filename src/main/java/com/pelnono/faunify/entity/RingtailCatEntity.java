package com.pelnono.faunify.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/**
 * The ringtail cat.
 */
public class RingtailCatEntity extends AnimatedAnimalEntity {
    public RingtailCatEntity(EntityType<? extends Animal> entityType, Level world) {
        super(entityType, world);
    }
}
