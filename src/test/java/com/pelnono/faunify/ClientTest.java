package com.pelnono.faunify;

import static com.pelnono.faunify.registry.FaunifyEntities.*;
import static org.junit.jupiter.api.Assertions.*;
import java.io.*;
import java.util.*;
import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;
import com.pelnono.faunify.entity.*;
import com.pelnono.faunify.entity.client.render.*;
import com.pelnono.faunify.registry.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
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

/** The client: renderers and models, and the parts that follow the config. */
class ClientTest {
	static final String REPLACE_NET_OFF = "[\"Compatibility Settings\"]\nreplaceNet = false\n";
	final ServerLevel level = new ServerLevel();

	/** Renders the entity through its registered renderer and gives back its GeckoLib model. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	static GeoModel render(Entity entity) {
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) ModLoader.renderers.get(entity.m_6095_());
		renderer.m_7392_(entity, 0, 1, new PoseStack(), type -> (x, y, z) -> { }, 0);
		return renderer instanceof GeoEntityRenderer<?> geo ? geo.getGeoModel() : null;
	}

	static String playing(Entity entity) {
		return ((GeoEntity) entity).getAnimatableInstanceCache().getManagerForId(entity.getId()).getAnimationControllers().get("controller")
				.getCurrentRawAnimation().getAnimationStages().get(0).animationName();
	}

	static String degrees(CoreGeoBone bone) {
		return Math.round(Math.toDegrees(bone.getRotX())) + " " + Math.round(Math.toDegrees(bone.getRotY())) + " " + Math.round(Math.toDegrees(bone.getRotZ()));
	}

	@Test
	void leafSheepModelTurnsItsBonesAndItsAnimationFileFollowsTheConfig() throws Exception {
		World.start(Dist.CLIENT, null);
		LeafSheepEntity sheep = World.spawn(LEAFSHEEP.get(), level, 0, 0, 0);
		sheep.m_146926_(50);
		sheep.f_19860_ = 50;
		sheep.yHeadRot = 40;
		GeoModel<?> model = render(sheep);
		CoreGeoBone body = model.getAnimationProcessor().getBone("body"), turn = model.getAnimationProcessor().getBone("body_rotation");
		assertEquals("20 40 0 / 20 0 -20 idle", degrees(body) + " / " + degrees(turn) + " " + playing(sheep));
		sheep.setClimbing(true);
		render(sheep);
		assertEquals("-270 0 0 / -40 0 0", degrees(body) + " / " + degrees(turn));
		assertEquals("faunify:animations/ratleafsheep.animation.json", render(sheep).getAnimationResource(sheep).toString());
		World.start(Dist.CLIENT, "[\"Animation Settings\"]\noldAnimationStyle = true\n");
		sheep = World.spawn(LEAFSHEEP.get(), level, 0, 0, 0);
		assertEquals("faunify:animations/leafsheep.animation.json", render(sheep).getAnimationResource(sheep).toString());
	}

	@Test
	@SuppressWarnings("unchecked")
	void clientSetupMakesEveryRendererAndTheQuillDrawsItsModel() throws Exception {
		World.start(Dist.CLIENT, null);
		assertInstanceOf(ThrownItemRenderer.class, ModLoader.renderers.get(DUST_POWDER_PROJECTILE.get()));
		assertNotNull(ItemProperties.getProperty(FaunifyItems.BUG_NET.get(), new ResourceLocation("faunify", "has_entity")));
		int[] corners = {0};
		((EntityRenderer<Entity>) ModLoader.renderers.get(QUILL_PROJECTILE.get()))
				.m_7392_(QUILL_PROJECTILE.get().m_20615_(level), 0, 1, new PoseStack(), type -> (x, y, z) -> corners[0]++, 0);
		assertEquals(8, corners[0]);
		assertThrows(IllegalArgumentException.class, () -> new QuillRenderer(new EntityRendererProvider.Context(Map.of())));
		for (EntityType<?> type : List.of(WEASEL.get(), FENNEC.get(), CHINCHILLA.get(), HEDGEHOG.get(), RINGTAIL.get(), OPOSSUM.get(), MOUSE.get())) {
			Entity animal = World.spawn(type, level, 0, 0, 0);
			render(animal);
			assertEquals("10.0 idle", ((LivingEntity) animal).m_21223_() + " " + playing(animal));
		}
	}

	@Test
	void bugNetRecipeFollowsReplaceNet() throws Exception {
		JsonObject recipe = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/data/faunify/recipes/bug_net.json")))
				.getAsJsonObject();
		for (String config : new String[] {null, REPLACE_NET_OFF}) {
			World.start(Dist.CLIENT, config);
			assertEquals(config == null, CraftingHelper.processConditions(recipe, "conditions", ICondition.IContext.EMPTY));
		}
		JsonObject unknown = JsonParser.parseString("{\"c\": [{\"type\": \"faunify:unknown\"}]}").getAsJsonObject();
		assertThrows(JsonSyntaxException.class, () -> CraftingHelper.processConditions(unknown, "c", ICondition.IContext.EMPTY));
	}

	/** Whether a naturalist bug net put in the tools tab is still there once the mods have built it. */
	static boolean naturalistNetShown(String config, boolean naturalist) throws Exception {
		World.start(Dist.CLIENT, config);
		Item net = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation("naturalist", "bug_net"), net);
		if (naturalist) {
			ModList.get().add("naturalist");
		}
		var entries = new MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility>(ItemStack::isSameItemSameTags);
		entries.put(new ItemStack(net), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
		ModLoader.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256869_, entries));
		boolean[] shown = {false};
		entries.forEach(e -> shown[0] |= e.getKey().m_150930_(net));
		return shown[0];
	}

	@Test
	void creativeTabHoldsTheBucketAfterTheTadpoleBucketAndHidesNaturalistsNet() throws Exception {
		assertFalse(naturalistNetShown(null, true));
		List<Item> tools = new ArrayList<>();
		ModLoader.tabs.get(CreativeModeTabs.f_256869_).forEach(e -> {
			tools.add(e.getKey().m_41720_());
			assertEquals(CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS, e.getValue());
		});
		assertEquals(tools.indexOf(Items.f_220210_) + 1, tools.indexOf(FaunifyItems.LEAF_SHEEP_BUCKET.get()));
		ModLoader.tabs.get(CreativeModeTabs.COMBAT).forEach(e -> assertNotEquals(FaunifyItems.LEAF_SHEEP_BUCKET.get(), e.getKey().m_41720_()));
		assertTrue(naturalistNetShown(REPLACE_NET_OFF, true) && naturalistNetShown(null, false));
	}
}
