package com.pelnono.faunify;

import static org.junit.jupiter.api.Assertions.*;

import com.pelnono.faunify.entity.SilkMothEntity;
import com.pelnono.faunify.registry.FaunifyEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.*;

/** Silk moth behaviour in stand-in worlds, ticked through Level.tick(). */
class SilkMothTest {
	static final Block STONE = Blocks.f_50069_, GLOW = Blocks.f_50141_, AIR = Blocks.f_50016_;
	static final BlockPos O = new BlockPos(0, 1, 0);

	@BeforeAll static void start() throws Exception { World.start(Dist.DEDICATED_SERVER, null); }
	static ServerLevel floor(Block b) { var l = new ServerLevel(); World.fill(l, b, -60, 0, -60, 60, 0, 60); return l; }
	static SilkMothEntity moth(ServerLevel l, boolean f) { var m = World.spawn(FaunifyEntities.SILKMOTH.get(), l, .5, 1, .5); m.setFlying(f); return m; }
	static double d(Entity m, BlockPos p) { return m.m_20182_().m_82554_(Vec3.m_82512_(p)); }
	static void set(ServerLevel l, BlockPos p, Block b) { l.setBlockAndUpdate(p, b.m_49966_()); }
	static void reach(ServerLevel l, Entity m, BlockPos p) { for (int t = 0; d(m, p) > 4; t++) { assertTrue(t < 300); l.tick(); } }

	static boolean lit(Mob m) throws Exception {
		var f = Mob.class.getDeclaredField("f_21345_"); f.setAccessible(true);
		return ((GoalSelector) f.get(m)).getRunningGoals().anyMatch(g -> g.getClass().getName().contains("LightAttraction"));
	}

	@Test void spawnsOnGrassOnly() {
		var l = new ServerLevel();
		for (Block b : new Block[] {Blocks.f_50440_, STONE}) {
			set(l, O.m_7495_(), b);
			assertEquals(b != STONE, SpawnPlacements.m_217074_(FaunifyEntities.SILKMOTH.get(), l, MobSpawnType.NATURAL, O, l.m_213780_()));
		}
	}

	@Test void takesOffNearAPlayer() {
		var l = floor(STONE); var ms = new SilkMothEntity[40];
		for (int i = 0; i < 40; i++) (ms[i] = moth(l, false)).move(new Vec3(0, -1, 0));
		l.tick(); int up = 0;
		for (var m : ms) up += m.m_29443_() ? 1 : 0;
		assertTrue(up < 8);
		var p = new Player(l); p.m_6034_(.5, 1, 4); l.m_7967_(p); World.tick(l, 4);
		for (var m : ms) assertTrue(m.m_29443_());
	}

	@Test void landsAndRestsOnStoneNotWater() {
		var l = floor(Blocks.f_49990_); var m = moth(l, true);
		for (int t = 0; t < 400; t++) { l.tick(); assertTrue(m.m_29443_()); }
		var ms = new SilkMothEntity[8]; int[] at = new int[8]; int rest = 999;
		l = floor(STONE); for (int i = 0; i < 8; i++) ms[i] = moth(l, true);
		for (int t = 1; t < 700; t++) {
			l.tick();
			for (int i = 0; i < 8; i++) {
				m = ms[i]; assertTrue(t != 40 || d(m, O) > 1);
				if (at[i] == 0 && !m.m_29443_()) { assertTrue(t < 400 && m.m_20096_()); at[i] = t; }
				if (at[i] > 0 && m.m_29443_()) rest = Math.min(rest, t - at[i]);
			}
		}
		for (int a : at) assertTrue(a > 0);
		assertTrue(rest >= 80, "rested " + rest);
	}

	@Test void followsBrightestLightAtNight() throws Exception {
		var l = floor(STONE); var m = moth(l, false); l.setDayTime(1000);
		for (Block b : new Block[] {GLOW, Blocks.MAGMA_BLOCK}) {
			set(l, new BlockPos(5, 2, 0), b);
			for (int t = 0; t < 50; t++) { l.tick(); assertFalse(lit(m)); }
			l.setDayTime(18000);
		}
		var torch = m.m_20183_().m_7918_(8, 2, 0); var glow = torch.m_7918_(-8, 0, 8);
		set(l, torch, Blocks.f_50081_); reach(l, m, torch);
		set(l, glow, GLOW); reach(l, m, glow); World.tick(l, 100);
		assertTrue(lit(m) && d(m, glow) < 5);
		set(l, glow, AIR); set(l, torch, AIR); l.tick(); assertFalse(lit(m));
	}

	@Test void savesFlightState() {
		var l = new ServerLevel(); var m = moth(l, true); var n = moth(l, false);
		var tag = new CompoundTag(); m.timeFlying = 7; m.groundedFor = 9; m.landingFlag = true;
		m.m_20223_(tag); n.m_20258_(tag);
		assertTrue(n.m_29443_() && n.landingFlag && n.timeFlying == 7 && n.groundedFor == 9);
	}

	@Test void flyProgressAndGroundTouch() {
		var l = floor(STONE); var m = moth(l, true);
		for (int i = 1; i < 48; i++) {
			l.tick(); assertEquals(Math.min(i, 5) * .2f, m.getFlyProgress(1));
			assertEquals(Math.min(i - .5f, 5) * .2f, m.getFlyProgress(.5f));
		}
		m.m_20256_(new Vec3(0, -20, 0)); l.tick(); assertFalse(m.m_29443_());
		for (int i = 1; i < 6; i++) { l.tick(); assertTrue(m.m_29443_() || m.getFlyProgress(1) == (5 - i) * .2f); }
	}
}
