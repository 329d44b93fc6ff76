// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.animation.*;

public abstract class AnimatableInstanceCache {
	protected final GeoEntity animatable;
	public AnimatableInstanceCache(GeoEntity animatable) { this.animatable = animatable; }
	public abstract <T extends GeoEntity> AnimatableManager<T> getManagerForId(long uniqueId);
}
