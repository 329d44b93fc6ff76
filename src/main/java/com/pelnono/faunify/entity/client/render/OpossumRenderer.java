/*
 * Draws the opossum through the shared AnimalRenderer, with asset files named opossum in the
 * faunify namespace.
 */
package com.pelnono.faunify.entity.client.render;

import com.pelnono.faunify.entity.AnimatedAnimalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class OpossumRenderer extends AnimalRenderer<AnimatedAnimalEntity> {
    public OpossumRenderer(EntityRendererProvider.Context context) {
        super(context, "opossum");
    }
}
