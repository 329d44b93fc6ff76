// Stand-in for GeckoLib.
package software.bernie.geckolib.model;

import java.io.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.resources.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.animation.*;

public abstract class GeoModel<T extends GeoEntity> {
	private static final Map<ResourceLocation, JsonObject> FILES = new HashMap<>();
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();
	public abstract ResourceLocation getModelResource(T animatable);
	public abstract ResourceLocation getTextureResource(T animatable);
	public abstract ResourceLocation getAnimationResource(T animatable);
	public AnimationProcessor<T> getAnimationProcessor() { return processor; }
	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) { }
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		List<String> bones = new ArrayList<>();
		read(getModelResource(animatable)).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")
				.forEach(bone -> bones.add(bone.getAsJsonObject().get("name").getAsString()));
		processor.setActiveModel(bones);
		read(getAnimationResource(animatable));
		animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values()
				.forEach(controller -> controller.process(animationState));
		setCustomAnimations(animatable, instanceId, animationState);
	}
	private static JsonObject read(ResourceLocation location) {
		return FILES.computeIfAbsent(location, l -> {
			// Files are read from the classpath under /assets and cached for the life of the
			// process; GeckoLib loads them through the game's resource reload.
			try (InputStream in = GeoModel.class.getResourceAsStream("/assets/" + l.m_135827_() + "/" + l.m_135815_())) {
				if (in == null) { throw new IllegalStateException("Unable to find " + l); }
				return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}
}
