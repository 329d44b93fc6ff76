// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;
	public final List<Event> events = new ArrayList<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final RandomSource random = RandomSource.m_216327_();
	private final DamageSources damageSources = new DamageSources();
	private long dayTime;
	protected Level(boolean clientSide) { this.f_46443_ = clientSide; }
	public record Event(String kind, Object what, Vec3 at) { }
	public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos.m_7949_(), state); }
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
	public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
	public boolean m_5776_() { return f_46443_; }
	public RandomSource m_213780_() { return random; }
	public int m_141937_() { return -64; }
	public int m_151558_() { return 320; }
	public void setDayTime(long time) { dayTime = time; }
	/**
	 * Minecraft derives night from sky darkness, not from this time range.
	 */
	public boolean m_46462_() { long time = dayTime % 24000L; return time >= 13000L && time < 23000L; }
	public DamageSources m_269111_() { return damageSources; }
	public int m_45517_(LightLayer layer, BlockPos pos) {
		// Sky light is always 0 here, and block light is only what the block itself emits, with no
		// spread from nearby blocks as in Minecraft.
		return layer == LightLayer.BLOCK ? m_8055_(pos).m_60791_() : 0;
	}
	public boolean m_45527_(BlockPos pos) {
		for (BlockPos p = pos.m_7494_(); p.m_123342_() < m_151558_(); p = p.m_7494_()) {
			if (!m_8055_(p).m_60795_()) { return false; }
		}
		return true;
	}
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.from(), ray = context.to().m_82546_(from);
		int steps = (int) Math.ceil(ray.m_82553_() * 20);
		for (int i = 0; i <= steps; i++) {
			Vec3 at = from.m_82549_(ray.m_82490_(steps == 0 ? 0 : (double) i / steps));
			BlockPos pos = BlockPos.m_274446_(at);
			// The hit face is always UP here, unlike Minecraft's real face.
			if (m_8055_(pos).m_60804_(this, pos)) { return new BlockHitResult(at, Direction.UP, pos, false); }
		}
		return BlockHitResult.m_82426_(context.to(), Direction.UP, BlockPos.m_274446_(context.to()));
	}
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities) {
			if (!e.m_213877_() && type.isInstance(e) && e.m_20191_().intersects(box)) { found.add(type.cast(e)); }
		}
		return found;
	}
	/**
	 * Adds nothing and always returns false; Minecraft adds the entity to the world.
	 */
	public boolean m_7967_(Entity entity) { return false; }
	public void tick() {
		dayTime++;
		for (Entity e : new ArrayList<>(entities)) {
			if (!e.m_213877_()) {
				e.f_19859_ = e.m_146908_();
				e.f_19860_ = e.m_146909_();
				e.f_19797_++;
				e.m_8119_();
			}
		}
		entities.removeIf(Entity::m_213877_);
	}
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		events.add(new Event("sound", sound, Vec3.m_82512_(pos)));
	}
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		events.add(new Event("sound", sound, new Vec3(x, y, z)));
	}
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		events.add(new Event("particle", particle, new Vec3(x, y, z)));
	}
	public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
		events.add(new Event("game_event", event, Vec3.m_82512_(pos)));
	}
	public void m_220400_(Entity entity, GameEvent event, Vec3 pos) { events.add(new Event("game_event", event, pos)); }
	public void m_7605_(Entity entity, byte id) {
		events.add(new Event("entity_event", id, entity.m_20182_()));
		entity.m_7822_(id);
	}
}
