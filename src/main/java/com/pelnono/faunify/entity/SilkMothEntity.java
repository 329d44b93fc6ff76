/*
 * Runs a small flying mob whose behaviour hangs on the synced FLYING flag, a few tick counters and
 * three custom AI goals. Each tick m_8119_ saves the last flyProgress and calls tickFlight, which
 * ramps flyProgress, toggles m_20242_ and, on the server, nudges vertical velocity according to
 * landingFlag. The goals write FLYING, landingFlag and groundedFor to switch between flight,
 * landing and rest, and SilkMothMoveController turns the resulting MOVE_TO requests into velocity.
 * When m_46462_ holds and a bright block is near, the light goal takes the MOVE flag ahead of the
 * timed flight-and-rest goal. The animation predicate reads the same flag to choose between "idle"
 * and "fly".
 */
package com.pelnono.faunify.entity;

import com.pelnono.faunify.registry.FaunifySounds;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class SilkMothEntity extends TamableAnimal implements GeoEntity, FlyingAnimal {
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    /**
     * Synced flag read by m_29443_ and written by setFlying. It is registered with a default of
     * false in m_8097_, and everything that tests whether the moth is in flight goes through it.
     */
    private static final EntityDataAccessor<Boolean> FLYING = SynchedEntityData.m_135353_(SilkMothEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Counts from 0 to 5, one step per tick toward the current FLYING state. prevFlyProgress keeps
     * last tick's value so getFlyProgress can interpolate between ticks.
     */
    protected float flyProgress;
    protected float prevFlyProgress;
    /**
     * Consecutive ticks with FLYING set, reset to 0 as soon as the flag is clear. Once it passes
     * 40 while m_20096_ holds, the server clears FLYING.
     */
    public int timeFlying = 0;
    /**
     * Countdown. While it is positive, tickFlight clears FLYING each tick and the flight goal's
     * m_8045_ fails. The light goal sets it to 0 so it cannot ground a moth that is chasing a
     * light.
     */
    public int groundedFor = 0;

    /**
     * Set by the flight goal once its fly time runs out. While it is set, the server adds -0.1 to
     * vertical velocity every tick and skips the upward nudge.
     */
    public boolean landingFlag;
    /**
     * Grown onto the moth's bounding box on each side when the flight goal looks for players near
     * a grounded moth.
     */
    private static final double PLAYER_DETECTION_RANGE = 4.0;


    public SilkMothEntity(EntityType<? extends TamableAnimal> entityType, Level world) {
        super(entityType, world);
        // Installs SilkMothMoveController as f_21342_, so MOVE_TO requests from navigation go
        // through its direct-steering code instead of the parent controller.
        this.f_21342_ = new SilkMothMoveController(this);
    }


    /**
     * distanceModifier 0.75 makes a path node count as reached within 0.75 × m_20205_ on x and z.
     * For example, an m_20205_ of 0.5 gives 0.375.
     */
    protected PathNavigation m_6037_(Level pLevel) {
        return new SilkMothFlyingNavigation(this, pLevel, 0.75F);
    }

    /**
     * Starts from Mob.m_21552_ and overrides three attributes with 1.5, 0.2 and 0.7. The speed the
     * move controller reads in f_24978_ comes from navigation requests, not from this builder.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 1.5D)
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22280_, 0.7D);
    }

    /**
     * Spawn predicate that defers entirely to Animal.m_218104_ with the same arguments.
     */
    public static boolean canSpawn(EntityType<SilkMothEntity> entityType, LevelAccessor world, MobSpawnType reason, BlockPos pos, RandomSource random) {
        return Animal.m_218104_(entityType, world, reason, pos, random);
    }

    /**
     * Returns the incoming spawnData unchanged without calling super, so none of the parent's
     * spawn-time setup runs.
     */
    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        return spawnData;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Copied before tickFlight changes flyProgress, so prevFlyProgress and flyProgress differ
        // by at most one step and bracket this tick.
        this.prevFlyProgress = this.flyProgress;
        this.tickFlight();
    }

    public void tickFlight() {

        // A ramp of one unit per tick: five ticks take the value from 0 to 5 on takeoff and back
        // to 0 on landing.
        if (this.m_29443_() && this.flyProgress < 5) flyProgress += 1;
        if (!this.m_29443_() && this.flyProgress > 0) flyProgress -= 1;
        if (this.m_29443_()) {
            this.timeFlying++;
            this.m_20242_(true);
            // While groundedFor is positive, FLYING is cleared even though this branch has already
            // run. The change shows from the next tick on, when the else branch resets timeFlying.
            if(this.groundedFor > 0){
                setFlying(false);
            }
        }
        else {
            this.timeFlying = 0;
            this.m_20242_(false);
        }

        // Decremented after the check above, so a groundedFor of 3 clears FLYING on each of the
        // next three ticks that find it set.
        if (this.groundedFor > 0) {
            this.groundedFor--;
        }


        // The velocity nudges run only when f_46443_ is false, so only one side changes motion and
        // the position then follows from that side.
        if (!this.m_9236_().f_46443_) {
            if (this.m_29443_() && this.m_6084_() && !this.m_20160_()) {
                // This -0.1 per tick builds on the move controller's own -0.01 and its 0.95
                // damping, which pulls a landing moth down faster than normal flight would.
                if (landingFlag) {
                    this.m_20256_(this.m_20184_().m_82520_(0, -0.1, 0));
                }
                // A 0.05 upward push while f_19862_ or m_20072_ holds, so the moth can lift off
                // obstacles or fluid. It is suppressed while landing so it cannot undo the
                // descent.
                if ((this.f_19862_ || this.m_20072_()) && !landingFlag) {
                    this.m_20256_(this.m_20184_().m_82520_(0, 0.05D, 0));
                }

            }
            // At timeFlying 41 and later, touching m_20096_ ends flight. The first 40 ticks after
            // takeoff are exempt, so a moth can rise from the ground without being grounded at
            // once.
            if (this.m_29443_() && (this.timeFlying > 40) && this.m_20096_()) {
                this.setFlying(false);
            }
        }
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // FLYING must be defined here before m_29443_ or setFlying is ever called, and false is
        // the value a new moth starts with.
        this.f_19804_.m_135372_(FLYING, false);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.setFlying(compound.m_128471_("Flying"));
        this.timeFlying = compound.m_128451_("TimeFlying");
        this.groundedFor = compound.m_128451_("GroundedFor");
        this.landingFlag = compound.m_128471_("LandingFlag");
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("Flying", this.m_29443_());
        compound.m_128405_("TimeFlying", this.timeFlying);
        compound.m_128405_("GroundedFor", this.groundedFor);
        compound.m_128379_("LandingFlag", this.landingFlag);
    }

    public boolean m_29443_() {
        return this.f_19804_.m_135370_(FLYING);
    }

    public void setFlying(boolean flying) {
        this.f_19804_.m_135381_(FLYING, flying);
    }

    /**
     * Scales the interpolated 0..5 value by 0.2 to give 0..1. For example, prev 2, current 3 and
     * partialTicks 0.5 give 2.5 × 0.2 = 0.5.
     */
    public float getFlyProgress(float partialTicks) {
        return (this.prevFlyProgress + (this.flyProgress - this.prevFlyProgress) * partialTicks) * 0.2F;
    }

    @Override
    protected void m_8099_() {
        // The light goal (1) and the flight goal (2) both claim the MOVE flag, so the
        // lower-numbered light goal preempts flight wandering whenever it can start. The
        // look-around goal (3) only runs on the ground.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SilkMothLightAttractionGoal(this));
        this.f_21345_.m_25352_(2, new SilkMothFlightGoal(this));
        this.f_21345_.m_25352_(3, new SilkMothLookAroundGoal(this));
    }

    /**
     * An empty override, so none of the parent's behaviour for this callback runs.
     */
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    public AgeableMob m_142606_(ServerLevel world, AgeableMob ageable) {
        return null;
    }

    @Override
    protected SoundEvent m_7515_() {
        return null;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return FaunifySounds.SILKMOTH_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return FaunifySounds.SILKMOTH_HURT.get();
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // One controller named "controller" with a transition length of 5. predicate chooses the
        // looping clip each time it is evaluated.
        controllers.add(new AnimationController<>(this, "controller", 5, this::predicate));

    }

    /**
     * "idle" needs both FLYING clear and m_20096_. Every other combination, including airborne
     * with FLYING clear, plays "fly".
     */
    private PlayState predicate(AnimationState<SilkMothEntity> event) {
        if (!this.m_29443_() && this.m_20096_()) {
            event.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
        else {
            event.getController().setAnimation(RawAnimation.begin().then("fly", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;

        }
    }

    /**
     * Replaces the default move controller: it writes velocity straight toward the wanted position
     * instead of relying on walking movement.
     */
    private static class SilkMothMoveController extends MoveControl {
        private final SilkMothEntity moth;

        public SilkMothMoveController(SilkMothEntity moth) {
            super(moth);
            this.moth = moth;
        }

        public void m_8126_() {
            // A grounded moth with FLYING clear is held at WAIT every tick, so leftover MOVE_TO
            // requests add no velocity while it rests.
            if (!this.moth.m_29443_() && this.moth.m_20096_()) {
                this.f_24981_ = MoveControl.Operation.WAIT;
            } else {
                // Only MOVE_TO is acted on. Any other operation leaves velocity to the tick code
                // and gravity settings alone.
                if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
                    Vec3 step = new Vec3(this.f_24975_ - this.moth.m_20185_(), this.f_24976_ - this.moth.m_20186_(), this.f_24977_ - this.moth.m_20189_());
                    double distance = step.m_82553_();
                    double size = this.moth.m_20191_().m_82309_();
                    // Rescales the step so its length is f_24978_ * 0.05 whatever the
                    // distance to the target.
                    step = step.m_82490_((this.f_24978_ * 0.05D / distance));

                    // The step is added to the current velocity, damped by 0.95, then lowered by
                    // 0.01. Example: velocity (0.1, 0, 0) plus step (0.05, 0, 0) gives (0.15, 0,
                    // 0), then (0.1425, 0, 0), then (0.1425, -0.01, 0).
                    this.moth.m_20256_(this.moth.m_20184_().m_82549_(step).m_82490_(0.95D).m_82520_(0, -0.01D, 0));

                    // Movement switches to WAIT once the target is closer than size, taken from
                    // the moth's bounding box.
                    if (distance < size) {
                        this.f_24981_ = MoveControl.Operation.WAIT;
                    } else {
                        if (distance >= size) {
                            // The step's x and z go through Mth.m_14136_ and are converted from
                            // radians to degrees and negated. Mth.m_14148_ then blends the current
                            // yaw toward that value with 8.0 as its limit argument.
                            double targetYaw = -(float) Mth.m_14136_(step.f_82479_, step.f_82481_) * (180F / (float) Math.PI);
                            this.moth.m_146922_(Mth.m_14148_(this.moth.m_146908_(), (float) targetYaw, 8.0F));
                        }

                    }
                }

            }
        }
    }

    /**
     * Flying navigation with a node-reached test scaled by distanceModifier instead of the
     * parent's.
     */
    private static class SilkMothFlyingNavigation extends FlyingPathNavigation {
        private float distanceModifier;

        public SilkMothFlyingNavigation(Mob entity, Level world, float distanceModifier) {
            super(entity, world);
            this.distanceModifier = distanceModifier;
        }

        protected void m_7636_() {
            Vec3 position = this.m_7475_();
            // f_26505_ is recomputed on every call from the current m_20205_, so a change in size
            // takes effect at once.
            this.f_26505_ = this.f_26494_.m_20205_() * this.distanceModifier;

            Vec3i nodePos = this.f_26496_.m_77400_();
            double dx = Math.abs(this.f_26494_.m_20185_() - (nodePos.m_123341_() + 0.5D));
            double dy = Math.abs(this.f_26494_.m_20186_() - nodePos.m_123342_());
            double dz = Math.abs(this.f_26494_.m_20189_() - (nodePos.m_123343_() + 0.5D));
            // x and z are measured to the node's block centre (+0.5), y to its base, and y must be
            // within 1.0.
            boolean reached = dx < this.f_26505_ && dz < this.f_26505_ && dy < 1.0D;
            // The current node also advances when its next node's type passes m_264193_ and
            // m_26559_ finds the moth already past it. m_6481_ runs either way, after any advance.
            if (reached || this.m_264193_(this.f_26496_.m_77401_().f_77282_) && this.m_26559_(position)) {
                this.f_26496_.m_77374_();
            }

            this.m_6481_(position);
        }

        /**
         * Returns false when m_77399_() + 1 reaches m_77398_(), so m_77396_ is never asked for an
         * index at or past that bound. It also returns false when position fails m_82509_ against
         * the current node with 2.0.
         */
        private boolean m_26559_(Vec3 position) {
            if (this.f_26496_.m_77399_() + 1 >= this.f_26496_.m_77398_()) {
                return false;
            } else {
                Vec3 node = Vec3.m_82539_(this.f_26496_.m_77400_());
                if (!position.m_82509_(node, 2.0D)) {
                    return false;
                } else {
                    Vec3 nextNode = Vec3.m_82539_(this.f_26496_.m_77396_(this.f_26496_.m_77399_() + 1));
                    Vec3 toNext = nextNode.m_82546_(node);
                    Vec3 toMoth = position.m_82546_(node);
                    // A positive dot product means the moth sits on the next node's side of the
                    // current one. Example: node (0,0,0), next (1,0,0) and moth (0.5,0,0.2) give
                    // 0.5, so it counts as past.
                    return toNext.m_82526_(toMoth) > 0.0D;
                }
            }
        }
    }

    /**
     * Draws the moth to the brightest qualifying block near it. It first paths to a loose approach
     * point around that block, then, once within LIGHT_PROXIMITY_DISTANCE, flies short hops
     * between orbit points close to it.
     */
    private static class SilkMothLightAttractionGoal extends Goal {
        private final SilkMothEntity moth;
        private BlockPos lightSourcePos;
        private Vec3 targetAroundLight;
        private int retargetTimer;
        private boolean nearLight;
        /**
         * Once the moth comes within this distance of the light, nearLight latches true. It stays
         * true until the goal stops or a brighter light is taken.
         */
        private static final double LIGHT_PROXIMITY_DISTANCE = 5.0D;

        public SilkMothLightAttractionGoal(SilkMothEntity moth) {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
            this.moth = moth;
            this.retargetTimer = 0;
            this.nearLight = false;
        }

        @Override
        public boolean m_8036_() {

            if (this.moth.m_20160_() || this.moth.m_20159_()) {
                return false;
            }

            if (!this.moth.m_9236_().m_46462_()) {
                return false;
            }

            // Each scan checks a 31 × 31 × 31 cube, 29,791 positions, so it runs only here, on
            // retarget and every 40 ticks in m_8037_.
            this.lightSourcePos = findHighestPriorityLightSource();
            if (this.lightSourcePos != null) {
                this.targetAroundLight = getApproachPosition(this.lightSourcePos);
                return true;
            }

            return false;
        }

        @Override
        public boolean m_8045_() {
            if (!this.moth.m_9236_().m_46462_()) {
                return false;
            }

            if (this.lightSourcePos == null) {
                return false;
            }

            BlockState currentLightState = this.moth.m_9236_().m_8055_(this.lightSourcePos);
            if (currentLightState.m_60791_() < 8) {
                return false;
            }

            if (this.retargetTimer <= 0) {
                BlockPos newLightSource = findHighestPriorityLightSource();
                if (newLightSource == null) {
                    return false;
                }

                if (!newLightSource.equals(this.lightSourcePos)) {
                    return false; // If we should be chasing a different light, stop
                }
            }

            return true;
        }

        @Override
        public void m_8056_() {
            this.moth.setFlying(true);
            this.moth.landingFlag = false;
            this.moth.groundedFor = 0;
            // m_8056_ requests no path itself. The first path comes from m_8037_ once
            // retargetTimer runs out or m_26571_ holds.
            this.retargetTimer = 15 + this.moth.m_217043_().m_188503_(10);
            this.nearLight = false;
        }

        @Override
        public void m_8041_() {
            // Stopping navigation and clearing the cached light means the next m_8036_ starts from
            // a fresh scan.
            this.moth.m_21573_().m_26573_();
            this.lightSourcePos = null;
            this.targetAroundLight = null;
            this.nearLight = false;
        }

        @Override
        public void m_8037_() {
            // The timer may go below zero. Every test only asks whether it is at or below zero.
            this.retargetTimer--;

            // These are reasserted each tick so the flight goal's landing state or groundedFor
            // cannot bring the moth down while it chases a light.
            if (!this.moth.m_29443_()) {
                this.moth.setFlying(true);
            }
            this.moth.landingFlag = false;
            this.moth.groundedFor = 0;

            // Every 40 ticks of f_19797_ the moth may switch light, but only to a strictly higher
            // block-light reading. Example: a current light at 12 and a candidate at 14 cause a
            // switch, while a candidate at 12 does not.
            if (this.moth.f_19797_ % 40 == 0) {
                BlockPos brighterLight = findHighestPriorityLightSource();
                if (brighterLight != null && !brighterLight.equals(this.lightSourcePos)) {
                    int currentBrightness = this.moth.m_9236_().m_45517_(LightLayer.BLOCK, this.lightSourcePos);
                    int newBrightness = this.moth.m_9236_().m_45517_(LightLayer.BLOCK, brighterLight);

                    if (newBrightness > currentBrightness) { // check if it's brighter
                        this.lightSourcePos = brighterLight;
                        this.targetAroundLight = getApproachPosition(this.lightSourcePos);
                        this.nearLight = false;
                        this.retargetTimer = 30 + this.moth.m_217043_().m_188503_(20);
                    }
                }
            }

            double distanceToLight = this.moth.m_20182_().m_82554_(Vec3.m_82512_(this.lightSourcePos));
            if (distanceToLight < LIGHT_PROXIMITY_DISTANCE) {
                this.nearLight = true;
            }

            if (this.nearLight) {
                // Near the light, a new orbit point is chosen when the timer runs out or m_82557_
                // to the current point is below 1.5, which keeps the moth hopping around the
                // light.
                if (this.retargetTimer <= 0 || this.moth.m_20182_().m_82557_(this.targetAroundLight) < 1.5D) {
                    this.targetAroundLight = getOrbitPosition(this.lightSourcePos);
                    this.moth.m_21573_().m_26519_(
                            this.targetAroundLight.f_82479_,
                            this.targetAroundLight.f_82480_,
                            this.targetAroundLight.f_82481_,
                            1.0D
                    );
                    this.retargetTimer = 10 + this.moth.m_217043_().m_188503_(15);
                }
            } else {
                // Away from the light, the approach is re-pathed when the timer runs out or
                // m_26571_ holds.
                if (this.retargetTimer <= 0 || this.moth.m_21573_().m_26571_()) {
                    this.targetAroundLight = getApproachPosition(this.lightSourcePos);
                    this.moth.m_21573_().m_26519_(
                            this.targetAroundLight.f_82479_,
                            this.targetAroundLight.f_82480_,
                            this.targetAroundLight.f_82481_,
                            1.0D
                    );
                    this.retargetTimer = 30 + this.moth.m_217043_().m_188503_(20);
                }
            }
        }

        private BlockPos findHighestPriorityLightSource() {
            Level level = this.moth.m_9236_();
            BlockPos mothPos = this.moth.m_20183_();

            // The cube spans ±15 around m_20183_ and each position goes through m_7949_ before
            // filtering. Returns null when no block in it has m_60791_ of at least 8.
            return BlockPos.m_121990_(
                            mothPos.m_7918_(-15, -15, -15),
                            mothPos.m_7918_(15, 15, 15))
                    .map(BlockPos::m_7949_)
                    .filter(pos -> {
                        BlockState state = level.m_8055_(pos);
                        return state.m_60791_() >= 8;
                    })
                    .min(Comparator
                            .comparingInt((BlockPos pos) -> -level.m_45517_(LightLayer.BLOCK, pos))
                            .thenComparingDouble(pos -> pos.m_123331_(mothPos)))
                    .orElse(null);
        }

        private Vec3 getApproachPosition(BlockPos lightPos) {
            int radius = 2 + this.moth.f_19796_.m_188503_(3);
            double angle = this.moth.f_19796_.m_188500_() * Math.PI * 2;

            // The cast truncates toward zero, so the point lands on the block grid. Example:
            // radius 3 at 45° gives 2.12, so the offset is 2 on x and on z.
            int xOffset = (int)(Math.cos(angle) * radius);
            int zOffset = (int)(Math.sin(angle) * radius);
            int yOffset = this.moth.f_19796_.m_188503_(3) - 1;

            return Vec3.m_82512_(lightPos.m_7918_(xOffset, yOffset, zOffset));
        }

        /**
         * Tighter than the approach point. The radius starts at 1, the x and z offsets stay
         * fractional, and the height is clamped so it is never below the light's own block.
         */
        private Vec3 getOrbitPosition(BlockPos lightPos) {
            int radius = 1 + this.moth.f_19796_.m_188503_(3);
            double angle = this.moth.f_19796_.m_188500_() * Math.PI * 2;

            double xOffset = Math.cos(angle) * radius;
            double zOffset = Math.sin(angle) * radius;
            int yOffset = this.moth.f_19796_.m_188503_(5) - 1;

            // A yOffset of -1 would put the point under the light, so it is raised to the light's
            // y instead.
            int finalY = Math.max(lightPos.m_123342_() + yOffset, lightPos.m_123342_());

            return new Vec3(
                    lightPos.m_123341_() + xOffset + 0.5D,
                    finalY + 0.5D,
                    lightPos.m_123343_() + zOffset + 0.5D
            );
        }
    }

    /**
     * Alternates timed flight and rest. The moth wanders through flight points for flyDuration
     * ticks, spirals down toward a landing block, then stays grounded for restDuration ticks
     * unless a player comes close.
     */
    private static class SilkMothFlightGoal extends Goal {
        private final SilkMothEntity moth;
        private double x;
        private double y;
        private double z;

        /**
         * Tick budgets rerolled by resetTimers. currentTimer counts the flight phase against
         * flyDuration, then, after it is zeroed on landing, the rest phase against restDuration.
         */
        private int flyDuration;
        private int restDuration;
        private int currentTimer;
        private boolean shouldRest;
        private int landingTimer;
        private Vec3 landingTarget;

        public SilkMothFlightGoal(SilkMothEntity moth) {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
            this.moth = moth;
            this.resetTimers();
            this.landingTimer = 0;
        }

        /**
         * Also called after each landing, so every flight and rest cycle gets fresh random
         * durations on top of the bases of 160 and 80.
         */
        private void resetTimers() {
            this.flyDuration = 160 + this.moth.m_217043_().m_188503_(81);
            this.restDuration = 80 + this.moth.m_217043_().m_188503_(81);
            this.currentTimer = 0;
            this.shouldRest = false;
            this.landingTimer = 0;
        }

        @Override
        public boolean m_8036_() {
            if (this.moth.m_20160_() || this.moth.m_20159_()) {
                return false;
            }

            if (!this.moth.m_29443_() && this.moth.m_20096_()) {
                AABB searchBox = this.moth.m_20191_().m_82400_(PLAYER_DETECTION_RANGE);

                List<Player> nearbyPlayers = this.moth.m_9236_().m_45976_(
                        Player.class,
                        searchBox
                );

                if (!nearbyPlayers.isEmpty()) {
                    this.shouldRest = false;
                    this.currentTimer = 0;
                    this.landingTimer = 0;

                    Vec3 target = getPosition();
                    if (target != null) {
                        this.x = target.f_82479_;
                        this.y = target.f_82480_;
                        this.z = target.f_82481_;
                        return true;
                    }
                }
            }

            // With shouldRest set, getPosition aims at a circling point above a landing spot, not
            // a wandering point.
            if (this.moth.m_29443_() || this.moth.m_217043_().m_188503_(80) == 0 || this.shouldRest) {
                Vec3 target = getPosition();
                if (target == null) return false;
                this.x = target.f_82479_;
                this.y = target.f_82480_;
                this.z = target.f_82481_;
                return true;
            }
            return false;
        }

        /**
         * This writes landingTarget as a side effect when shouldRest holds, so m_8037_ then
         * descends toward the same block the circling point was built around.
         */
        private Vec3 getPosition() {

            if (this.shouldRest) {

                this.landingTarget = findLandingPos();
                return getCirclingPosition(this.landingTarget);
            } else {
                return findFlightPos();
            }
        }

        @Override
        public void m_8056_() {
            this.moth.setFlying(true);
            // Speed 0.5 for the initial target, while descent steps in m_8037_ use 0.25.
            this.moth.m_21573_().m_26519_(this.x, this.y, this.z, 0.5D);
        }

        @Override
        public void m_8041_() {
            this.moth.m_21573_().m_26573_();
            this.moth.landingFlag = false;
            this.landingTimer = 0;
            this.landingTarget = null;
            this.x = 0.0D;
            this.y = 0.0D;
            this.z = 0.0D;
            super.m_8041_();
        }

        @Override
        public void m_8037_() {
            // The rest phase only counts ticks and zeroes velocity when the moth's own block is
            // m_60795_ or m_247087_. It returns early, so the water and void check below does not
            // run while grounded.
            if (!this.moth.m_29443_() && this.moth.m_20096_()) {
                this.currentTimer++;
                BlockPos mothPos = this.moth.m_20183_();
                BlockState stateAtPos = this.moth.m_9236_().m_8055_(mothPos);
                if(stateAtPos.m_60795_() || stateAtPos.m_247087_()) {
                    this.moth.m_20256_(Vec3.f_82478_);
                }
                return;
            }

            this.currentTimer++;

            if (this.moth.m_29443_()) {
                // Reaching flyDuration latches both shouldRest and landingFlag. From then on
                // tickFlight pulls the moth down and the branch below steers the descent.
                if (this.currentTimer >= this.flyDuration) {
                    this.shouldRest = true;
                    this.moth.landingFlag = true;

                    if (this.landingTarget == null) {
                        this.landingTarget = findLandingPos();
                    }
                }

                if (this.moth.landingFlag) {
                    if (this.landingTarget == null) {
                        this.landingTarget = findLandingPos();
                    }

                    if (this.landingTarget != null) {
                        this.landingTimer++;

                        // A fresh descent waypoint every 20 landing ticks, at speed 0.25, traces a
                        // spiral that tightens over about 120 ticks.
                        if (this.landingTimer % 20 == 0) {
                            Vec3 nextPos = getDescentPosition(this.landingTarget, this.landingTimer);
                            this.moth.m_21573_().m_26519_(nextPos.f_82479_, nextPos.f_82480_, nextPos.f_82481_, 0.25D);
                        }

                        // Landing completes on m_20096_, or when within 1.5 blocks above the
                        // target after more than 60 landing ticks. Example: at y 71.2 over a
                        // target at 70.5, tick 61 ends the flight.
                        if (this.moth.m_20096_() ||
                                (this.moth.m_20186_() - this.landingTarget.f_82480_ < 1.5 && this.landingTimer > 60)) {
                            this.moth.setFlying(false);
                            this.currentTimer = 0;
                            this.shouldRest = false;
                            this.moth.landingFlag = false;
                            this.landingTarget = null;
                            this.landingTimer = 0;
                            this.resetTimers();
                        }
                    } else {
                        // No landing block was found, so the landing is abandoned and the moth
                        // keeps flying.
                        this.moth.landingFlag = false;
                        this.shouldRest = false;
                        this.landingTimer = 0;
                    }
                }
            }

            // This runs after the landing code, so over water, the void or while m_20072_ holds it
            // overrides a landing made in the same tick and forces flight again.
            if (this.isOverWaterOrVoid() || this.moth.m_20072_()) {
                this.moth.setFlying(true);
                this.moth.landingFlag = false;
                this.shouldRest = false;
                this.landingTimer = 0;
                this.landingTarget = null;
            }
        }

        private Vec3 getDescentPosition(Vec3 target, int timer) {

            if (target == null) return this.moth.m_20182_();

            // Example: timer 60 gives progress 0.5, angle 6.0 rad and radius 2.5 × 0.7 = 1.75.
            // With current y 80 and target y 70, the height is 80 − 9.5 × 0.1 = 79.05.
            double progress = Math.min(timer / 120.0, 1.0);
            double angle = (timer * 0.1) % (Math.PI * 2);
            double radius = 2.5 * (1.0 - progress * 0.6);

            double xOffset = Math.cos(angle) * radius;
            double zOffset = Math.sin(angle) * radius;

            double currentHeight = this.moth.m_20186_();
            double targetHeight = target.f_82480_ + 0.5;

            // Each waypoint closes only progress × 0.2 of the remaining gap, at most 20%, and
            // Math.max keeps it from dropping below half a block above the target.
            double descentHeight = currentHeight - ((currentHeight - targetHeight) * progress * 0.2);

            return new Vec3(
                    target.f_82479_ + xOffset,
                    Math.max(descentHeight, targetHeight),
                    target.f_82481_ + zOffset
            );
        }

        @Override
        public boolean m_8045_() {

            // When grounded, the goal continues until currentTimer reaches restDuration. Example:
            // a restDuration of 100 keeps the moth resting for 100 ticks after landing zeroed the
            // timer.
            if (!this.moth.m_29443_() && this.moth.m_20096_()) {
                return this.currentTimer < this.restDuration;
            }

            if (this.moth.landingFlag) {
                return !this.moth.m_20096_() && this.moth.groundedFor <= 0;
            }
            // While flying normally, the goal ends once m_26571_ holds, and m_8036_ then picks a
            // new point on a later evaluation.
            return this.moth.m_29443_() && !this.moth.m_21573_().m_26571_() && this.moth.groundedFor <= 0;
        }

        private Vec3 getCirclingPosition(Vec3 target) {

            // The offsets are 2.0 + 2.0 × m_188500_() horizontally and 3.0 + 2.0 × m_188500_()
            // vertically, so the circling point sits above and around the landing block.
            double angle = this.moth.m_217043_().m_188500_() * Math.PI * 2;
            double radius = 2.0 + this.moth.m_217043_().m_188500_() * 2.0;
            double xOffset = Math.cos(angle) * radius;
            double zOffset = Math.sin(angle) * radius;
            double yOffset = 3.0 + this.moth.m_217043_().m_188500_() * 2.0;

            return new Vec3(
                    target.f_82479_ + xOffset,
                    target.f_82480_ + yOffset,
                    target.f_82481_ + zOffset
            );
        }

        private Vec3 findFlightPos() {
            // The x and z offsets are m_188503_(26) − 13 around the moth. Height is then chosen
            // separately depending on whether m_45527_ holds at that column.
            int range = 13;
            Vec3 heightAdjusted = this.moth.m_20182_()
                    .m_82520_(
                            this.moth.m_217043_().m_188503_(range * 2) - range,
                            0,
                            this.moth.m_217043_().m_188503_(range * 2) - range
                    );

            // Where m_45527_ holds, the point goes 4 blocks plus a random term above the ground
            // found by groundPosition.
            if (this.moth.m_9236_().m_45527_(BlockPos.m_274446_(heightAdjusted))) {
                Vec3 ground = groundPosition(heightAdjusted);
                heightAdjusted = new Vec3(
                        heightAdjusted.f_82479_,
                        ground.f_82480_ + 4.0 + this.moth.m_217043_().m_188503_(8),
                        heightAdjusted.f_82481_
                );
            } else {
                Vec3 ground = groundPosition(heightAdjusted);
                BlockPos ceiling = BlockPos.m_274446_(ground).m_6630_(2);

                // Otherwise it climbs from two blocks above the ground to the first m_60804_
                // block, capped at m_151558_, and picks a random fraction of the gap. Example:
                // ground 64, ceiling 74 and randCeilVal 0.5 give 69.
                while (ceiling.m_123342_() < this.moth.m_9236_().m_151558_()) {
                    if (this.moth.m_9236_().m_8055_(ceiling).m_60804_(this.moth.m_9236_(), ceiling)) {
                        break;
                    }
                    ceiling = ceiling.m_7494_();
                }

                float randCeilVal = 0.3F + this.moth.m_217043_().m_188501_() * 0.5F;
                heightAdjusted = new Vec3(
                        heightAdjusted.f_82479_,
                        ground.f_82480_ + (ceiling.m_123342_() - ground.f_82480_) * randCeilVal,
                        heightAdjusted.f_82481_
                );
            }

            // A ray from m_146892_ to the chosen point with ClipContext.Block.COLLIDER and fluids
            // ignored. If a block is hit, the hit location replaces the point so the target does
            // not lie behind a wall.
            BlockHitResult result = this.moth.m_9236_().m_45547_(
                    new ClipContext(
                            this.moth.m_146892_(),
                            heightAdjusted,
                            ClipContext.Block.COLLIDER,
                            ClipContext.Fluid.NONE,
                            this.moth
                    )
            );

            return result.m_6662_() == HitResult.Type.MISS ? heightAdjusted : result.m_82450_();
        }


        private Vec3 findLandingPos() {
            // Starts from groundPosition of the moth's own position, so the landing block is
            // searched for in the moth's current column.
            Vec3 currentPos = this.moth.m_20182_();
            Vec3 ground = groundPosition(currentPos);
            BlockPos landingPos = BlockPos.m_274446_(ground);

            // Walks up from the ground until it finds a block that is m_60795_ or m_247087_.
            // The climb is capped at m_151558_, and the centre of that block is returned.
            while (landingPos.m_123342_() < this.moth.m_9236_().m_151558_()) {
                if (this.moth.m_9236_().m_8055_(landingPos).m_60795_() ||
                        this.moth.m_9236_().m_8055_(landingPos).m_247087_()) {
                    break;
                }
                landingPos = landingPos.m_7494_();
            }

            return Vec3.m_82512_(landingPos);
        }


        private Vec3 groundPosition(Vec3 airPosition) {
            BlockPos.MutableBlockPos ground = new BlockPos.MutableBlockPos(
                    airPosition.f_82479_,
                    airPosition.f_82480_,
                    airPosition.f_82481_
            );
            boolean climbed = false;

            // First climbs while the position is not m_60804_ and m_76178_ holds. climbed records
            // whether any climb happened, which decides the offset of the result.
            while (ground.m_123342_() < this.moth.m_9236_().m_151558_() &&
                    !this.moth.m_9236_().m_8055_(ground).m_60804_(this.moth.m_9236_(), ground) &&
                    this.moth.m_9236_().m_6425_(ground).m_76178_()) {
                ground.m_122184_(0, 1, 0);
                climbed = true;
            }

            // Stepping down one before the second loop makes the descent start just below where
            // the climb stopped, or just below the start if no climb happened.
            ground.m_122184_(0, -1, 0);
            while (ground.m_123342_() > this.moth.m_9236_().m_141937_() &&
                    !this.moth.m_9236_().m_8055_(ground).m_60804_(this.moth.m_9236_(), ground) &&
                    this.moth.m_9236_().m_6425_(ground).m_76178_()) {
                ground.m_122184_(0, -1, 0);
            }

            // climbed picks between m_7494_ and m_7495_ of the stop position. The loops stop at
            // m_151558_ and m_141937_, so the walk never runs without end.
            return Vec3.m_82512_(climbed ? ground.m_7494_() : ground.m_7495_());
        }

        /**
         * Walks down from m_20183_ while m_46859_ and m_76178_ both hold, stopping at m_141937_.
         * It then reports true for a non-m_76178_ fluid, a Blocks.f_50191_ block, or having
         * reached m_141937_.
         */
        private boolean isOverWaterOrVoid() {
            BlockPos position = this.moth.m_20183_();
            while (position.m_123342_() > this.moth.m_9236_().m_141937_() &&
                    this.moth.m_9236_().m_46859_(position) &&
                    this.moth.m_9236_().m_6425_(position).m_76178_()) {
                position = position.m_7495_();
            }

            return !this.moth.m_9236_().m_6425_(position).m_76178_() ||
                    this.moth.m_9236_().m_8055_(position).m_60713_(Blocks.f_50191_) ||
                    position.m_123342_() <= this.moth.m_9236_().m_141937_();

        }

    }

    /**
     * Random looking is kept to a grounded moth with FLYING clear, both for starting and
     * continuing, so it never competes with flight steering.
     */
    private static class SilkMothLookAroundGoal extends RandomLookAroundGoal {
        private final SilkMothEntity moth;

        public SilkMothLookAroundGoal(SilkMothEntity moth) {
            super(moth);
            this.moth = moth;
        }

        @Override
        public boolean m_8036_() {
            return moth.m_20096_() && !moth.m_29443_() && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            return moth.m_20096_() && !moth.m_29443_() && super.m_8045_();
        }
    }
}
