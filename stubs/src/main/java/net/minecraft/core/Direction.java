// Stand-in for Minecraft.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	public final int stepX;
	public final int stepY;
	public final int stepZ;
	Direction(int x, int y, int z) { this.stepX = x; this.stepY = y; this.stepZ = z; }
}
