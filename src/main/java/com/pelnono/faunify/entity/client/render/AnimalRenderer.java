/*
 * Shared GeckoLib renderer: DefaultedEntityGeoModel finds the geo, animation and texture files
 * under the faunify namespace from the given name, so each subclass passes only its asset name.
 */
package com.pelnono.faunify.entity.client.render;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws an animal with the geo, animation and texture files named after it.
 */
public class AnimalRenderer<T extends Entity & GeoEntity> extends GeoEntityRenderer<T> {
    public AnimalRenderer(EntityRendererProvider.Context context, String name) {
        // The name must match the asset files, not the entity id; for example, the ringtail type
        // uses ringtail_cat.
        super(context, new DefaultedEntityGeoModel<>(new ResourceLocation("faunify", name)));
    }
}
