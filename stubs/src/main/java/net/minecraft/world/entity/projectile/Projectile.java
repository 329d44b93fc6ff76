// Stand-in for Minecraft: no collision search, the caller hands the hit to impact as Minecraft's tick does.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
	private Entity owner;
	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
	protected Projectile(EntityType<? extends Projectile> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_146892_().f_82480_ - 0.1, shooter.m_20189_());
		owner = shooter;
	}
	public Entity m_19749_() { return owner; }
	/**
	 * The inaccuracy argument is ignored, so there is no random spread as in Minecraft, and no
	 * rotation is set from the new motion.
	 */
	public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
		double r = Math.PI / 180.0;
		m_20256_(new Vec3(-Math.sin(yRot * r) * Math.cos(xRot * r), -Math.sin((xRot + roll) * r), Math.cos(yRot * r) * Math.cos(xRot * r)).m_82541_().m_82490_(velocity));
		Vec3 motion = shooter.m_20184_();
		m_20256_(m_20184_().m_82520_(motion.f_82479_, shooter.m_20096_() ? 0 : motion.f_82480_, motion.f_82481_));
	}
	public void impact(HitResult hit) { m_6532_(hit); }
	protected void m_6532_(HitResult hit) {
		if (hit.m_6662_() == HitResult.Type.ENTITY) { m_5790_((EntityHitResult) hit); } else if (hit.m_6662_() == HitResult.Type.BLOCK) {
			m_8060_((BlockHitResult) hit);
		}
	}
	protected void m_5790_(EntityHitResult hit) { }
	protected void m_8060_(BlockHitResult hit) { }
	protected void m_8097_() { }
	protected void m_7380_(CompoundTag tag) { }
	protected void m_7378_(CompoundTag tag) { }
}
