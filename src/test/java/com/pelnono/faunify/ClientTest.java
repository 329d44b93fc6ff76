package com.pelnono.faunify;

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

/** The client start, the leaf sheep model, the config-driven parts and the seven other animals. */
class ClientTest {
    private static final String REPLACE_NET_OFF = "[\"Compatibility Settings\"]\nreplaceNet = false\n";
    private final ServerLevel level = new ServerLevel();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static GeoModel render(Entity entity) {
        EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) ModLoader.renderers.get(entity.m_6095_());
        renderer.m_7392_(entity, 0, 1, new PoseStack(), type -> (x, y, z) -> { }, 0);
        return renderer instanceof GeoEntityRenderer<?> geo ? geo.getGeoModel() : null;
    }

    private static String animation(GeoEntity entity) {
        return entity.getAnimatableInstanceCache().getManagerForId(((Entity) entity).getId()).getAnimationControllers()
                .get("controller").getCurrentRawAnimation().getAnimationStages().get(0).animationName();
    }

    private static float degrees(CoreGeoBone bone, char axis) {
        return (float) Math.toDegrees(axis == 'x' ? bone.getRotX() : axis == 'y' ? bone.getRotY() : bone.getRotZ());
    }

    @Test
    void leafSheepModelTurnsItsBonesAndPlaysIdle() throws Exception {
        World.start(Dist.CLIENT, null);
        LeafSheepEntity sheep = World.spawn(FaunifyEntities.LEAFSHEEP.get(), level, 0, 0, 0);
        sheep.m_146926_(50);
        sheep.f_19860_ = 50;
        sheep.yHeadRot = 40;
        GeoModel<?> model = render(sheep);
        CoreGeoBone body = model.getAnimationProcessor().getBone("body"), turn = model.getAnimationProcessor().getBone("body_rotation");
        assertEquals(List.of(20f, 40f, 20f, -20f), List.of(degrees(body, 'x'), degrees(body, 'y'), degrees(turn, 'x'), degrees(turn, 'z')));
        assertEquals("idle", animation(sheep));
        sheep.setClimbing(true);
        render(sheep);
        assertEquals(List.of(-270f, 0f, -40f), List.of(degrees(body, 'x'), degrees(body, 'y'), degrees(turn, 'x')));
        assertEquals("faunify:animations/ratleafsheep.animation.json", render(sheep).getAnimationResource(sheep).toString());
        World.start(Dist.CLIENT, "[\"Animation Settings\"]\noldAnimationStyle = true\n");
        sheep = World.spawn(FaunifyEntities.LEAFSHEEP.get(), level, 0, 0, 0);
        assertEquals("faunify:animations/leafsheep.animation.json", render(sheep).getAnimationResource(sheep).toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    void everyEntityTypeGetsItsRendererAndTheQuillDrawsItsModel() throws Exception {
        World.start(Dist.CLIENT, null);
        assertEquals(ForgeRegistries.ENTITY_TYPES.getKeys().size(), ModLoader.renderers.size());
        assertInstanceOf(ThrownItemRenderer.class, ModLoader.renderers.get(FaunifyEntities.DUST_POWDER_PROJECTILE.get()));
        assertTrue(ItemProperties.getProperty(FaunifyItems.BUG_NET.get(), new ResourceLocation("faunify", "has_entity")) != null);
        List<Float> corners = new ArrayList<>();
        ((EntityRenderer<Entity>) ModLoader.renderers.get(FaunifyEntities.QUILL_PROJECTILE.get()))
                .m_7392_(FaunifyEntities.QUILL_PROJECTILE.get().m_20615_(level), 0, 1, new PoseStack(), type -> (x, y, z) -> corners.add(x), 0);
        assertEquals(8, corners.size());
        assertThrows(IllegalArgumentException.class, () -> new QuillRenderer(new EntityRendererProvider.Context(Map.of())));
    }

    @Test
    void theSevenOtherAnimalsLiveAndPlayIdle() throws Exception {
        World.start(Dist.CLIENT, null);
        for (EntityType<?> type : List.of(FaunifyEntities.WEASEL.get(), FaunifyEntities.FENNEC.get(), FaunifyEntities.CHINCHILLA.get(),
                FaunifyEntities.HEDGEHOG.get(), FaunifyEntities.RINGTAIL.get(), FaunifyEntities.OPOSSUM.get(), FaunifyEntities.MOUSE.get())) {
            Entity animal = World.spawn(type, level, 0, 0, 0);
            assertEquals(10, ((LivingEntity) animal).m_21223_());
            render(animal);
            assertEquals("idle", animation((GeoEntity) animal));
        }
    }

    @Test
    void bugNetRecipeFollowsReplaceNet() throws Exception {
        JsonObject recipe = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/data/faunify/recipes/bug_net.json")))
                .getAsJsonObject();
        World.start(Dist.CLIENT, null);
        assertTrue(CraftingHelper.processConditions(recipe, "conditions", ICondition.IContext.EMPTY));
        World.start(Dist.CLIENT, REPLACE_NET_OFF);
        assertFalse(CraftingHelper.processConditions(recipe, "conditions", ICondition.IContext.EMPTY));
        JsonObject unknown = JsonParser.parseString("{\"c\":[{\"type\":\"faunify:unknown\"}]}").getAsJsonObject();
        assertThrows(JsonSyntaxException.class, () -> CraftingHelper.processConditions(unknown, "c", ICondition.IContext.EMPTY));
    }

    private static List<Item> naturalistTab(String config, boolean naturalist) throws Exception {
        World.start(Dist.CLIENT, config);
        Item net = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("naturalist", "bug_net"), net);
        if (naturalist) {
            ModList.get().add("naturalist");
        }
        MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries = new MutableHashedLinkedMap<>(ItemStack::isSameItemSameTags);
        entries.put(new ItemStack(net), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        ModLoader.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256869_, entries));
        List<Item> items = new ArrayList<>();
        entries.forEach(e -> items.add(e.getKey().m_41720_()));
        return items.contains(net) ? items : List.of();
    }

    @Test
    void creativeTabHoldsTheBucketAfterTheTadpoleBucketAndHidesNaturalistsNet() throws Exception {
        World.start(Dist.CLIENT, null);
        List<Item> tools = new ArrayList<>();
        ModLoader.tabs.get(CreativeModeTabs.f_256869_).forEach(e -> {
            tools.add(e.getKey().m_41720_());
            assertEquals(CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS, e.getValue());
        });
        assertEquals(tools.indexOf(Items.f_220210_) + 1, tools.indexOf(FaunifyItems.LEAF_SHEEP_BUCKET.get()));
        ModLoader.tabs.get(CreativeModeTabs.COMBAT).forEach(e -> assertFalse(e.getKey().m_150930_(FaunifyItems.LEAF_SHEEP_BUCKET.get())));
        assertTrue(naturalistTab(null, true).isEmpty());
        assertFalse(naturalistTab(REPLACE_NET_OFF, true).isEmpty());
        assertFalse(naturalistTab(null, false).isEmpty());
    }
}
