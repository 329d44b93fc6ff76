// Stand-in for GeckoLib.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.*;
import software.bernie.geckolib.core.animatable.instance.*;
import software.bernie.geckolib.core.animation.*;

public interface GeoEntity {
	void registerControllers(AnimatableManager.ControllerRegistrar controllers);
	AnimatableInstanceCache getAnimatableInstanceCache();
	default double getTick(Object object) { return ((Entity) this).f_19797_; }
}
