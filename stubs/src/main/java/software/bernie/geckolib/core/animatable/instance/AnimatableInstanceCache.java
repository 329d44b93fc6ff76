// Stand-in for GeckoLib's AnimatableInstanceCache.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.animation.*;

public abstract class AnimatableInstanceCache {
    protected final GeoAnimatable animatable;

    public AnimatableInstanceCache(GeoAnimatable animatable) { this.animatable = animatable; }

    public abstract <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long uniqueId);
}
