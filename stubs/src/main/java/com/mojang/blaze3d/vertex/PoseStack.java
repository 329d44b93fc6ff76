// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

/**
 * Unlike Minecraft's, stores no normal matrix per level.
 */
public class PoseStack {
	private final Deque<Matrix4f> stack = new ArrayDeque<>();
	public PoseStack() { stack.addLast(new Matrix4f()); }
	public Matrix4f pose() { return stack.getLast(); }
	public void m_85836_() { stack.addLast(new Matrix4f(pose())); }
	public void m_85849_() { stack.removeLast(); }
	public void m_252781_(Quaternionf rotation) { pose().rotate(rotation); }
	public void m_252880_(float x, float y, float z) { pose().translate(x, y, z); }
}
