package com.pelnono.faunify;

import static com.pelnono.faunify.registry.FaunifyEntities.*;
import static org.junit.jupiter.api.Assertions.*;
import com.pelnono.faunify.entity.*;
import com.pelnono.faunify.registry.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import org.junit.jupiter.api.*;

/** The leaf sheep in a stand-in world: spawning, water, climbing, saving and the bucket. */
class LeafSheepTest {
	final ServerLevel level = new ServerLevel();

	@BeforeAll
	static void start() throws Exception { World.start(Dist.DEDICATED_SERVER, null); }

	/** A 9x9 pool three blocks deep on a stone floor at y 0, walled in stone. */
	LeafSheepEntity sheepInPool() {
		World.fill(level, Blocks.f_50069_, -5, 0, -5, 5, 3, 5);
		World.fill(level, Blocks.f_49990_, -4, 1, -4, 4, 3, 4);
		return World.spawn(LEAFSHEEP.get(), level, 0.5, 1, 0.5);
	}

	boolean canSpawn(int y) {
		return SpawnPlacements.m_217074_(LEAFSHEEP.get(), level, MobSpawnType.NATURAL, new BlockPos(0, y, 0), level.m_213780_());
	}

	@Test
	void spawnsInWaterWandersThereAndDrownsOnLand() {
		LeafSheepEntity sheep = sheepInPool();
		assertTrue(canSpawn(1) && !canSpawn(5));
		World.tick(level, 400);
		assertTrue(sheep.m_20182_().m_82554_(new Vec3(0.5, 1, 0.5)) > 0.5);
		assertEquals(300, sheep.m_20146_());
		World.fill(level, Blocks.f_50069_, 20, 0, 20, 40, 0, 40);
		sheep.m_6034_(30, 1, 30);
		World.tick(level, 319);
		assertTrue(sheep.m_6084_() && sheep.m_20146_() == -19);
		level.tick();
		assertFalse(sheep.m_6084_());
	}

	@Test
	void climbsWallsOnlyInWaterAndSlowly() {
		LeafSheepEntity sheep = sheepInPool();
		for (double x : new double[] {4.5, 20}) {
			sheep.m_6034_(x, 1, 0.5);
			for (int i = 0; i < 2; i++) {
				sheep.m_20334_(0.3, 0, 0);
				level.tick();
			}
			assertEquals(x < 5, sheep.isClimbing());
			assertTrue(x > 5 || sheep.m_20184_().f_82480_ == 0.03);
		}
		double[] moved = new double[2];
		for (int i = 0; i < 2; i++) {
			sheep.setClimbing(i == 0);
			sheep.m_6034_(4.5, 1, 0.5);
			sheep.m_20334_(0, 0, 0);
			sheep.m_7910_(0.1F);
			sheep.m_7023_(new Vec3(0, 0, 1));
			moved[i] = sheep.m_20182_().m_82554_(new Vec3(4.5, 1, 0.5));
		}
		assertEquals(0.4, moved[0] / moved[1], 1e-6);
	}

	@Test
	void saveAndLoadKeepPositionAndBucketFlag() {
		LeafSheepEntity sheep = sheepInPool(), copy = LEAFSHEEP.get().m_20615_(level);
		sheep.m_6034_(1, 2, 3);
		sheep.m_27497_(true);
		CompoundTag tag = new CompoundTag();
		sheep.m_20223_(tag);
		copy.m_20258_(tag);
		assertEquals("(1.0, 2.0, 3.0) true", copy.m_20182_() + " " + copy.m_27487_());
		tag.m_128347_("PosY", 7);
		tag.m_128473_("PosX");
		copy.m_20258_(tag);
		assertEquals(2, copy.m_20186_());
	}

	@Test
	void waterBucketTakesTheSheepAndReleasesIt() {
		LeafSheepEntity sheep = sheepInPool();
		sheep.m_21153_(1.5F);
		Player player = new Player(level);
		assertTrue(sheep.m_6071_(player, InteractionHand.MAIN_HAND) == InteractionResult.PASS && sheep.m_6084_());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42447_));
		sheep.m_6071_(player, InteractionHand.MAIN_HAND);
		ItemStack bucket = player.m_21120_(InteractionHand.MAIN_HAND);
		assertTrue(bucket.m_150930_(FaunifyItems.LEAF_SHEEP_BUCKET.get()) && bucket.m_41783_().m_128459_("Health") == 1.5);
		assertTrue(!sheep.m_6084_() && level.events.stream().anyMatch(e -> e.what() == SoundEvents.f_11782_));
		MobBucketItem item = (MobBucketItem) bucket.m_41720_();
		item.m_142131_(player, new ClientLevel(), bucket, BlockPos.containing(0, 1, 0));
		item.m_142131_(player, level, bucket, new BlockPos(2, 1, 2));
		var all = level.m_45976_(LeafSheepEntity.class, new AABB(-9, -9, -9, 9, 9, 9));
		assertEquals(1, all.size());
		assertEquals("(2.5, 1.0, 2.5) true 1.5", all.get(0).m_20182_() + " " + all.get(0).m_27487_() + " " + all.get(0).m_21223_());
	}
}
