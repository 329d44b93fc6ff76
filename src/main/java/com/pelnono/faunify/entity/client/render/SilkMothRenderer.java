/*
 * Draws the silk moth through the shared AnimalRenderer with assets named silkmoth; unlike the
 * others, it is typed to SilkMothEntity.
 */
package com.pelnono.faunify.entity.client.render;

import com.pelnono.faunify.entity.SilkMothEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class SilkMothRenderer extends AnimalRenderer<SilkMothEntity> {
    public SilkMothRenderer(EntityRendererProvider.Context context) {
        super(context, "silkmoth");
    }
}
