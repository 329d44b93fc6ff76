/*
 * Drives the mod end to end. start() boots it through ModLoader in a new temp directory, with an
 * optional config file, and each nested class builds ServerLevel worlds, fills blocks, spawns
 * entities and ticks them to check behaviour from outside. The static helpers are shared: fill and
 * spawn set up worlds, render and playing inspect GeckoLib state, and tick advances time. Each
 * nested class calls start before using the registries, since RegistryObjects resolve only after
 * ModLoader has run the mod's constructor and events. Many asserts join several values into one
 * string, so one failure message shows them all.
 */
package com.pelnono.faunify;

import static com.pelnono.faunify.registry.FaunifyEntities.*;
import static com.pelnono.faunify.registry.FaunifyItems.*;
import static net.minecraft.ChatFormatting.*;
import static net.minecraft.sounds.SoundEvents.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;
import com.pelnono.faunify.entity.*;
import com.pelnono.faunify.entity.client.render.*;
import com.pelnono.faunify.entity.projectile.*;
import com.pelnono.faunify.registry.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.crafting.*;
import net.minecraftforge.common.crafting.conditions.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.animatable.model.*;
import software.bernie.geckolib.model.*;
import software.bernie.geckolib.renderer.*;

/** Faunify started as Forge would, and used in small stand-in worlds as Minecraft would. */
class FaunifyTest {
	/**
	 * A new directory per call keeps config files apart between tests; with a null config the mod
	 * writes its defaults, which the first StartTest reads back.
	 */
	static Path start(Dist dist, String config) throws Exception {
		Path dir = Files.createTempDirectory("faunify");
		if (config != null) {
			Files.createDirectories(dir.resolve("config"));
			Files.writeString(dir.resolve("config/faunify-common.toml"), config);
		}
		// Runs the mod constructor and events for the given side; the first test shows that a
		// dedicated-server load makes no renderers.
		ModLoader.load(dist, dir);
		return dir;
	}

	static void fill(Level level, Block block, int x0, int y0, int z0, int x1, int y1, int z1) {
		// Both corners are inclusive, so -4 to 4 fills nine blocks along each axis, as the pool
		// comment below relies on.
		BlockPos.m_121990_(new BlockPos(x0, y0, z0), new BlockPos(x1, y1, z1)).forEach(p -> level.setBlockAndUpdate(p, block.m_49966_()));
	}

	static <T extends Entity> T spawn(EntityType<T> type, ServerLevel level, double x, double y, double z) {
		// Builds, places and adds the entity, so that level.tick() ticks it.
		T entity = type.m_20615_(level);
		entity.m_6034_(x, y, z);
		level.m_7967_(entity);
		return entity;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	static GeoModel render(Entity entity) {
		// Uses the renderers ModLoader collected at client setup, so it needs a CLIENT start.
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) ModLoader.renderers.get(entity.m_6095_());
		// partialTick 1 uses the current rotations; the buffer source drops every vertex, since
		// only the model state after rendering is checked.
		renderer.m_7392_(entity, 0, 1, new PoseStack(), type -> (x, y, z) -> { }, 0);
		// The cast holds only for GeckoLib renderers, so this cannot be used on the quill.
		return ((GeoEntityRenderer<?>) renderer).getGeoModel();
	}

	static String playing(Entity entity) {
		// Returns the first stage of the current animation of the controller named controller,
		// which both AnimatedAnimalEntity and the leaf sheep have.
		return ((GeoEntity) entity).getAnimatableInstanceCache().getManagerForId(entity.getId()).getAnimationControllers().get("controller")
				.getCurrentRawAnimation().getAnimationStages().get(0).animationName();
	}

	static void tick(Level level, int ticks) {
		for (int i = 0; i < ticks; i++) { level.tick(); }
	}

	/** The start: registrations, config file, data run, recipe condition, creative tab and client setup. */
	@Nested
	class StartTest {
		/**
		 * Config text that turns replaceNet off; its section header matches the one in the file
		 * the mod writes.
		 */
		static final String REPLACE_NET_OFF = "[\"Compatibility Settings\"]\nreplaceNet = false\n";

		/**
		 * Sorted, so that the expected string does not depend on registration order.
		 */
		static String ids(IForgeRegistry<?> registry) { return registry.getKeys().stream().map(Object::toString).sorted().toList().toString(); }

