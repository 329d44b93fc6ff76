/*
 * Draws the mouse through the shared AnimalRenderer, with asset files named mouse in the faunify
 * namespace.
 */
package com.pelnono.faunify.entity.client.render;

import com.pelnono.faunify.entity.AnimatedAnimalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class MouseRenderer extends AnimalRenderer<AnimatedAnimalEntity> {
    public MouseRenderer(EntityRendererProvider.Context context) {
        super(context, "mouse");
    }
}
