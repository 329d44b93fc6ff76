/*
 * A water-bound GeckoLib creature that can be bucketed. Two synced data entries hold its state:
 * bit 0x01 of a flags byte marks climbing, and a boolean marks that it came from a bucket. On the
 * side where the level's f_46443_ is false, each run of m_8119_ recomputes the climbing bit. The
 * movement overrides then read that bit to change the travel input and cap upward motion. The same
 * method drains an m_20146_ counter while m_20069_ is false, and saving and loading carry the
 * position and bucket flag.
 */
package com.pelnono.faunify.entity;

import com.pelnono.faunify.registry.FaunifyItems;
import com.pelnono.faunify.registry.FaunifySounds;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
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

public class LeafSheepEntity extends WaterAnimal implements GeoEntity, Bucketable {
    /**
     * setClimbing changes only bit 0x01 of this synced byte and leaves the other bits as they are.
     */
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID =
            SynchedEntityData.m_135353_(LeafSheepEntity.class, EntityDataSerializers.f_135027_);

    /**
     * Synced bucket-origin flag, read through m_27487_, written through m_27497_ and saved as
     * "FromBucket".
     */
    private static final EntityDataAccessor<Boolean> FROM_BUCKET =
            SynchedEntityData.m_135353_(LeafSheepEntity.class, EntityDataSerializers.f_135035_);

    /**
     * One cache per entity instance, handed to GeckoLib through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    public LeafSheepEntity(EntityType<? extends WaterAnimal> entityType, Level world) {
        super(entityType, world);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 2.0)
                .m_22268_(Attributes.f_22279_, 0.25);
    }

    /**
     * A spawn needs both a water-tagged fluid at pos and Animal's usual spawn check. Both are
     * worked out before they are combined, so the Animal check runs even on dry positions.
     */
    public static boolean canSpawn(EntityType<LeafSheepEntity> type, LevelAccessor world, MobSpawnType spawnReason, BlockPos pos, RandomSource random) {
        boolean inWater = world.m_6425_(pos).m_205070_(FluidTags.f_13131_);
        boolean basicCheck = Animal.m_217057_(type, world, spawnReason, pos, random);
        return inWater && basicCheck;
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // The incoming spawnData is passed up and the superclass's return value goes unused. A
        // null spawnData is then replaced by a new AgeableMobGroupData(false).
        super.m_6518_(world, difficulty, spawnReason, spawnData, dataTag);
        if (spawnData == null) {
            spawnData = new AgeableMob.AgeableMobGroupData(false);
        }
        return spawnData;
    }

    @Override
    protected PathNavigation m_6037_(Level pLevel) {
        // Water-bound navigation, so the stroll goal plans its paths for travel through water.
        return new WaterBoundPathNavigation(this, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_) {
            // The bit is set only when both f_19862_ and m_20069_ hold and is cleared otherwise.
            // The synced entry carries the result to the other side.
            this.setClimbing(this.f_19862_ && this.m_20069_());
        }
        // Worked example: starting at 300, the counter drops by one per call and reaches -20 after
        // 320 calls. It then calls m_6469_ with 2.0F and resets to 0, so it fires again every 20
        // calls after that. Whenever m_20069_ is true, the counter goes back to 300.
        if (!m_20069_()) {
            m_20301_(m_20146_() - 1);
            if (m_20146_() <= -20) {
                m_20301_(0);
                m_6469_(m_9236_().m_269111_().m_269063_(), 2.0F);
            }
        }
        else m_20301_(300);
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // While climbing with m_20069_ true, the travel vector is passed through m_82490_ with 0.4
        // before it reaches the superclass.
        if (this.isClimbing() && this.m_20069_()) {
            super.m_7023_(travelVector.m_82490_(0.4));
        } else {
            super.m_7023_(travelVector);
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.isClimbing() && this.m_20069_()) {
            Vec3 deltaMovement = this.m_20184_();
            // While climbing with m_20069_ true, f_82480_ is capped at 0.03 and f_82479_ and
            // f_82481_ are kept. A value of 0.1 becomes 0.03, while 0.02 or any negative value
            // passes through unchanged.
            if (deltaMovement.f_82480_ > 0.03) {
                this.m_20334_(deltaMovement.f_82479_, 0.03, deltaMovement.f_82481_);
            }
        }
    }

