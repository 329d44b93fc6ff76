package com.pelnono.faunify.entity.client.render;

import com.pelnono.faunify.entity.AnimatedAnimalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MouseRenderer extends GeoEntityRenderer<AnimatedAnimalEntity> {
    public MouseRenderer(EntityRendererProvider.Context context) {
        super(context, new DefaultedEntityGeoModel<>(new ResourceLocation("faunify", "mouse")));
    }
}
