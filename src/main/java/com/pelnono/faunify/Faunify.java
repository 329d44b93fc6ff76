/*
 * Wires the mod into Forge at load time. The constructor attaches the four deferred registers to
 * the mod event bus and subscribes this instance, so its three @SubscribeEvent methods receive
 * mod-bus events. It also registers the common config spec and the bug-net recipe condition
 * serializer. Forge later fires the attribute, spawn-placement and data-gathering events, whose
 * handlers resolve entity types with get(), so they rely on the entity register having been
 * attached here first.
 */
package com.pelnono.faunify;

import com.pelnono.faunify.datagen.FaunifyDamageTypeProvider;
import com.pelnono.faunify.entity.AnimatedAnimalEntity;
import com.pelnono.faunify.entity.LeafSheepEntity;
import com.pelnono.faunify.entity.SilkMothEntity;
import com.pelnono.faunify.event.BugNetCondition;
import com.pelnono.faunify.registry.FaunifyBlocks;
import com.pelnono.faunify.registry.FaunifyEntities;
import com.pelnono.faunify.registry.FaunifyItems;
import com.pelnono.faunify.registry.FaunifySounds;

import java.util.List;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's entry point, constructed by Forge. Everything registered here goes through the mod
 * event bus.
 */
@Mod("faunify")
public class Faunify {
    public Faunify() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The registers are attached in the constructor so they are in place before Forge fires
        // its registry events.
        FaunifyBlocks.BLOCKS.register(modEventBus);
        FaunifyItems.ITEMS.register(modEventBus);
        FaunifyEntities.ENTITY_TYPES.register(modEventBus);
        FaunifySounds.SOUND_EVENTS.register(modEventBus);
        // Subscribes this instance's non-static handlers; without this call none of the three
        // methods below would run.
        modEventBus.register(this);

        // This is the faunify-common.toml file that the tests read and rewrite, with the
        // oldAnimationStyle and replaceNet keys read through FaunifyConfig.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, FaunifyConfig.SPEC);
        // Lets recipe JSON use the bug-net condition; the tests show bug_net.json passes only
        // while replaceNet is on.
        CraftingHelper.register(BugNetCondition.Serializer.INSTANCE);
    }

    @SubscribeEvent
    public void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(FaunifyEntities.LEAFSHEEP.get(), LeafSheepEntity.createAttributes().m_22265_());
        event.put(FaunifyEntities.SILKMOTH.get(), SilkMothEntity.createAttributes().m_22265_());
        // The seven AnimatedAnimalEntity types share one builder, so each starts at the 10.0
        // health the client-setup test checks.
        for (RegistryObject<EntityType<AnimatedAnimalEntity>> animal : List.of(FaunifyEntities.WEASEL, FaunifyEntities.FENNEC,
                FaunifyEntities.CHINCHILLA, FaunifyEntities.HEDGEHOG, FaunifyEntities.RINGTAIL, FaunifyEntities.OPOSSUM, FaunifyEntities.MOUSE)) {
            event.put(animal.get(), AnimatedAnimalEntity.createAttributes().m_22265_());
        }
    }

    @SubscribeEvent
    public void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // REPLACE overrides any placement already set for the type. The leaf sheep is placed in
        // water and the silk moth on the ground, each filtered by its own canSpawn.
        event.register(FaunifyEntities.LEAFSHEEP.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                LeafSheepEntity::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(FaunifyEntities.SILKMOTH.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                SilkMothEntity::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    @SubscribeEvent
    public void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // Runs only when the event includes server data; the data-run test expects exactly one
        // file, the hedgehog_prick damage type.
        generator.addProvider(event.includeServer(), new FaunifyDamageTypeProvider(generator.getPackOutput(), event.getLookupProvider()));
    }
}
