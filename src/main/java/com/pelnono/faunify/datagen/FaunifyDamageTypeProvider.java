/*
 * Data generator that writes the mod's damage type definitions into the generated datapack. A
 * static registry set builder registers one damage type under the
 * FaunifyDamageTypes.HEDGEHOG_PRICK key. The constructor hands that builder to Forge's built-in
 * entries provider, which serialises it when data generation runs.
 */
package com.pelnono.faunify.datagen;

import com.pelnono.faunify.registry.FaunifyDamageTypes;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.damagesource.DamageType;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

public class FaunifyDamageTypeProvider extends DatapackBuiltinEntriesProvider {
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_268580_, bootstrap -> {
                // "hedgehog_prick" is the message id used for death messages, and 0.1f is the
                // exhaustion applied with each hit.
                bootstrap.m_255272_(FaunifyDamageTypes.HEDGEHOG_PRICK, new DamageType("hedgehog_prick", 0.1f));

            });

    public FaunifyDamageTypeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // Set.of("faunify") limits the output to entries in this mod's namespace.
        super(output, registries, BUILDER, Set.of("faunify"));
    }
}
