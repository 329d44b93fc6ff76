/*
 * Draws the leaf sheep with GeckoLib through its own LeafSheepModel instead of the name-based
 * AnimalRenderer; the tests show that this model turns bones and takes its animation file from the
 * config.
 */
package com.pelnono.faunify.entity.client.render;

import com.pelnono.faunify.entity.LeafSheepEntity;
import com.pelnono.faunify.entity.client.model.LeafSheepModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class LeafSheepRenderer extends GeoEntityRenderer<LeafSheepEntity> {
    public LeafSheepRenderer(EntityRendererProvider.Context context) {
        super(context, new LeafSheepModel());
    }
}