    @Override
    public boolean m_6040_() {
        return true;
    }

    @Override
    public boolean m_6147_() {
        // Returns the synced climbing bit, so it shows what the f_46443_-false side last computed.
        return this.isClimbing();
    }

    @Override
    protected float m_6118_() {
        return 0.0F;
    }

    @Override
    public void m_6862_(boolean jumping) {
        // Passes false upward whatever value is requested.
        super.m_6862_(false);
    }

    public boolean isClimbing() {
        return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 0x01) != 0;
    }

    public void setClimbing(boolean climbing) {
        byte flags = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        if (climbing) {
            flags = (byte) (flags | 0x01);
        } else {
            // -2 is the byte mask 0xFE, which clears bit 0 and keeps the rest: flags 0x03 become
            // 0x02.
            flags = (byte) (flags & -2);
        }
        this.f_19804_.m_135381_(DATA_FLAGS_ID, flags);
    }

    @Override
    protected void m_8097_() {
        // Both entries must be defined here, with defaults of 0 and false, before any get or set
        // on them, because SynchedEntityData rejects accessors that were never defined.
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
        this.f_19804_.m_135372_(FROM_BUCKET, false);
    }


    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The position is written under PosX, PosY and PosZ on top of whatever the superclass
        // writes.
        tag.m_128347_("PosX", this.m_20185_());
        tag.m_128347_("PosY", this.m_20186_());
        tag.m_128347_("PosZ", this.m_20189_());
        tag.m_128379_("FromBucket", this.m_27487_());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // The position is restored only when all three keys exist. A tag without them keeps
        // whatever the superclass loaded.
        if (tag.m_128441_("PosX") && tag.m_128441_("PosY") && tag.m_128441_("PosZ")) {
            this.m_6034_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"));
        }
        this.m_27497_(tag.m_128471_("FromBucket"));
    }

    @Override
    protected void m_8099_() {
        // The only goal is a random stroll at priority 1 and speed 1.0.
        this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1.0));
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // The Bucketable helper is tried first and its result is used if present. Otherwise the
        // inherited interaction result is returned.
        return Bucketable.m_148828_(player, hand, this).orElse(super.m_6071_(player, hand));
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return FaunifySounds.LEAFSHEEP_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        // Returns the same sound as m_7975_.
        return FaunifySounds.LEAFSHEEP_HURT.get();
    }

    @Override
    public boolean m_27487_() {
        return this.f_19804_.m_135370_(FROM_BUCKET);
    }

    @Override
    public void m_27497_(boolean fromBucket) {
        this.f_19804_.m_135381_(FROM_BUCKET, fromBucket);
    }

    @Override
    public void m_6872_(ItemStack bucket) {
        Bucketable.m_148822_(this, bucket);
    }

    @Override
    public void m_142278_(CompoundTag bucketTag) {
        Bucketable.m_148825_(this, bucketTag);
    }

    @Override
    public ItemStack m_28282_() {
        // Builds a new stack on every call, so no instance is shared between callers.
        return new ItemStack(FaunifyItems.LEAF_SHEEP_BUCKET.get());
    }

    @Override
    public SoundEvent m_142623_() {
        return SoundEvents.f_11782_;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller named "controller" with a 5-tick transition, driven by predicate.
        controllers.add(new AnimationController<>(this, "controller", 5, this::predicate));
    }

    private <E extends LeafSheepEntity> PlayState predicate(AnimationState<E> event) {
        // Both branches set the same looping "idle" animation and continue, so movement does not
        // change what plays.
        if (event.isMoving()) {
            event.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        } else {
            event.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
    }
}
