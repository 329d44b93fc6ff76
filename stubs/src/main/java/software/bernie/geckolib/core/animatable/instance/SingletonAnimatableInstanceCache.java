// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animatable.instance;

import java.util.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.animation.*;

public class SingletonAnimatableInstanceCache extends AnimatableInstanceCache {
	private final Map<Long, AnimatableManager<?>> managers = new HashMap<>();
	public SingletonAnimatableInstanceCache(GeoEntity animatable) { super(animatable); }
	/**
	 * Builds a separate manager for each uniqueId, unlike GeckoLib, whose singleton cache ignores
	 * the id and shares one manager.
	 */
	public <T extends GeoEntity> AnimatableManager<T> getManagerForId(long uniqueId) {
		return (AnimatableManager<T>) managers.computeIfAbsent(uniqueId, id -> new AnimatableManager<>(animatable));
	}
}
