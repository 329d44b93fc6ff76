package com.pelnono.faunify.items;

import com.pelnono.faunify.entity.projectile.QuillEntity;
import com.pelnono.faunify.registry.FaunifyItems;

import java.util.function.Predicate;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Bow variant that fires QuillEntity and takes ammo from a quill stack in the off hand, else from
 * the first quill stack in the player's inventory list.
 */
public class BlowpipeItem extends BowItem {
    public BlowpipeItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity shooter, int timeLeft) {
        // Only players fire; for other shooters nothing happens.
        if (!level.m_5776_() && shooter instanceof Player player) {
            ItemStack quillStack = findQuillInInventory(player);
            if (!quillStack.m_41619_() || player.m_7500_()) {
                // Charge builds 50% faster than the use time alone
                int charge = (int)((this.m_8105_(stack) - timeLeft) * 1.5F);
                float power = calculatePowerForTime(charge);
                // A charge of 1 gives about 0.07 and fails; a charge of 2 gives about 0.147 and
                // fires, so holding for at least 2 ticks is needed.
                if (power >= 0.1F) {
                    QuillEntity quill = new QuillEntity(shooter, level);
                    // Speed is up to 2.0 at full power, with an inaccuracy of 1.0.
                    quill.m_37251_(shooter, shooter.m_146909_(), shooter.m_146908_(), 0.0F, power * 2.0F, 1.0F);
                    quill.m_36781_(1.0D);
                    if (!player.m_7500_()) {
                        stack.m_41622_(1, shooter, entity -> entity.m_21190_(shooter.m_7655_()));
                    }
                    level.m_7967_(quill);
                    level.m_6263_(null, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), SoundEvents.f_11687_, shooter.m_5720_(), 1.0F, 1.0F / (level.m_213780_().m_188501_() * 0.4F + 1.2F));
                    if (!player.m_7500_()) {
                        // The returned stack is the inventory's own object, so shrinking it takes
                        // the quill from the inventory.
                        quillStack.m_41774_(1);
                    }
                }
            }
        }
    }

    private ItemStack findQuillInInventory(Player player) {
        ItemStack offhandStack = player.m_21120_(InteractionHand.OFF_HAND);
        if (offhandStack.m_150930_(FaunifyItems.QUILL.get())) {
            return offhandStack;
        }
        // Then the first non-empty quill stack in list order is used.
        for (ItemStack itemStack : player.m_150109_().f_35974_) {
            if (itemStack.m_150930_(FaunifyItems.QUILL.get()) && itemStack.m_41613_() > 0) {
                return itemStack;
            }
        }
        // The empty stack means no quill, which the caller checks before firing outside creative.
        return ItemStack.f_41583_;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.TOOT_HORN;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // timeLeft counts down from this value.
        return 24000;
    }

    @Override
    public Predicate<ItemStack> m_6437_() {
        return stack -> stack.m_150930_(FaunifyItems.QUILL.get());
    }

    private float calculatePowerForTime(int charge) {
        // Charge 10 or more gives full power: power = 1, then (1 + 2) / 3 = 1.0. Charge 5 gives
        // (0.25 + 1) / 3, about 0.417.
        float power = charge / 10.0F;
        power = (power * power + power * 2.0F) / 3.0F;
        if (power > 1.0F) {
            power = 1.0F;
        }
        return power;
    }
}
