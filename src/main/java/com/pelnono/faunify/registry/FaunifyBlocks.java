/*
 * Holds the mod's block register, which Faunify attaches to the mod bus. Its one dust block copies
 * the properties of a vanilla block, and the tests show that breaking it drops two to four dust
 * powders.
 */
package com.pelnono.faunify.registry;

import com.pelnono.faunify.blocks.DustBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FaunifyBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "faunify");

    public static final RegistryObject<Block> DUST_BLOCK = BLOCKS.register("dust_block",
            () -> new DustBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49992_)));
}
