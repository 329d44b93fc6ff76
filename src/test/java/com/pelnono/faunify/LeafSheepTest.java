package com.pelnono.faunify;

import static org.junit.jupiter.api.Assertions.*;
import com.pelnono.faunify.entity.*;
import com.pelnono.faunify.registry.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import org.junit.jupiter.api.*;

/** The leaf sheep in the stand-in world: spawning, water, climbing, saving and the bucket. */
class LeafSheepTest {
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void start() throws Exception {
        World.start(Dist.DEDICATED_SERVER, null);
    }

    /** A 9x9 pool two blocks deep on a stone floor at y 0, walled in stone. */
    private LeafSheepEntity sheepInPool() {
        World.fill(level, Blocks.f_50069_, -5, 0, -5, 5, 3, 5);
        World.fill(level, Blocks.f_49990_, -4, 1, -4, 4, 3, 4);
        return World.spawn(FaunifyEntities.LEAFSHEEP.get(), level, 0.5, 1, 0.5);
    }

    @Test
    void spawnsOnlyInWaterAboveABlock() {
        sheepInPool();
        RandomSource random = RandomSource.m_216327_();
        assertTrue(SpawnPlacements.m_217074_(FaunifyEntities.LEAFSHEEP.get(), level, MobSpawnType.NATURAL, new BlockPos(0, 1, 0), random));
        assertFalse(SpawnPlacements.m_217074_(FaunifyEntities.LEAFSHEEP.get(), level, MobSpawnType.NATURAL, new BlockPos(0, 5, 0), random));
    }

    @Test
    void wandersInWaterAndKeepsItsAir() {
        LeafSheepEntity sheep = sheepInPool();
        Vec3 start = sheep.m_20182_();
        World.tick(level, 400);
        assertTrue(sheep.m_20182_().m_82554_(start) > 0.5);
        assertEquals(300, sheep.m_20146_());
    }

    @Test
    void drownsOnDryLand() {
        World.fill(level, Blocks.f_50069_, -2, 0, -2, 2, 0, 2);
        LeafSheepEntity sheep = World.spawn(FaunifyEntities.LEAFSHEEP.get(), level, 0.5, 1, 0.5);
        World.tick(level, 10);
        assertEquals(290, sheep.m_20146_());
        World.tick(level, 309);
        assertTrue(sheep.m_6084_());
        World.tick(level, 1);
        assertFalse(sheep.m_6084_());
    }

    @Test
    void climbsWallsOnlyInWater() {
        LeafSheepEntity sheep = sheepInPool();
        sheep.m_6034_(4.5, 1, 0.5);
        sheep.m_20334_(0.3, 0, 0);
        World.tick(level, 2);
        assertTrue(sheep.isClimbing());
        assertTrue(sheep.m_20184_().f_82480_ <= 0.03);
        sheep.m_7910_(0.1F);
        sheep.m_20334_(0, 0, 0);
        sheep.m_6034_(4.5, 1, 0.5);
        sheep.m_7023_(new Vec3(0, 0, 1));
        double climbing = sheep.m_20182_().f_82481_ - 0.5;
        sheep.setClimbing(false);
        sheep.m_20334_(0, 0, 0);
        sheep.m_6034_(4.5, 1, 0.5);
        sheep.m_7023_(new Vec3(0, 0, 1));
        assertEquals(0.4, climbing / (sheep.m_20182_().f_82481_ - 0.5), 1e-6);
        sheep.m_6034_(0.5, 10, 0.5);
        sheep.m_20334_(0.3, 0, 0);
        World.tick(level, 2);
        assertFalse(sheep.isClimbing());
    }

    @Test
    void saveAndLoadKeepPositionAndBucketFlag() {
        LeafSheepEntity sheep = sheepInPool();
        sheep.m_27497_(true);
        CompoundTag tag = new CompoundTag();
        sheep.m_20223_(tag);
        LeafSheepEntity copy = FaunifyEntities.LEAFSHEEP.get().m_20615_(level);
        copy.m_20258_(tag);
        assertEquals(sheep.m_20182_().toString(), copy.m_20182_().toString());
        assertTrue(copy.m_27487_());
        tag.m_128347_("PosY", 7);
        tag.m_128473_("PosX");
        copy.m_20258_(tag);
        assertEquals(1, copy.m_20186_());
    }

    @Test
    void waterBucketTakesTheSheepAndReleasesIt() {
        LeafSheepEntity sheep = sheepInPool();
        sheep.m_21153_(1.5F);
        Player player = new Player(level);
        assertEquals(InteractionResult.PASS, sheep.m_6071_(player, InteractionHand.MAIN_HAND));
        assertTrue(sheep.m_6084_());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42447_));
        sheep.m_6071_(player, InteractionHand.MAIN_HAND);
        ItemStack bucket = player.m_21120_(InteractionHand.MAIN_HAND);
        assertTrue(bucket.m_150930_(FaunifyItems.LEAF_SHEEP_BUCKET.get()));
        assertEquals(1.5, bucket.m_41783_().m_128459_("Health"), 1e-6);
        assertFalse(sheep.m_6084_());
        assertTrue(level.events.stream().anyMatch(e -> e.what() == SoundEvents.f_11782_));
        MobBucketItem item = (MobBucketItem) bucket.m_41720_();
        item.m_142131_(player, level, bucket, new BlockPos(2, 1, 2));
        LeafSheepEntity released = level.m_45976_(LeafSheepEntity.class, sheep.m_20191_().m_82400_(10)).get(0);
        assertNotEquals(sheep, released);
        assertTrue(released.m_27487_());
        assertEquals(1.5F, released.m_21223_());
        ClientLevel client = new ClientLevel();
        item.m_142131_(player, client, bucket, BlockPos.containing(0, 0, 0));
        assertNull(client.m_45976_(LeafSheepEntity.class, sheep.m_20191_().m_82400_(100)).stream().findAny().orElse(null));
    }
}
