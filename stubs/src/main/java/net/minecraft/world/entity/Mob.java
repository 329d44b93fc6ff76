// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	protected MoveControl f_21342_;
	protected final GoalSelector f_21345_ = new GoalSelector();
	private final PathNavigation navigation;
	private LivingEntity target;
	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21342_ = new MoveControl(this);
		this.navigation = m_6037_(level);
		if (!level.f_46443_) { m_8099_(); }
	}
	public static AttributeSupplier.Builder m_21552_() {
		return AttributeSupplier.builder().m_22268_(Attributes.f_22276_, 20.0).m_22268_(Attributes.f_22279_, 0.7);
	}
	public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		return reason == MobSpawnType.SPAWNER || !level.m_8055_(pos.m_7495_()).m_60795_();
	}
	protected PathNavigation m_6037_(Level level) { return new PathNavigation(this, level) { }; }
	protected void m_8099_() { }
	public PathNavigation m_21573_() { return navigation; }
	public MoveControl m_21566_() { return f_21342_; }
	public void m_6710_(LivingEntity target) { this.target = target; }
	public LivingEntity m_5448_() { return target; }
	/**
	 * Returns the data unchanged; Minecraft also sets random left-handedness and a follow-range
	 * modifier here.
	 */
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
		return data;
	}
	protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	protected SoundEvent m_7515_() { return null; }
	public void m_7910_(float speed) { super.m_7910_(speed); zza = speed; }
	protected void serverAiStep() { f_21345_.tick(); navigation.tick(); f_21342_.m_8126_(); }
}
