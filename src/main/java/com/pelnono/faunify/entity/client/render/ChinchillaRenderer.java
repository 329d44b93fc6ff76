/*
 * Draws the chinchilla through the shared AnimalRenderer, with asset files named chinchilla in the
 * faunify namespace.
 */
package com.pelnono.faunify.entity.client.render;

import com.pelnono.faunify.entity.AnimatedAnimalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ChinchillaRenderer extends AnimalRenderer<AnimatedAnimalEntity> {
    public ChinchillaRenderer(EntityRendererProvider.Context context) {
        super(context, "chinchilla");
    }
}
