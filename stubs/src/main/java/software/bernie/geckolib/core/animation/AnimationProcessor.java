// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import java.util.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.animatable.model.*;

public class AnimationProcessor<T extends GeoEntity> {
	private final Map<String, CoreGeoBone> bones = new HashMap<>();
	public void setActiveModel(List<String> boneNames) {
		bones.keySet().retainAll(boneNames);
		boneNames.forEach(name -> bones.computeIfAbsent(name, Bone::new));
	}
	public CoreGeoBone getBone(String boneName) { return bones.get(boneName); }
	private static class Bone implements CoreGeoBone {
		private final String name;
		private float rotX;
		private float rotY;
		private float rotZ;
		Bone(String name) { this.name = name; }
		public String getName() { return name; }
		public float getRotX() { return rotX; }
		public float getRotY() { return rotY; }
		public float getRotZ() { return rotZ; }
		public void setRotX(float rotX) { this.rotX = rotX; }
		public void setRotY(float rotY) { this.rotY = rotY; }
		public void setRotZ(float rotZ) { this.rotZ = rotZ; }
	}
}
