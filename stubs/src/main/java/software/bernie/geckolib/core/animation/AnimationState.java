// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import java.util.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.object.*;

public class AnimationState<T extends GeoEntity> {
	private final boolean isMoving;
	private final Map<DataTicket<?>, Object> extraData = new HashMap<>();
	private AnimationController<T> controller;
	/**
	 * Only isMoving is kept here; GeckoLib's state also stores the other arguments.
	 */
	public AnimationState(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {
		this.isMoving = isMoving;
	}
	public boolean isMoving() { return isMoving; }
	public AnimationController<T> getController() { return controller; }
	void withController(AnimationController<T> controller) { this.controller = controller; }
	public <D> D getData(DataTicket<D> ticket) { return (D) extraData.get(ticket); }
	public <D> void setData(DataTicket<D> ticket, D data) { extraData.put(ticket, data); }
}
