// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSources {
	public DamageSource m_269063_() { return new DamageSource("drown", null, null); }
	public DamageSource m_269390_(Entity projectile, Entity owner) {
		return new DamageSource("thrown", projectile, owner);
	}
	public DamageSource arrow(Entity arrow, Entity owner) { return new DamageSource("arrow", arrow, owner); }
}
