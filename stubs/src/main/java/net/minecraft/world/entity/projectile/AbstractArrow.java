// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	private double baseDamage = 2.0;
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) { super(type, shooter, level); }
	protected abstract ItemStack m_7941_();
	protected void m_7761_(LivingEntity target) { }
	public double m_36789_() { return baseDamage; }
	public void m_36781_(double damage) { baseDamage = damage; }
	protected void m_5790_(EntityHitResult hit) {
		Entity target = hit.m_82443_();
		int damage = (int) Math.ceil(Math.max(0, m_20184_().m_82553_() * m_36789_()));
		if (target.m_6469_(m_269291_().arrow(this, m_19749_()), damage) && target instanceof LivingEntity living) {
			m_7761_(living);
		}
		// Minecraft bounces the arrow back when the hit deals no damage; this stub always removes
		// it.
		m_146870_();
	}
	protected void m_8060_(BlockHitResult hit) {
		Vec3 at = hit.m_82450_();
		m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
		m_20256_(Vec3.f_82478_);
		f_36703_ = true;
	}
}
