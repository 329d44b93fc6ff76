// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import java.util.*;
import software.bernie.geckolib.animatable.*;

public class AnimatableManager<T extends GeoEntity> {
	private final Map<String, AnimationController<T>> animationControllers = new LinkedHashMap<>();
	public AnimatableManager(GeoEntity animatable) {
		ControllerRegistrar registrar = new ControllerRegistrar(new ArrayList<>());
		animatable.registerControllers(registrar);
		for (AnimationController<? extends GeoEntity> controller : registrar.controllers()) {
			animationControllers.put(controller.getName(), (AnimationController<T>) controller);
		}
	}
	public Map<String, AnimationController<T>> getAnimationControllers() { return animationControllers; }
	public record ControllerRegistrar(List<AnimationController<? extends GeoEntity>> controllers) {
		public ControllerRegistrar add(AnimationController<?>... controllers) {
			this.controllers.addAll(List.of(controllers));
			return this;
		}
	}
}
