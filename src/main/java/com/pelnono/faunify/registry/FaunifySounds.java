/*
 * Registers two hurt sound events through one helper, each with the same faunify location as its
 * registry name.
 */
package com.pelnono.faunify.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FaunifySounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "faunify");

    public static final RegistryObject<SoundEvent> LEAFSHEEP_HURT = register("leafsheep_hurt");
    public static final RegistryObject<SoundEvent> SILKMOTH_HURT = register("silkmoth_hurt");

    private static RegistryObject<SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("faunify", name)));
    }
}
