// Stand-in for GeckoLib.
package software.bernie.geckolib.model;

import net.minecraft.resources.*;
import software.bernie.geckolib.animatable.*;

public class DefaultedEntityGeoModel<T extends GeoEntity> extends GeoModel<T> {
	protected final boolean turnsHead;
	private final ResourceLocation base;
	public DefaultedEntityGeoModel(ResourceLocation assetSubpath) { this(assetSubpath, false); }
	/**
	 * turnsHead is only stored here; GeckoLib's model uses it to turn the head bone toward the
	 * entity's look direction.
	 */
	public DefaultedEntityGeoModel(ResourceLocation assetSubpath, boolean turnsHead) {
		this.base = assetSubpath;
		this.turnsHead = turnsHead;
	}
	private ResourceLocation path(String folder, String extension) {
		return new ResourceLocation(base.m_135827_(), folder + "/entity/" + base.m_135815_() + extension);
	}
	public ResourceLocation getModelResource(T animatable) { return path("geo", ".geo.json"); }
	public ResourceLocation getTextureResource(T animatable) { return path("textures", ".png"); }
	public ResourceLocation getAnimationResource(T animatable) { return path("animations", ".animation.json"); }
}
