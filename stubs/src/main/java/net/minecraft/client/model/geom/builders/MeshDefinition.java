// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public record MeshDefinition(PartDefinition m_171576_) {
	public MeshDefinition() { this(new PartDefinition(List.of(), PartPose.f_171404_)); }
}
