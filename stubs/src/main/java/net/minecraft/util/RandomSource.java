// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
	static RandomSource m_216327_() {
		Random random = new Random();
		return new RandomSource() {
			public double m_188500_() { return random.nextDouble(); }
			public float m_188501_() { return random.nextFloat(); }
			public int m_188503_(int bound) { return random.nextInt(bound); }
		};
	}
	double m_188500_();
	float m_188501_();
	int m_188503_(int bound);
}
