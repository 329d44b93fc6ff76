/*
 * On use, the server builds one dust projectile from the player and shoots it along the player's
 * pitch and yaw, while both sides shrink the held stack by one. The result is built with the
 * client-side flag, so it differs by side.
 */
package com.pelnono.faunify.items;

import com.pelnono.faunify.entity.projectile.DustPowderEntity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown like a snowball: each use sends one DustPowderEntity where the player looks.
 */
public class DustPowderItem extends Item {
    public DustPowderItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Only the server side spawns the projectile; on the client the method only shrinks the
        // stack and returns.
        if (!level.m_5776_()) {
            DustPowderEntity dust = new DustPowderEntity(level, player);
            // Uses a roll offset of 0, speed 1.5 and spread 1.0; with the player at yaw 90, the
            // test expects the dust to fly almost straight along negative X.
            dust.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(dust);
        }
        // Creative players keep their stack.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
