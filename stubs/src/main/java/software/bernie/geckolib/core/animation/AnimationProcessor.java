// Stand-in for GeckoLib's AnimationProcessor.
package software.bernie.geckolib.core.animation;

import java.util.*;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.animatable.model.*;

public class AnimationProcessor<T extends GeoAnimatable> {
    private final Map<String, GeoBone> bones = new HashMap<>();

    public void setActiveModel(List<String> boneNames) {
        bones.keySet().retainAll(boneNames);
        boneNames.forEach(name -> bones.computeIfAbsent(name, GeoBone::new));
    }

    public CoreGeoBone getBone(String boneName) { return bones.get(boneName); }
}
