/*
 * Client-only setup for how the mod's entities are drawn and for client item properties. Forge
 * calls the three handlers on the mod event bus. The first pairs each custom entity type,
 * including two projectiles, with a renderer factory. The second supplies the mesh for
 * QuillModel's layer location, and the third queues BugNetItem's item-property setup. The entity
 * types are read through FaunifyEntities suppliers, so their registrations must be complete before
 * these render events fire.
 */
package com.pelnono.faunify;

import com.pelnono.faunify.entity.client.model.QuillModel;
import com.pelnono.faunify.entity.client.render.ChinchillaRenderer;
import com.pelnono.faunify.entity.client.render.FennecRenderer;
import com.pelnono.faunify.entity.client.render.HedgehogRenderer;
import com.pelnono.faunify.entity.client.render.LeafSheepRenderer;
import com.pelnono.faunify.entity.client.render.MouseRenderer;
import com.pelnono.faunify.entity.client.render.OpossumRenderer;
import com.pelnono.faunify.entity.client.render.QuillRenderer;
import com.pelnono.faunify.entity.client.render.RingtailCatRenderer;
import com.pelnono.faunify.entity.client.render.SilkMothRenderer;
import com.pelnono.faunify.entity.client.render.WeaselRenderer;
import com.pelnono.faunify.items.BugNetItem;
import com.pelnono.faunify.registry.FaunifyEntities;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Limiting this to Dist.CLIENT keeps the class, and the renderer classes it references, from being
 * loaded on a dedicated server. Bus MOD is needed because these are mod lifecycle events, not game
 * events.
 */
@Mod.EventBusSubscriber(modid = "faunify", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(FaunifyEntities.WEASEL.get(), WeaselRenderer::new);
        event.registerEntityRenderer(FaunifyEntities.FENNEC.get(), FennecRenderer::new);
        event.registerEntityRenderer(FaunifyEntities.CHINCHILLA.get(), ChinchillaRenderer::new);
        event.registerEntityRenderer(FaunifyEntities.HEDGEHOG.get(), HedgehogRenderer::new);
        event.registerEntityRenderer(FaunifyEntities.RINGTAIL.get(), RingtailCatRenderer::new);
        event.registerEntityRenderer(FaunifyEntities.OPOSSUM.get(), OpossumRenderer::new);
        event.registerEntityRenderer(FaunifyEntities.MOUSE.get(), MouseRenderer::new);
        event.registerEntityRenderer(FaunifyEntities.SILKMOTH.get(), SilkMothRenderer::new);
        event.registerEntityRenderer(FaunifyEntities.LEAFSHEEP.get(), LeafSheepRenderer::new);
        // The dust powder projectile reuses the stock thrown-item renderer, which draws it as a
        // flat item sprite rather than through a custom model.
        event.registerEntityRenderer(FaunifyEntities.DUST_POWDER_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(FaunifyEntities.QUILL_PROJECTILE.get(), QuillRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Supplies QuillModel.createBodyLayer as the mesh for LAYER_LOCATION, so anything that
        // bakes that location can find an entry.
        event.registerLayerDefinition(QuillModel.LAYER_LOCATION, QuillModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the call to the main thread after the parallel setup phase, so
        // item-property registration never runs at the same time as other mods' setup.
        event.enqueueWork(() -> {
            BugNetItem.registerItemProperties();
        });
    }
}
