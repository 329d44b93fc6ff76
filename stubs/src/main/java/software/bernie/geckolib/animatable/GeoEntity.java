// Stand-in for GeckoLib's GeoEntity.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.*;
import software.bernie.geckolib.core.animatable.*;

public interface GeoEntity extends GeoAnimatable {
    default double getTick(Object object) { return ((Entity) this).f_19797_; }
}
