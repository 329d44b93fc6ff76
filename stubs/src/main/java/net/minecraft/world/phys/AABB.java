// Stand-in for Minecraft.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class AABB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;
	public AABB(double x0, double y0, double z0, double x1, double y1, double z1) {
		minX = Math.min(x0, x1);
		minY = Math.min(y0, y1);
		minZ = Math.min(z0, z1);
		maxX = Math.max(x0, x1);
		maxY = Math.max(y0, y1);
		maxZ = Math.max(z0, z1);
	}
	public AABB(BlockPos p) {
		this(p.m_123341_(), p.m_123342_(), p.m_123343_(), p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1);
	}
	public AABB m_82400_(double d) { return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }
	public double m_82309_() { return (maxX - minX + maxY - minY + maxZ - minZ) / 3.0; }
	public AABB move(double x, double y, double z) {
		return new AABB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
	}
	public boolean intersects(AABB o) {
		return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
	}
	public double min(int axis) { return axis == 0 ? minX : axis == 1 ? minY : minZ; }
	public double max(int axis) { return axis == 0 ? maxX : axis == 1 ? maxY : maxZ; }
}
