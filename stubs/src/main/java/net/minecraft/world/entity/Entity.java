// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private static int nextId;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	protected final SynchedEntityData f_19804_;
	public int f_19797_;
	public boolean f_19862_;
	public float f_19859_;
	public float f_19860_;
	private final int id = ++nextId;
	private final EntityType<?> type;
	private final Level level;
	private Vec3 position = Vec3.f_82478_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private AABB bb;
	private float yRot;
	private float xRot;
	private boolean onGround;
	private boolean noGravity;
	private boolean removed;
	private UUID uuid = UUID.randomUUID();
	private int airSupply = 300;
	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		this.m_6034_(0, 0, 0);
	}
	protected abstract void m_8097_();
	protected abstract void m_7380_(CompoundTag tag);
	protected abstract void m_7378_(CompoundTag tag);
	/**
	 * Empty here, so none of Minecraft's base-tick fire and fluid-state updates happen.
	 */
	public void m_8119_() { }
	public int getId() { return id; }
	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	public double m_20185_() { return position.f_82479_; }
	public double m_20186_() { return position.f_82480_; }
	public double m_20189_() { return position.f_82481_; }
	public Vec3 m_20182_() { return position; }
	public BlockPos m_20183_() { return BlockPos.m_274446_(position); }
	public Vec3 m_146892_() { return position.m_82520_(0, type.getHeight() * 0.85, 0); }
	public void m_6034_(double x, double y, double z) {
		position = new Vec3(x, y, z);
		float w = type.getWidth() / 2.0F;
		bb = new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w);
	}
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
	}
	public float m_146908_() { return yRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public float m_146909_() { return xRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 motion) { deltaMovement = motion; }
	public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
	public void m_5997_(double x, double y, double z) { m_20256_(deltaMovement.m_82520_(x, y, z)); }
	public AABB m_20191_() { return bb; }
	public float m_20205_() { return type.getWidth(); }
	public boolean m_20096_() { return onGround; }
	/**
	 * Treats each solid-tested block as a full cube in fixed Y, X, Z order with no step-up, unlike
	 * Minecraft's collision shapes and step height.
	 */
	public void move(Vec3 by) {
		double[] want = {by.f_82479_, by.f_82480_, by.f_82481_};
		double[] got = new double[3];
		AABB box = bb;
		for (int axis : new int[] {1, 0, 2}) {
			got[axis] = collide(box, axis, want[axis]);
			box = box.move(axis == 0 ? got[0] : 0, axis == 1 ? got[1] : 0, axis == 2 ? got[2] : 0);
		}
		f_19862_ = got[0] != want[0] || got[2] != want[2];
		onGround = want[1] < 0 && got[1] != want[1];
		m_6034_(position.f_82479_ + got[0], position.f_82480_ + got[1], position.f_82481_ + got[2]);
		m_20334_(got[0] != want[0] ? 0 : want[0], got[1] != want[1] ? 0 : want[1], got[2] != want[2] ? 0 : want[2]);
	}
	private double collide(AABB box, int axis, double d) {
		double[] lo = {box.minX, box.minY, box.minZ}, hi = {box.maxX, box.maxY, box.maxZ};
		if (d < 0) { lo[axis] += d; } else { hi[axis] += d; }
		AABB swept = new AABB(lo[0], lo[1], lo[2], hi[0], hi[1], hi[2]);
		boolean up = d > 0;
		for (BlockPos p : (Iterable<BlockPos>) BlockPos.m_121990_(BlockPos.containing(lo[0], lo[1], lo[2]), BlockPos.containing(hi[0], hi[1], hi[2]))::iterator) {
			AABB block = new AABB(p);
			double gap = up ? block.min(axis) - box.max(axis) : block.max(axis) - box.min(axis);
			if (level.m_8055_(p).m_60804_(level, p) && block.intersects(swept) && (up ? gap : -gap) > -1E-7) {
				d = up ? Math.min(d, gap) : Math.max(d, gap);
			}
		}
		return d;
	}
	/**
	 * Checks only the fluid in the block holding the position, unlike Minecraft, which tracks
	 * water touching the bounding box.
	 */
	public boolean m_20069_() { return level.m_6425_(m_20183_()).m_205070_(FluidTags.f_13131_); }
	public boolean m_20072_() { return m_20069_(); }
	public int m_20146_() { return airSupply; }
	public void m_20301_(int air) { airSupply = air; }
	/**
	 * Fixed false here, as this stub has no riding.
	 */
	public boolean m_20159_() { return false; }
	public boolean m_20160_() { return false; }
	public boolean m_20068_() { return noGravity; }
	public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
	public boolean m_6084_() { return !removed; }
	public boolean m_213877_() { return removed; }
	public void m_146870_() { removed = true; }
	public UUID m_20148_() { return uuid; }
	public void m_20084_(UUID uuid) { this.uuid = uuid; }
	/**
	 * Always returns true, unlike Minecraft, which refuses passengers and removed entities and
	 * saves far more data.
	 */
	public boolean m_20223_(CompoundTag tag) {
		tag.m_128359_("id", EntityType.m_20613_(type).toString());
		CompoundTag pos = new CompoundTag();
		pos.m_128347_("X", m_20185_());
		pos.m_128347_("Y", m_20186_());
		pos.m_128347_("Z", m_20189_());
		tag.m_128365_("Pos", pos);
		tag.m_128362_("UUID", uuid);
		m_7380_(tag);
		return true;
	}
	public void m_20258_(CompoundTag tag) {
		CompoundTag pos = tag.m_128469_("Pos");
		m_6034_(pos.m_128459_("X"), pos.m_128459_("Y"), pos.m_128459_("Z"));
		if (tag.m_128441_("UUID")) { uuid = tag.m_128342_("UUID"); }
		m_7378_(tag);
	}
	public DamageSources m_269291_() { return level.m_269111_(); }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
	}
	public void m_7822_(byte id) { }
	public boolean m_6094_() { return false; }
}
