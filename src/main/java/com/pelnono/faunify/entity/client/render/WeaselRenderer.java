/*
 * Draws the weasel through the shared AnimalRenderer, with asset files named weasel in the faunify
 * namespace.
 */
package com.pelnono.faunify.entity.client.render;

import com.pelnono.faunify.entity.AnimatedAnimalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class WeaselRenderer extends AnimalRenderer<AnimatedAnimalEntity> {
    public WeaselRenderer(EntityRendererProvider.Context context) {
        super(context, "weasel");
    }
}
