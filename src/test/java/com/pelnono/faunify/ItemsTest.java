package com.pelnono.faunify;

import static com.pelnono.faunify.registry.FaunifyEntities.*;
import static com.pelnono.faunify.registry.FaunifyItems.*;
import static net.minecraft.ChatFormatting.*;
import static net.minecraft.sounds.SoundEvents.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.pelnono.faunify.entity.*;
import com.pelnono.faunify.entity.projectile.*;
import com.pelnono.faunify.registry.*;
import java.util.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import org.junit.jupiter.api.*;

/** The dust, blowpipe, quill and bug net, used as Minecraft would. */
class ItemsTest {
	final InteractionHand h = InteractionHand.MAIN_HAND;
	final BlockHitResult top = new BlockHitResult(Vec3.f_82478_, Direction.EAST, new BlockPos(0, 0, 0), false);
	ServerLevel lv = new ServerLevel();
	Player p = new Player(lv);

	@BeforeAll static void start() throws Exception { World.start(Dist.CLIENT, null); }
	<T extends Entity> List<T> all(Class<T> c) { return lv.m_45976_(c, new AABB(-9, -9, -9, 9, 9, 9)); }
	long n(Object o) { return lv.events.stream().filter(e -> e.what().equals(o)).count(); }
	static void fx(LivingEntity e, MobEffect m, int t, int a) { assertEquals(new MobEffectInstance(m, t, a), e.m_21124_(m)); }
	void dust(HitResult r) { var d = new DustPowderEntity(lv, p); d.m_20334_(.6, 0, .8); d.impact(r); assertTrue(d.m_213877_()); }
	InteractionResult release() { return BUG_NET.get().m_6225_(new UseOnContext(p, h, top)); }

	@Test void dustBlockDrops2To4Dusts() {
		var sizes = new HashSet<Integer>();
		for (int i = 0; i < 40; i++, lv = new ServerLevel()) {
			FaunifyBlocks.DUST_BLOCK.get().m_6240_(lv, p, new BlockPos(2, 3, 4), null, null, null);
			sizes.add(all(ItemEntity.class).size());
			for (var e : all(ItemEntity.class)) { assertEquals("true 1 (2.0, 3.0, 4.0)", e.m_32055_().m_150930_(DUST_POWDER.get()) + " " + e.m_32055_().m_41613_() + " " + e.m_20182_()); }
		}
		assertEquals(Set.of(2, 3, 4), sizes);
	}

