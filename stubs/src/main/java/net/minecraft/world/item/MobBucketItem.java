// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;

public class MobBucketItem extends Item {
	private final Supplier<? extends EntityType<?>> entityType;
	public MobBucketItem(Supplier<? extends EntityType<?>> entityType, Supplier<? extends Fluid> fluid, Supplier<? extends SoundEvent> emptySound, Properties properties) {
		super(properties);
		this.entityType = entityType;
	}
	protected EntityType<?> getFishType() { return entityType.get(); }
	/**
	 * Empty here; Minecraft spawns the bucketed mob at this position.
	 */
	public void m_142131_(Player player, Level level, ItemStack stack, BlockPos pos) { }
}
