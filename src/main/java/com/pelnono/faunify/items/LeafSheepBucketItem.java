/*
 * Mob bucket whose sound is always SoundEvents.f_11779_ and whose placement spawns the bucketed
 * entity only on a ServerLevel. The spawn step creates the entity from the stack with
 * MobSpawnType.BUCKET. If the entity is Bucketable, it then hands it the stack's tag through
 * m_142278_ and calls m_27497_(true).
 */
package com.pelnono.faunify.items;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;

public class LeafSheepBucketItem extends MobBucketItem {
    public LeafSheepBucketItem(Supplier<? extends EntityType<?>> supplier, Supplier<? extends Fluid> fluidSupplier, Properties properties) {
        // The third supplier is fixed here, so callers pass only the entity, the fluid and the
        // properties.
        super(supplier, fluidSupplier, () -> SoundEvents.f_11779_, properties);
    }

    @Override
    public void m_142131_(@Nullable Player player, Level level, ItemStack stack, BlockPos pos) {
        // Any other level does nothing here, so no entity is spawned on that side.
        if (level instanceof ServerLevel) {
            m_151141_((ServerLevel) level, stack, pos);
        }
    }

    protected void m_151141_(ServerLevel level, ItemStack stack, BlockPos pos) {
        // null is passed as the player argument; the two booleans are true and then false.
        Entity entity = this.getFishType().m_20592_(level, stack, null, pos, MobSpawnType.BUCKET, true, false);
        // An entity that is not Bucketable, or a null result from the spawn, is left as spawned
        // and gets none of the stack's data.
        if (entity instanceof Bucketable bucketable) {
            bucketable.m_142278_(stack.m_41784_());
            bucketable.m_27497_(true);
        }
    }
}
