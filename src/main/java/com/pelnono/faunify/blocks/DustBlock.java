/*
 * A falling block that keeps its inherited behaviour in one overridden hook and adds a random
 * handful of dust powder item entities at the block's position.
 */
package com.pelnono.faunify.blocks;

import com.pelnono.faunify.registry.FaunifyItems;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DustBlock extends FallingBlock {
    @Override
    public void m_6240_(Level level, Player player, BlockPos blockPos, BlockState blockState, @Nullable BlockEntity blockEntity, ItemStack itemStack) {
        super.m_6240_(level, player, blockPos, blockState, blockEntity, itemStack);
        RandomSource random = level.m_213780_();
        int numDrops = 2 + random.m_188503_(3); // Generates a number between 2 and 4

        // Each iteration builds its own one-item stack, so 3 drops appear as three separate
        // entities rather than one stack of three.
        for (int i = 0; i < numDrops; i++) {
            // The block position's integer coordinates go straight into the item entity with no
            // half-block offset.
            level.m_7967_(new ItemEntity(level, blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_(), new ItemStack(FaunifyItems.DUST_POWDER.get())));
        }
    }

    public DustBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }
}
