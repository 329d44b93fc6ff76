// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity extends Entity {
	public float yHeadRot;
	public float yBodyRot;
	public float zza;
	private final AttributeSupplier attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	private float health;
	private float speed;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = AttributeSupplier.BY_TYPE.get(type);
		if (attributes == null) { throw new IllegalStateException("No attributes registered for " + type); }
		this.health = m_21233_();
	}
	public double m_21133_(Attribute attribute) { return attributes.getValue(attribute); }
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public float m_21223_() { return health; }
	public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
	public boolean m_21224_() { return health <= 0; }
	public boolean m_6084_() { return super.m_6084_() && !m_21224_(); }
	public RandomSource m_217043_() { return f_19796_; }
	/**
	 * Applies the raw amount with no armor, invulnerability time or knockback, unlike Minecraft.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().f_46443_ || m_21224_()) { return false; }
		m_21153_(health - amount);
		SoundEvent sound = m_21224_() ? m_5592_() : m_7975_(source);
		if (sound != null) { m_5496_(sound, 1.0F, 1.0F); }
		return true;
	}
	protected SoundEvent m_7975_(DamageSource source) { return null; }
	protected SoundEvent m_5592_() { return null; }
	/**
	 * Replaces any existing instance outright, unlike Minecraft, which merges amplifier and
	 * duration with the current effect.
	 */
	public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
	public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
	public void m_21190_(InteractionHand hand) { }
	public boolean m_6040_() { return false; }
	public boolean m_6147_() { return false; }
	protected float m_6118_() { return 0.42F; }
	public void m_6862_(boolean jumping) { }
	public float m_6113_() { return speed; }
	public void m_7910_(float speed) { this.speed = speed; }
	public void m_7380_(CompoundTag tag) { tag.m_128347_("Health", health); }
	public void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health")) { m_21153_((float) tag.m_128459_("Health")); }
	}
	protected void m_8097_() { }
	public void m_8119_() { super.m_8119_(); m_8107_(); }
	public void m_8107_() {
		if (!m_9236_().f_46443_) { serverAiStep(); }
		m_7023_(new Vec3(0, 0, zza));
	}
	protected void serverAiStep() { }
	public void m_7023_(Vec3 input) {
		boolean water = m_20069_();
		double len = input.m_82553_();
		if (len > 1.0E-7) {
			Vec3 v = (len > 1 ? input.m_82541_() : input).m_82490_(m_6113_());
			double sin = Math.sin(m_146908_() * Math.PI / 180), cos = Math.cos(m_146908_() * Math.PI / 180);
			m_20256_(m_20184_().m_82520_(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin));
		}
		m_5997_(0, m_20068_() ? 0 : water ? -0.02 : -0.08, 0);
		move(m_20184_());
		Vec3 v = m_20184_();
		if (f_19862_ && m_6147_()) { v = new Vec3(v.f_82479_, 0.2, v.f_82481_); }
		double drag = water ? 0.8 : m_20096_() ? 0.546 : 0.91;
		m_20334_(v.f_82479_ * drag, v.f_82480_ * (water ? 0.8 : 0.98), v.f_82481_ * drag);
	}
}