		@Test
		void startRegistersEveryPartAndReadsTheConfigFile() throws Exception {
			Path dir = start(Dist.CLIENT, null);
			// Expects six items, one block, two sounds, eleven entity types and eleven renderers;
			// any new registration must update this string.
			assertEquals("[faunify:blowpipe, faunify:bug_net, faunify:dust_block, faunify:dust_powder, faunify:leaf_sheep_bucket, faunify:quill]"
					+ "[faunify:dust_block][faunify:leafsheep_hurt, faunify:silkmoth_hurt]11 11",
					ids(ForgeRegistries.ITEMS) + ids(ForgeRegistries.BLOCKS) + ids(ForgeRegistries.SOUND_EVENTS) + ForgeRegistries.ENTITY_TYPES.getKeys().size()
							+ " " + ModLoader.renderers.size());
			Path file = dir.resolve("config/faunify-common.toml");
			String config = Files.readString(file);
			// The defaults written on the first load are oldAnimationStyle off and replaceNet on.
			assertTrue(config.contains("oldAnimationStyle = false") && config.contains("replaceNet = true"), config);
			// Swaps every true and false through a TRUE placeholder, so the second replace does
			// not undo the first.
			Files.writeString(file, config.replace("false", "TRUE").replace("true", "false").replace("TRUE", "true"));
			// Reloading the same directory as a server proves the file is read, and that no
			// renderers are made without a client.
			ModLoader.load(Dist.DEDICATED_SERVER, dir);
			assertTrue(FaunifyConfig.OLD_ANIMATION.get() && !FaunifyConfig.REPLACE_NET.get() && ModLoader.renderers.isEmpty());
		}

		@Test
		void dataRunWritesTheDamageTypeAndNothingElse() throws Exception {
			Path out = Files.createTempDirectory("data");
			ModLoader.main(new String[] {"data", out.toString(), "--gameDir", out.resolve("game").toString()});
			try (var files = Files.walk(out.resolve("data"))) {
				// Exactly one file under data means the provider writes only the damage type.
				assertEquals(1, files.filter(Files::isRegularFile).count());
			}
			JsonObject json = JsonParser.parseString(Files.readString(out.resolve("data/faunify/damage_type/hedgehog_prick.json"))).getAsJsonObject();
			assertEquals("hedgehog_prick 0.1", json.get("message_id").getAsString() + " " + json.get("exhaustion").getAsFloat());
		}

		@Test
		void bugNetRecipeFollowsReplaceNet() throws Exception {
			// Each loop pass restarts the mod, so the new config is what the condition reads.
			JsonObject recipe = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/data/faunify/recipes/bug_net.json"))).getAsJsonObject();
			for (String config : new String[] {null, REPLACE_NET_OFF}) {
				start(Dist.CLIENT, config);
				// The condition holds under the default config and fails once replaceNet is off.
				assertEquals(config == null, CraftingHelper.processConditions(recipe, "conditions", ICondition.IContext.EMPTY));
			}
		}

		/** Whether a naturalist bug net put in the tools tab is still there once the mods have built it. */
		static boolean naturalistNetShown(String config, boolean naturalist) throws Exception {
			start(Dist.CLIENT, config);
			Item net = new Item(new Item.Properties());
			// Registers a naturalist:bug_net item into the tools tab entries so that the mod's tab
			// handler has something to hide.
			ForgeRegistries.ITEMS.register(new ResourceLocation("naturalist", "bug_net"), net);
			if (naturalist) {
				// Marks that id as loaded only when asked, so the hiding is checked both ways.
				ModList.get().add("naturalist");
			}
			var entries = new MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility>(ItemStack::isSameItemSameTags);
			entries.put(new ItemStack(net), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			// Posts the tab event so that the mod's handler can remove the entry.
			ModLoader.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256869_, entries));
			boolean[] shown = {false};
			// True if any entry left in the tab is that net item.
			entries.forEach(e -> shown[0] |= e.getKey().m_150930_(net));
			return shown[0];
		}

		@Test
		void creativeTabHoldsTheBucketAfterTheTadpoleBucketAndHidesNaturalistsNet() throws Exception {
			// With the default config and naturalist loaded, the net is hidden.
			assertFalse(naturalistNetShown(null, true));
			List<Item> tools = new ArrayList<>();
			// ModLoader.tabs keeps what the mod added to each tab; each entry must show in both
			// the parent and search tabs.
			ModLoader.tabs.get(CreativeModeTabs.f_256869_).forEach(e -> {
				tools.add(e.getKey().m_41720_());
				assertEquals(CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS, e.getValue());
			});
			// The bucket must come directly after Items.f_220210_ in the tools tab.
			assertEquals(tools.indexOf(Items.f_220210_) + 1, tools.indexOf(FaunifyItems.LEAF_SHEEP_BUCKET.get()));
			ModLoader.tabs.get(CreativeModeTabs.COMBAT).forEach(e -> assertNotEquals(FaunifyItems.LEAF_SHEEP_BUCKET.get(), e.getKey().m_41720_()));
			// The net stays when replaceNet is off or when naturalist is not loaded.
			assertTrue(naturalistNetShown(REPLACE_NET_OFF, true) && naturalistNetShown(null, false));
		}

