package com.pelnono.faunify.entity.client.render;

import com.pelnono.faunify.entity.AnimatedAnimalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RingtailCatRenderer extends GeoEntityRenderer<AnimatedAnimalEntity> {
    public RingtailCatRenderer(EntityRendererProvider.Context context) {
        super(context, new DefaultedEntityGeoModel<>(new ResourceLocation("faunify", "ringtail_cat")));
    }
}
