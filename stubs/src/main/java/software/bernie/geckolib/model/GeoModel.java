// Stand-in for GeckoLib's GeoModel: reads bone and animation names from the classpath and runs the controllers.
package software.bernie.geckolib.model;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import java.util.concurrent.*;
import com.google.gson.*;
import net.minecraft.resources.*;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.animation.*;

public abstract class GeoModel<T extends GeoAnimatable> {
    private static final Map<ResourceLocation, List<String>> BONES = new ConcurrentHashMap<>();
    private static final Map<ResourceLocation, Set<String>> ANIMATIONS = new ConcurrentHashMap<>();
    private final AnimationProcessor<T> processor = new AnimationProcessor<>();

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public AnimationProcessor<T> getAnimationProcessor() { return processor; }

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) { }

    public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        processor.setActiveModel(BONES.computeIfAbsent(getModelResource(animatable), GeoModel::readBones));
        ResourceLocation file = getAnimationResource(animatable);
        Set<String> names = ANIMATIONS.computeIfAbsent(file,
                location -> Set.copyOf(read(location, "animation").getAsJsonObject("animations").keySet()));
        AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
        for (AnimationController<T> controller : manager.getAnimationControllers().values()) {
            controller.process(animationState);
            RawAnimation animation = controller.getCurrentRawAnimation();
            if (animation != null) {
                for (RawAnimation.Stage stage : animation.getAnimationStages()) {
                    if (!names.contains(stage.animationName())) {
                        throw new IllegalStateException("Unable to find animation " + stage.animationName() + " in " + file);
                    }
                }
            }
        }
        setCustomAnimations(animatable, instanceId, animationState);
    }

    private static List<String> readBones(ResourceLocation location) {
        JsonArray bones = read(location, "model").getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones");
        List<String> names = new ArrayList<>();
        if (bones != null) { bones.forEach(bone -> names.add(bone.getAsJsonObject().get("name").getAsString())); }
        return List.copyOf(names);
    }

    private static JsonObject read(ResourceLocation location, String what) {
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        try (InputStream in = GeoModel.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) { throw new RuntimeException(location + ": Unable to find " + what); }
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
