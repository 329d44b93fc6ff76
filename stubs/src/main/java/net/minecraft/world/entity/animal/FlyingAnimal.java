// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
	boolean m_29443_();
}
