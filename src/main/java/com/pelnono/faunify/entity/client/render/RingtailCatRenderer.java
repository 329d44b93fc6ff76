/*
 * Draws the ringtail entity type through the shared AnimalRenderer, with asset files named
 * ringtail_cat.
 */
package com.pelnono.faunify.entity.client.render;

import com.pelnono.faunify.entity.AnimatedAnimalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RingtailCatRenderer extends AnimalRenderer<AnimatedAnimalEntity> {
    public RingtailCatRenderer(EntityRendererProvider.Context context) {
        super(context, "ringtail_cat");
    }
}
