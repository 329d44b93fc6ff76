// Stand-in for Minecraft.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123759_ = new SimpleParticleType();
	public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>();
}
