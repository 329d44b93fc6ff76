// Stand-in for Minecraft 1.20.1's MobBucketItem (Forge's constructor): only what Faunify calls.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.material.*;

public class MobBucketItem extends BucketItem {
    private final Supplier<? extends EntityType<?>> entityType;

    public MobBucketItem(Supplier<? extends EntityType<?>> entityType, Supplier<? extends Fluid> fluid, Supplier<? extends SoundEvent> emptySound, Properties properties) {
        super(fluid, properties);
        this.entityType = entityType;
    }

    protected EntityType<?> getFishType() { return entityType.get(); }
}
