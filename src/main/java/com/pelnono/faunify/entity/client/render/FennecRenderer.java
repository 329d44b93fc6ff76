/*
 * Draws the fennec through the shared AnimalRenderer, with asset files named fennec in the faunify
 * namespace.
 */
package com.pelnono.faunify.entity.client.render;

import com.pelnono.faunify.entity.AnimatedAnimalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class FennecRenderer extends AnimalRenderer<AnimatedAnimalEntity> {
    public FennecRenderer(EntityRendererProvider.Context context) {
        super(context, "fennec");
    }
}
