/*
 * Key for the hedgehog_prick damage type; the data run writes the type itself to
 * data/faunify/damage_type/hedgehog_prick.json.
 */
package com.pelnono.faunify.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class FaunifyDamageTypes {
    public static final ResourceKey<DamageType> HEDGEHOG_PRICK = ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("faunify", "hedgehog_prick"));
}
