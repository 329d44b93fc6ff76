// Stand-in for GeckoLib's GeoBone.
package software.bernie.geckolib.cache.object;

import software.bernie.geckolib.core.animatable.model.*;

public class GeoBone implements CoreGeoBone {
    private final String name;
    private float rotX;
    private float rotY;
    private float rotZ;

    public GeoBone(String name) { this.name = name; }

    public String getName() { return name; }

    public float getRotX() { return rotX; }

    public float getRotY() { return rotY; }

    public float getRotZ() { return rotZ; }

    public void setRotX(float rotX) { this.rotX = rotX; }

    public void setRotY(float rotY) { this.rotY = rotY; }

    public void setRotZ(float rotZ) { this.rotZ = rotZ; }
}
