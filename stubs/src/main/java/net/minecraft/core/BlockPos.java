// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.stream.*;
import net.minecraft.world.phys.*;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public static BlockPos m_274446_(Vec3 p) { return containing(p.f_82479_, p.f_82480_, p.f_82481_); }
	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
	/**
	 * Builds a new position per step; Minecraft's stream reuses one mutable cursor.
	 */
	public static Stream<BlockPos> m_121990_(BlockPos a, BlockPos b) {
		int x0 = Math.min(a.x, b.x), y0 = Math.min(a.y, b.y), z0 = Math.min(a.z, b.z);
		int x1 = Math.max(a.x, b.x), y1 = Math.max(a.y, b.y), z1 = Math.max(a.z, b.z);
		return IntStream.rangeClosed(x0, x1).boxed().flatMap(x -> IntStream.rangeClosed(y0, y1).boxed()
				.flatMap(y -> IntStream.rangeClosed(z0, z1).mapToObj(z -> new BlockPos(x, y, z))));
	}
	public BlockPos m_121945_(Direction d) { return m_7918_(d.stepX, d.stepY, d.stepZ); }
	public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos m_7494_() { return m_6630_(1); }
	public BlockPos m_6630_(int n) { return m_7918_(0, n, 0); }
	public BlockPos m_7495_() { return m_7918_(0, -1, 0); }
	/**
	 * Returns this even when mutable; Minecraft's mutable subclass returns a copy.
	 */
	public BlockPos m_7949_() { return this; }
	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos(double x, double y, double z) {
			super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
		}
		public MutableBlockPos m_122184_(int dx, int dy, int dz) {
			x += dx;
			y += dy;
			z += dz;
			return this;
		}
	}
}