	@Test void dustPowderStunsMobsOnly() {
		var s = new ItemStack(DUST_POWDER.get(), 5); p.m_21008_(h, s); p.m_146922_(90);
		for (int i = 0; i < 2; i++, p.m_150110_().f_35937_ = true) { DUST_POWDER.get().m_7203_(lv, p, h); }
		var ds = all(DustPowderEntity.class);
		assertTrue(s.m_41613_() == 4 && ds.size() == 2 && ds.get(0).m_20184_().m_82541_().f_82479_ < -0.99);
		Mob mob = LEAFSHEEP.get().m_20615_(lv); mob.m_6710_(p);
		dust(new EntityHitResult(mob));
		fx(mob, MobEffects.f_19610_, 120, 0); fx(mob, MobEffects.f_19597_, 120, 2);
		assertTrue(mob.m_5448_() == null && mob.m_21223_() == mob.m_21233_());
		assertEquals(0, mob.m_20184_().m_82554_(new Vec3(.06, .05, .08)), 1e-9);
		assertTrue(n(f_11877_) == 1 && n((byte) 3) == 1 && n(ParticleTypes.f_123759_) == 8);
		lv.events.clear(); dust(new EntityHitResult(p));
		assertTrue(p.m_21124_(MobEffects.f_19610_) == null && lv.events.isEmpty());
		dust(top);
		assertEquals(8, n(new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_49994_.m_49966_())));
	}

	@Test void blowpipeShootsQuills() {
		var pipe = (BowItem) BLOWPIPE.get(); var s = new ItemStack(pipe); p.m_21008_(h, s);
		var q = new ItemStack(QUILL.get(), 3); int t = pipe.m_8105_(s) - 10;
		pipe.m_5551_(s, lv, p, t); p.m_150109_().f_35974_.set(4, q); pipe.m_5551_(s, lv, p, t + 9);
		assertTrue(all(QuillEntity.class).isEmpty());
		pipe.m_5551_(s, lv, p, t);
		var quill = all(QuillEntity.class).get(0);
		assertEquals(2, quill.m_20184_().m_82553_(), 0.1);
		assertEquals(2 / 3.0, quill.m_36789_(), 1e-6);
		assertTrue(n(f_11687_) == 1 && q.m_41613_() == 2 && s.m_41773_() == 1);
		p.m_150110_().f_35937_ = true; pipe.m_5551_(s, lv, p, t);
		assertTrue(all(QuillEntity.class).size() == 2 && q.m_41613_() == 2 && s.m_41773_() == 1);
		assertEquals(UseAnim.TOOT_HORN, pipe.m_6164_(s));
		assertTrue(pipe.m_6437_().test(q) && !pipe.m_6437_().test(new ItemStack(Items.ARROW)));
	}

	@Test void quillWeakensAndIsPickedUp() {
		Mob mob = LEAFSHEEP.get().m_20615_(lv);
		var q = new QuillEntity(p, lv); q.m_20334_(0, 0, 2); q.impact(new EntityHitResult(mob));
		assertTrue(mob.m_21223_() < mob.m_21233_());
		fx(mob, MobEffects.f_19613_, 300, 0);
		(q = new QuillEntity(p, lv)).impact(top);
		assertTrue(q.isInGround()); q.m_6123_(p);
		var got = p.m_150109_().f_35974_.get(0);
		assertTrue(got.m_150930_(QUILL.get()) && got.m_41613_() == 1);
	}

	@Test void bugNetCatchesAndReleasesMoths() {
		var net = BUG_NET.get(); var empty = new ItemStack(net); p.m_21008_(h, empty); empty.m_41721_(5);
		Mob mob = LEAFSHEEP.get().m_20615_(lv);
		var moth = World.spawn(SILKMOTH.get(), lv, 3, 3, 3); moth.setFlying(true);
		assertTrue(net.m_6880_(empty, p, mob, h) == PASS && p.m_21120_(h) == empty && !mob.m_213877_() && lv.events.isEmpty());
		assertEquals(SUCCESS, net.m_6880_(empty, p, moth, h));
		var full = p.m_21120_(h);
		assertEquals("faunify:silkmoth", full.m_41783_().m_128461_("StoredEntityType"));
		assertTrue(full.m_41773_() == 5 && moth.m_213877_() && n(f_12013_) == 1 && full.m_41790_());
		List<Component> tip = new ArrayList<>(); net.m_7373_(full, lv, tip, null);
		assertEquals("Contains: Silk Moth", tip.get(0).getString());
		assertEquals(Set.of(GRAY, ITALIC), ((MutableComponent) tip.get(0)).getStyle());
		var f = ItemProperties.getProperty(net, new ResourceLocation("faunify", "has_entity"));
		assertTrue(f.call(full, null, null, 0) == 1 && f.call(empty, null, null, 0) == 0);
		p.m_146922_(45); assertEquals(CONSUME, release());
		var out = all(SilkMothEntity.class).get(0);
		assertEquals("(1.5, 0.0, 0.5)", out.m_20182_() + "");
		assertTrue(out.m_146908_() == 45 && out.m_29443_() && out.m_20148_().equals(moth.m_20148_()));
		empty = p.m_21120_(h);
		assertTrue(empty.m_150930_(net) && !empty.m_41790_() && empty.m_41773_() == 6);
		p.m_21008_(h, full); p.m_150110_().f_35937_ = true;
		assertTrue(net.m_6880_(full, p, out, h) == PASS && !out.m_213877_());
		assertTrue(release() == SUCCESS && release() == SUCCESS && p.m_21120_(h) == full && full.m_41790_());
		assertEquals(3, all(SilkMothEntity.class).stream().map(Entity::m_20148_).distinct().count());
		full.m_41783_().m_128469_("StoredEntity").m_128359_("id", "faunify:nothing");
		assertTrue(release() == FAIL && p.m_21120_(h) == full && full.m_41790_());
	}
}
