// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.object.*;

public class AnimationController<T extends GeoEntity> {
	private final String name;
	private final AnimationStateHandler<T> stateHandler;
	private RawAnimation currentRawAnimation;
	/**
	 * The transition time and animatable are not kept here; GeckoLib uses the transition time to
	 * blend between animations.
	 */
	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.name = name;
		this.stateHandler = animationHandler;
	}
	public String getName() { return name; }
	public void setAnimation(RawAnimation rawAnimation) { this.currentRawAnimation = rawAnimation; }
	public RawAnimation getCurrentRawAnimation() { return currentRawAnimation; }
	public PlayState process(AnimationState<T> state) { state.withController(this); return stateHandler.handle(state); }
	public interface AnimationStateHandler<A extends GeoEntity> {
		PlayState handle(AnimationState<A> state);
	}
}