		@Test
		@SuppressWarnings("unchecked")
		void clientSetupMakesTheRenderersAndTheQuillDrawsItsModel() throws Exception {
			start(Dist.CLIENT, null);
			ServerLevel level = new ServerLevel();
			// The dust uses the plain thrown-item renderer rather than a GeckoLib one.
			assertInstanceOf(ThrownItemRenderer.class, ModLoader.renderers.get(DUST_POWDER_PROJECTILE.get()));
			int[] corners = {0};
			((EntityRenderer<Entity>) ModLoader.renderers.get(QUILL_PROJECTILE.get()))
					.m_7392_(QUILL_PROJECTILE.get().m_20615_(level), 0, 1, new PoseStack(), type -> (x, y, z) -> corners[0]++, 0);
			// The counting buffer shows that the quill model really draws, with eight vertex
			// calls.
			assertEquals(8, corners[0]);
			assertThrows(IllegalArgumentException.class, () -> new QuillRenderer(new EntityRendererProvider.Context(Map.of())));
			for (EntityType<?> type : List.of(WEASEL.get(), FENNEC.get(), CHINCHILLA.get(), HEDGEHOG.get(), RINGTAIL.get(), OPOSSUM.get(), MOUSE.get())) {
				Entity animal = spawn(type, level, 0, 0, 0);
				render(animal);
				// One render runs the controller, so each animal then reports 10.0 health and the
				// idle animation.
				assertEquals("10.0 idle", ((LivingEntity) animal).m_21223_() + " " + playing(animal));
			}
		}
	}

	/** The leaf sheep in a stand-in world: spawning, water, climbing, saving and the bucket. */
	@Nested
	class LeafSheepTest {
		/**
		 * JUnit makes a new instance per test method, so each test gets its own level.
		 */
		final ServerLevel level = new ServerLevel();

		@BeforeEach
		void boot() throws Exception { start(Dist.CLIENT, null); }

		/** A 9x9 pool three blocks deep on a stone floor at y 0, walled in stone one block above the water. */
		LeafSheepEntity sheepInPool() {
			// A stone block from -5 to 5 and y 0 to 4, then water from -4 to 4 and y 1 to 3,
			// leaving a stone floor and walls.
			fill(level, Blocks.f_50069_, -5, 0, -5, 5, 4, 5);
			fill(level, Blocks.f_49990_, -4, 1, -4, 4, 3, 4);
			// Spawned in the centre block at the bottom of the water.
			return spawn(LEAFSHEEP.get(), level, 0.5, 1, 0.5);
		}

		boolean canSpawn(int y) {
			// Runs the registered placement check at x 0, z 0: y 1 is water, and y 5 is air above
			// the stone.
			return SpawnPlacements.m_217074_(LEAFSHEEP.get(), level, MobSpawnType.NATURAL, new BlockPos(0, y, 0), level.m_213780_());
		}

		@Test
		void spawnsInWaterWandersThereAndDrownsOnLand() {
			LeafSheepEntity sheep = sheepInPool();
			assertTrue(canSpawn(1) && !canSpawn(5));
			boolean moved = false;
			for (int t = 0; t < 600; t++) {
				level.tick();
				// Over 600 ticks the sheep must wander more than half a block from its start.
				moved |= sheep.m_20182_().m_82554_(new Vec3(0.5, 1, 0.5)) > 0.5;
			}
			assertTrue(moved);
			// In water m_20146_ stays at 300; on land it falls by one per tick, so after 319 ticks
			// it is -19 and the sheep still lives, and one more tick kills it.
			assertEquals(300, sheep.m_20146_());
			fill(level, Blocks.f_50069_, 20, 0, 20, 40, 0, 40);
			sheep.m_6034_(30, 1, 30);
			tick(level, 319);
			assertTrue(sheep.m_6084_() && sheep.m_20146_() == -19);
			level.tick();
			assertFalse(sheep.m_6084_());
		}

		@Test
		void climbsWallsOnlyInWaterAndSlowly() {
			LeafSheepEntity sheep = sheepInPool();
			// At x 4.5 the sheep is in water against the east wall; at x 20 there is no block at
			// all, so it cannot climb.
			for (double x : new double[] {4.5, 20}) {
				sheep.m_6034_(x, 1, 0.5);
				for (int i = 0; i < 2; i++) {
					// Pushes it toward +x on each tick so that it presses against the wall.
					sheep.m_20334_(0.3, 0, 0);
					level.tick();
				}
				assertEquals(x < 5, sheep.isClimbing());
				// While climbing, its vertical speed is exactly 0.03.
				assertTrue(x > 5 || sheep.m_20184_().f_82480_ == 0.03);
			}
			double[] moved = new double[2];
			for (int i = 0; i < 2; i++) {
				// The first pass climbs and the second does not, from the same start with the same
				// speed and input, so the distances can be compared.
				sheep.setClimbing(i == 0);
				sheep.m_6034_(4.5, 1, 0.5);
				sheep.m_20334_(0, 0, 0);
				sheep.m_7910_(0.1F);
				sheep.m_7023_(new Vec3(0, 0, 1));
				moved[i] = sheep.m_20182_().m_82554_(new Vec3(4.5, 1, 0.5));
			}
			// The climbing move is 0.4 times the plain one.
			assertEquals(0.4, moved[0] / moved[1], 1e-6);
		}

		@Test
		void saveAndLoadKeepPositionAndBucketFlag() {
			LeafSheepEntity sheep = sheepInPool(), copy = LEAFSHEEP.get().m_20615_(level);
			sheep.m_6034_(1, 2, 3);
			sheep.m_27497_(true);
			CompoundTag tag = new CompoundTag();
			sheep.m_20223_(tag);
			// The copy gets the full saved state, including the flag set by m_27497_.
			copy.m_20258_(tag);
			assertEquals("(1.0, 2.0, 3.0) true", copy.m_20182_() + " " + copy.m_27487_());
			// With PosX removed and PosY changed to 7, loading keeps Y at 2, so a partial position
			// is not applied at all.
			tag.m_128347_("PosY", 7);
			tag.m_128473_("PosX");
			copy.m_20258_(tag);
			assertEquals(2, copy.m_20186_());
		}

		@Test
		void waterBucketTakesTheSheepAndReleasesIt() {
			LeafSheepEntity sheep = sheepInPool();
			// Health 1.5 must travel into the bucket's tag and back out.
			sheep.m_21153_(1.5F);
			Player player = new Player(level);
			// With an empty hand the interaction passes and the sheep stays.
			assertTrue(sheep.m_6071_(player, InteractionHand.MAIN_HAND) == InteractionResult.PASS && sheep.m_6084_());
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42447_));
			// With Items.f_42447_ in hand, the same interaction swaps it for the leaf sheep
			// bucket, removes the sheep and records the sound.
			sheep.m_6071_(player, InteractionHand.MAIN_HAND);
			ItemStack bucket = player.m_21120_(InteractionHand.MAIN_HAND);
			assertTrue(bucket.m_150930_(FaunifyItems.LEAF_SHEEP_BUCKET.get()) && bucket.m_41783_().m_128459_("Health") == 1.5);
			assertTrue(!sheep.m_6084_() && level.events.stream().anyMatch(e -> e.what() == SoundEvents.f_11782_));
			MobBucketItem item = (MobBucketItem) bucket.m_41720_();
			// Emptying the bucket on a client level spawns nothing; only the server call at 2,1,2
			// adds a sheep, so one remains.
			item.m_142131_(player, new ClientLevel(), bucket, BlockPos.containing(0, 1, 0));
			item.m_142131_(player, level, bucket, new BlockPos(2, 1, 2));
			var all = level.m_45976_(LeafSheepEntity.class, new AABB(-9, -9, -9, 9, 9, 9));
			assertEquals(1, all.size());
			// Released at the block centre with the flag set and the saved 1.5 health.
			assertEquals("(2.5, 1.0, 2.5) true 1.5", all.get(0).m_20182_() + " " + all.get(0).m_27487_() + " " + all.get(0).m_21223_());
		}

		static String degrees(CoreGeoBone bone) {
			// Rounds the X, Y and Z rotations to degrees, so bones compare as short strings.
			return Math.round(Math.toDegrees(bone.getRotX())) + " " + Math.round(Math.toDegrees(bone.getRotY())) + " " + Math.round(Math.toDegrees(bone.getRotZ()));
		}

		@Test
		void modelTurnsItsBonesAndItsAnimationFileFollowsTheConfig() throws Exception {
			LeafSheepEntity sheep = spawn(LEAFSHEEP.get(), level, 0, 0, 0);
			// With pitch 50 set as both current and previous and head yaw 40, one render gives
			// body 20 40 0 and body_rotation 20 0 -20.
			sheep.m_146926_(50);
			sheep.f_19860_ = 50;
			sheep.yHeadRot = 40;
			GeoModel<?> model = render(sheep);
			CoreGeoBone body = model.getAnimationProcessor().getBone("body"), turn = model.getAnimationProcessor().getBone("body_rotation");
			assertEquals("20 40 0 / 20 0 -20 idle", degrees(body) + " / " + degrees(turn) + " " + playing(sheep));
			sheep.setClimbing(true);
			// With the default config, climbing picks the ratleafsheep animation file.
			assertEquals("faunify:animations/ratleafsheep.animation.json", render(sheep).getAnimationResource(sheep).toString());
			// Climbing also turns body to -270 and body_rotation to -40 about X.
			assertEquals("-270 0 0 / -40 0 0", degrees(body) + " / " + degrees(turn));
			// With oldAnimationStyle on, a newly spawned sheep uses leafsheep.animation.json
			// instead.
			start(Dist.CLIENT, "[\"Animation Settings\"]\noldAnimationStyle = true\n");
			sheep = spawn(LEAFSHEEP.get(), level, 0, 0, 0);
			assertEquals("faunify:animations/leafsheep.animation.json", render(sheep).getAnimationResource(sheep).toString());
		}
	}

	/** Silk moth behaviour in stand-in worlds, ticked through Level.tick(). */
	@Nested
	class SilkMothTest {
		/**
		 * O is the block just above the y 0 floor that every helper here builds.
		 */
		static final Block STONE = Blocks.f_50069_, GLOW = Blocks.f_50141_, AIR = Blocks.f_50016_;
		static final BlockPos O = new BlockPos(0, 1, 0);

		/**
		 * A dedicated-server start, since these tests draw nothing.
		 */
		@BeforeEach void boot() throws Exception { start(Dist.DEDICATED_SERVER, null); }
		/**
		 * A 121 by 121 floor of the given block at y 0, from -60 to 60 inclusive.
		 */
		static ServerLevel floor(Block b) { var l = new ServerLevel(); fill(l, b, -60, 0, -60, 60, 0, 60); return l; }
		static SilkMothEntity moth(ServerLevel l, boolean f) { var m = spawn(FaunifyEntities.SILKMOTH.get(), l, .5, 1, .5); m.setFlying(f); return m; }
		/**
		 * Distance from the entity to the centre of block p.
		 */
		static double d(Entity m, BlockPos p) { return m.m_20182_().m_82554_(Vec3.m_82512_(p)); }
		static void set(ServerLevel l, BlockPos p, Block b) { l.setBlockAndUpdate(p, b.m_49966_()); }
		/**
		 * Ticks until the entity is within 4 blocks of p, failing after 300 ticks.
		 */
		static void reach(ServerLevel l, Entity m, BlockPos p) { for (int t = 0; d(m, p) > 4; t++) { assertTrue(t < 300); l.tick(); } }

		static boolean lit(Mob m) throws Exception {
			// Reads the private goal selector by reflection and looks for a running goal whose
			// class name contains LightAttraction.
			var f = Mob.class.getDeclaredField("f_21345_"); f.setAccessible(true);
			return ((GoalSelector) f.get(m)).getRunningGoals().anyMatch(g -> g.getClass().getName().contains("LightAttraction"));
		}

		@Test void spawnsOnGrassOnly() {
			var l = new ServerLevel();
			for (Block b : new Block[] {Blocks.f_50440_, STONE}) {
				set(l, O.m_7495_(), b);
				// The placement check allows Blocks.f_50440_ under O but not stone.
				assertEquals(b != STONE, SpawnPlacements.m_217074_(FaunifyEntities.SILKMOTH.get(), l, MobSpawnType.NATURAL, O, l.m_213780_()));
			}
		}

		@Test void takesOffNearAPlayer() {
			var l = floor(STONE); var ms = new SilkMothEntity[40];
			// Forty grounded moths, each moved down so they sit on the floor.
			for (int i = 0; i < 40; i++) (ms[i] = moth(l, false)).move(new Vec3(0, -1, 0));
			l.tick(); int up = 0;
			for (var m : ms) up += m.m_29443_() ? 1 : 0;
			// With no player near, fewer than 8 of the 40 take off in the first tick.
			assertTrue(up < 8);
			// A player 3.5 blocks away along z makes all 40 take off within 4 ticks.
			var p = new Player(l); p.m_6034_(.5, 1, 4); l.m_7967_(p); tick(l, 4);
			for (var m : ms) assertTrue(m.m_29443_());
		}

		@Test void landsAndRestsOnStoneNotWater() {
			var l = floor(Blocks.f_49990_); var m = moth(l, true);
			// Over water, a flying moth does not land in 400 ticks.
			for (int t = 0; t < 400; t++) { l.tick(); assertTrue(m.m_29443_()); }
			var ms = new SilkMothEntity[8]; int[] at = new int[8]; int rest = 999;
			l = floor(STONE); for (int i = 0; i < 8; i++) ms[i] = moth(l, true);
			for (int t = 1; t < 700; t++) {
				l.tick();
				for (int i = 0; i < 8; i++) {
					// By tick 40 each moth has moved more than a block from O.
					m = ms[i]; assertTrue(t != 40 || d(m, O) > 1);
					// The last node of the current path, if there is one, stays below y 16.
					var path = m.m_21573_().m_26570_(); assertTrue(path == null || path.m_77396_(path.m_77398_() - 1).m_123342_() < 16);
					// Records each moth's first landing, which must come before tick 400 and with
					// the moth on the ground.
					if (at[i] == 0 && !m.m_29443_()) { assertTrue(t < 400 && m.m_20096_()); at[i] = t; }
					// Tracks the shortest gap between a landing and the next take-off across all
					// moths.
					if (at[i] > 0 && m.m_29443_()) rest = Math.min(rest, t - at[i]);
				}
			}
			for (int a : at) assertTrue(a > 0);
			// Every moth rests for at least 80 ticks after landing.
			assertTrue(rest >= 80, "rested " + rest);
		}

		@Test void followsBrightestLightAtNight() throws Exception {
			// At day time 1000 GLOW does not draw it, and at 18000 neither does magma.
			var l = floor(STONE); var m = moth(l, false); l.setDayTime(1000);
			for (Block b : new Block[] {GLOW, Blocks.MAGMA_BLOCK}) {
				set(l, new BlockPos(5, 2, 0), b);
				for (int t = 0; t < 50; t++) { l.tick(); assertFalse(lit(m)); }
				l.setDayTime(18000);
			}
			// The torch sits at +8,+2,0 from the moth, and GLOW at 0,+2,+8.
			var torch = m.m_20183_().m_7918_(8, 2, 0); var glow = torch.m_7918_(-8, 0, 8);
			set(l, torch, Blocks.f_50081_); reach(l, m, torch);
			set(l, glow, GLOW); reach(l, m, glow); tick(l, 100);
			// After reaching GLOW and 100 more ticks, the moth is still drawn and within 5 blocks,
			// so the torch did not pull it back.
			assertTrue(lit(m) && d(m, glow) < 5);
			set(l, glow, AIR); set(l, torch, AIR); l.tick(); assertFalse(lit(m));
		}

		@Test void savesFlightState() {
			var l = new ServerLevel(); var m = moth(l, true); var n = moth(l, false);
			// Each field gets a value other than its default, so a lost field shows up.
			var tag = new CompoundTag(); m.timeFlying = 7; m.groundedFor = 9; m.landingFlag = true;
			m.m_20223_(tag); n.m_20258_(tag);
			// The loaded copy flies even though n was spawned on the ground.
			assertTrue(n.m_29443_() && n.landingFlag && n.timeFlying == 7 && n.groundedFor == 9);
		}

		@Test void flyProgressAndGroundTouch() {
			var l = floor(STONE); var m = moth(l, true);
			for (int i = 1; i < 48; i++) {
				// Fly progress rises by 0.2 per tick up to 1: tick 3 gives 0.6, and with partial
				// tick 0.5 it gives 0.5.
				l.tick(); assertEquals(Math.min(i, 5) * .2f, m.getFlyProgress(1));
				assertEquals(Math.min(i - .5f, 5) * .2f, m.getFlyProgress(.5f));
			}
			// A strong downward push lands the moth in one tick.
			m.m_20256_(new Vec3(0, -20, 0)); l.tick(); assertFalse(m.m_29443_());
			// After landing, progress falls by 0.2 per tick, 0.8 then 0.6, unless the moth takes
			// off again.
			for (int i = 1; i < 6; i++) { l.tick(); assertTrue(m.m_29443_() || m.getFlyProgress(1) == (5 - i) * .2f); }
		}
	}

	/** The dust, blowpipe, quill and bug net, used as Minecraft would. */
	@Nested
	class ItemsTest {
		final InteractionHand h = InteractionHand.MAIN_HAND;
		/**
		 * A hit on the east face of block 0,0,0 at the origin, used for block hits and net
		 * releases.
		 */
		final BlockHitResult top = new BlockHitResult(Vec3.f_82478_, Direction.EAST, new BlockPos(0, 0, 0), false);
		ServerLevel lv = new ServerLevel();
		Player p = new Player(lv);

		@BeforeEach void boot() throws Exception { start(Dist.CLIENT, null); }
		<T extends Entity> List<T> all(Class<T> c) { return lv.m_45976_(c, new AABB(-9, -9, -9, 9, 9, 9)); }
		/**
		 * Counts recorded level events equal to o, whether a sound, an event byte or a particle.
		 */
		long n(Object o) { return lv.events.stream().filter(e -> e.what().equals(o)).count(); }
		/**
		 * Asserts the exact effect instance, including its duration and amplifier.
		 */
		static void fx(LivingEntity e, MobEffect m, int t, int a) { assertEquals(new MobEffectInstance(m, t, a), e.m_21124_(m)); }
		/**
		 * Gives the dust a velocity of .6,0,.8, hits r directly, and requires the dust to be
		 * removed.
		 */
		void dust(HitResult r) { var d = new DustPowderEntity(lv, p); d.m_20334_(.6, 0, .8); d.impact(r); assertTrue(d.m_213877_()); }
		InteractionResult release() { return BUG_NET.get().m_6225_(new UseOnContext(p, h, top)); }

		@Test void dustBlockDrops2To4Dusts() {
			var sizes = new HashSet<Integer>();
			for (int i = 0; i < 40; i++, lv = new ServerLevel()) {
				// Each of the 40 breaks happens in a new level, so the drop count is per break.
				FaunifyBlocks.DUST_BLOCK.get().m_6240_(lv, p, new BlockPos(2, 3, 4), null, null, null);
				sizes.add(all(ItemEntity.class).size());
				// Each drop is a single dust at the block's corner position.
				for (var e : all(ItemEntity.class)) { assertEquals("true 1 (2.0, 3.0, 4.0)", e.m_32055_().m_150930_(DUST_POWDER.get()) + " " + e.m_32055_().m_41613_() + " " + e.m_20182_()); }
			}
			// Over 40 breaks, counts of 2, 3 and 4 all occur, and no other count.
			assertEquals(Set.of(2, 3, 4), sizes);
		}

		@Test void dustPowderStunsMobsOnly() {
			var s = new ItemStack(DUST_POWDER.get(), 5); p.m_21008_(h, s); p.m_146922_(90);
			// The second throw is in creative mode, so the stack ends at 4 while two dusts fly.
			for (int i = 0; i < 2; i++, p.m_150110_().f_35937_ = true) { DUST_POWDER.get().m_7203_(lv, p, h); }
			var ds = all(DustPowderEntity.class);
			assertTrue(s.m_41613_() == 4 && ds.size() == 2 && ds.get(0).m_20184_().m_82541_().f_82479_ < -0.99);
			Mob mob = LEAFSHEEP.get().m_20615_(lv); mob.m_6710_(p);
			dust(new EntityHitResult(mob));
			// Two effects last 120 ticks, the second at amplifier 2.
			fx(mob, MobEffects.f_19610_, 120, 0); fx(mob, MobEffects.f_19597_, 120, 2);
			// The mob loses its target and takes no damage.
			assertTrue(mob.m_5448_() == null && mob.m_21223_() == mob.m_21233_());
			// Its velocity becomes 0.1 of the dust's .6,0,.8 plus .05 up, giving .06,.05,.08.
			assertEquals(0, mob.m_20184_().m_82554_(new Vec3(.06, .05, .08)), 1e-9);
			// One sound, one entity event byte 3 and 8 particles.
			assertTrue(n(f_11877_) == 1 && n((byte) 3) == 1 && n(ParticleTypes.f_123759_) == 8);
			lv.events.clear(); dust(new EntityHitResult(p));
			// Hitting a player applies nothing and records no events.
			assertTrue(p.m_21124_(MobEffects.f_19610_) == null && lv.events.isEmpty());
			dust(top);
			// A block hit shows 8 particles of Blocks.f_49994_.
			assertEquals(8, n(new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_49994_.m_49966_())));
		}

		@Test void blowpipeShootsQuills() {
			var pipe = (BowItem) BLOWPIPE.get(); var s = new ItemStack(pipe); p.m_21008_(h, s);
			// t is m_8105_ minus 10, that is, ten ticks of drawing.
			var q = new ItemStack(QUILL.get(), 3); int t = pipe.m_8105_(s) - 10;
			// Neither the shot with no quill nor the one-tick draw with quills fires anything.
			pipe.m_5551_(s, lv, p, t); p.m_150109_().f_35974_.set(4, q); pipe.m_5551_(s, lv, p, t + 9);
			assertTrue(all(QuillEntity.class).isEmpty());
			pipe.m_5551_(s, lv, p, t);
			var quill = all(QuillEntity.class).get(0);
			// A full draw gives a speed of about 2 and an m_36789_ of 2/3.
			assertEquals(2, quill.m_20184_().m_82553_(), 0.1);
			assertEquals(2 / 3.0, quill.m_36789_(), 1e-6);
			// One sound, one quill taken from the three, and one point of damage on the pipe.
			assertTrue(n(f_11687_) == 1 && q.m_41613_() == 2 && s.m_41773_() == 1);
			var o = new ItemStack(QUILL.get()); p.m_21008_(InteractionHand.OFF_HAND, o); pipe.m_5551_(s, lv, p, t);
			// A quill in the off hand is used before those in the inventory.
			assertTrue(o.m_41619_() && q.m_41613_() == 2);
			p.m_150110_().f_35937_ = true; pipe.m_5551_(s, lv, p, t);
			// In creative mode a shot uses no quill but still damages the pipe.
			assertTrue(all(QuillEntity.class).size() == 3 && q.m_41613_() == 2 && s.m_41773_() == 2);
			assertEquals(UseAnim.TOOT_HORN, pipe.m_6164_(s));
			// Only quills are accepted as ammo; arrows are not.
			assertTrue(pipe.m_6437_().test(q) && !pipe.m_6437_().test(new ItemStack(Items.ARROW)));
		}

		@Test void quillWeakensAndIsPickedUp() throws Exception {
			Mob mob = LEAFSHEEP.get().m_20615_(lv);
			// A hit at speed 2 along z hurts the mob and adds a 300-tick effect.
			var q = new QuillEntity(p, lv); q.m_20334_(0, 0, 2); q.impact(new EntityHitResult(mob));
			assertTrue(mob.m_21223_() < mob.m_21233_());
			fx(mob, MobEffects.f_19613_, 300, 0);
			(q = new QuillEntity(p, lv)).impact(top);
			// Calls AbstractArrow's protected m_7941_ by reflection to read what pickup gives.
			var pickup = AbstractArrow.class.getDeclaredMethod("m_7941_");
			pickup.setAccessible(true);
			var got = (ItemStack) pickup.invoke(q);
			// After a block hit, the quill is in the ground and gives one quill item.
			assertTrue(q.isInGround());
			assertTrue(got.m_150930_(QUILL.get()) && got.m_41613_() == 1);
		}

		@Test void bugNetCatchesAndReleasesMoths() {
			// The net starts with damage 5.
			var net = BUG_NET.get(); var empty = new ItemStack(net); p.m_21008_(h, empty); empty.m_41721_(5);
			Mob mob = LEAFSHEEP.get().m_20615_(lv);
			var moth = spawn(SILKMOTH.get(), lv, 3, 3, 3); moth.setFlying(true);
			// A non-moth is ignored: the stack stays the same, the mob is kept and no events are
			// recorded.
			assertTrue(net.m_6880_(empty, p, mob, h) == PASS && p.m_21120_(h) == empty && !mob.m_213877_() && lv.events.isEmpty());
			assertEquals(SUCCESS, net.m_6880_(empty, p, moth, h));
			var full = p.m_21120_(h);
			assertEquals("faunify:silkmoth", full.m_41783_().m_128461_("StoredEntityType"));
			// The moth is removed, one sound plays and the damage stays at 5.
			assertTrue(full.m_41773_() == 5 && moth.m_213877_() && n(f_12013_) == 1 && full.m_41790_());
			List<Component> tip = new ArrayList<>(); net.m_7373_(full, lv, tip, null);
			assertEquals("Contains: Silk Moth", tip.get(0).getString());
			// The tooltip names the moth in gray italics.
			assertEquals(Set.of(GRAY, ITALIC), ((MutableComponent) tip.get(0)).getStyle());
			var f = ItemProperties.getProperty(net, new ResourceLocation("faunify", "has_entity"));
			// The has_entity property reads 1 when the net is full and 0 when it is empty.
			assertTrue(f.call(full, null, null, 0) == 1 && f.call(empty, null, null, 0) == 0);
			p.m_146922_(45); assertEquals(CONSUME, release());
			var out = all(SilkMothEntity.class).get(0);
			// With yaw 45, the moth comes out at 1.5,0,0.5, beside the hit face, facing 45, flying
			// and with the same UUID.
			assertEquals("(1.5, 0.0, 0.5)", out.m_20182_() + "");
			assertTrue(out.m_146908_() == 45 && out.m_29443_() && out.m_20148_().equals(moth.m_20148_()));
			empty = p.m_21120_(h);
			// Release empties the net and adds one damage, from 5 to 6.
			assertTrue(empty.m_150930_(net) && !empty.m_41790_() && empty.m_41773_() == 6);
			p.m_21008_(h, full); p.m_150110_().f_35937_ = true;
			// A full net cannot catch again.
			assertTrue(net.m_6880_(full, p, out, h) == PASS && !out.m_213877_());
			assertTrue(release() == SUCCESS && release() == SUCCESS && p.m_21120_(h) == full && full.m_41790_());
			// In creative mode each release adds a new moth, so the first release plus two more
			// give three distinct UUIDs.
			assertEquals(3, all(SilkMothEntity.class).stream().map(Entity::m_20148_).distinct().count());
			full.m_41783_().m_128469_("StoredEntity").m_128359_("id", "faunify:nothing");
			// An unknown type id makes release fail and keeps the net full.
			assertTrue(release() == FAIL && p.m_21120_(h) == full && full.m_41790_());
		}
	}
}
