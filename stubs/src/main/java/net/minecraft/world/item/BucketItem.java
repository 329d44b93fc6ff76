// Stand-in for Minecraft's BucketItem: it holds no fluid in the stand-in.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;

public class BucketItem extends Item {
    public BucketItem(Supplier<? extends Fluid> content, Properties properties) { super(properties); }

    public void m_142131_(Player player, Level level, ItemStack stack, BlockPos pos) { }
}
