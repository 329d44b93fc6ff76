/*
 * Draws the hedgehog through the shared AnimalRenderer, with asset files named hedgehog in the
 * faunify namespace.
 */
package com.pelnono.faunify.entity.client.render;

import com.pelnono.faunify.entity.AnimatedAnimalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class HedgehogRenderer extends AnimalRenderer<AnimatedAnimalEntity> {
    public HedgehogRenderer(EntityRendererProvider.Context context) {
        super(context, "hedgehog");
    }
}
