package com.pelnono.faunify;

import static org.junit.jupiter.api.Assertions.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import com.google.gson.*;
import com.pelnono.faunify.registry.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.crafting.*;
import net.minecraftforge.common.crafting.conditions.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class StartTest {
    private static Set<String> ids(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().map(Object::toString).collect(Collectors.toSet());
    }

    @Test
    void clientStartRegistersEveryPartAndWritesTheConfig() throws Exception {
        Path dir = World.start(Dist.CLIENT, null);
        assertEquals(Set.of("faunify:dust_powder", "faunify:quill", "faunify:blowpipe", "faunify:bug_net", "faunify:leaf_sheep_bucket",
                "faunify:dust_block"), ids(ForgeRegistries.ITEMS));
        assertEquals(Set.of("faunify:dust_block"), ids(ForgeRegistries.BLOCKS));
        assertEquals(Set.of("faunify:leafsheep_hurt", "faunify:silkmoth_hurt"), ids(ForgeRegistries.SOUND_EVENTS));
        assertEquals(11, ids(ForgeRegistries.ENTITY_TYPES).size());
        assertEquals(11, ModLoader.renderers.size());
        ServerLevel level = new ServerLevel();
        for (var key : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            if (ForgeRegistries.ENTITY_TYPES.getValue(key).m_20615_(level) instanceof LivingEntity living) {
                assertTrue(living.m_21223_() > 0, key + " has its attributes");
            }
        }
        BlockPos dry = new BlockPos(0, 1, 0);
        level.setBlockAndUpdate(dry.m_7495_(), Blocks.f_50069_.m_49966_());
        assertFalse(SpawnPlacements.m_217074_(FaunifyEntities.LEAFSHEEP.get(), level, MobSpawnType.NATURAL, dry, RandomSource.m_216327_()));
        assertFalse(SpawnPlacements.m_217074_(FaunifyEntities.SILKMOTH.get(), level, MobSpawnType.NATURAL, dry, RandomSource.m_216327_()));
        JsonObject recipe = JsonParser.parseString("{\"conditions\":[{\"type\":\"faunify:replace_net\"}]}").getAsJsonObject();
        assertTrue(CraftingHelper.processConditions(recipe, "conditions", ICondition.IContext.EMPTY));
        String config = Files.readString(dir.resolve("config/faunify-common.toml"));
        assertTrue(config.contains("oldAnimationStyle = false") && config.contains("replaceNet = true"), config);
    }

    @Test
    void serverStartMakesNoRenderers() throws Exception {
        World.start(Dist.DEDICATED_SERVER, null);
        assertEquals(11, ids(ForgeRegistries.ENTITY_TYPES).size());
        assertTrue(ModLoader.renderers.isEmpty());
    }

    @Test
    void configEditedByHandIsReadOnTheNextStart() throws Exception {
        Path dir = World.start(Dist.DEDICATED_SERVER, null);
        Path file = dir.resolve("config/faunify-common.toml");
        Files.writeString(file, Files.readString(file).replace("= false", "= true").replace("replaceNet = true", "replaceNet = false"));
        ModLoader.load(Dist.DEDICATED_SERVER, dir);
        assertTrue(FaunifyConfig.OLD_ANIMATION.get());
        assertFalse(FaunifyConfig.REPLACE_NET.get());
    }

    @Test
    void dataRunWritesTheDamageTypeAndNothingElse() throws Exception {
        Path out = Files.createTempDirectory("data");
        ModLoader.main(new String[] {"data", out.toString(), "--gameDir", out.resolve("game").toString()});
        Path file = out.resolve("data/faunify/damage_type/hedgehog_prick.json");
        JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        assertEquals("hedgehog_prick", json.get("message_id").getAsString());
        assertEquals(0.1, json.get("exhaustion").getAsDouble(), 1e-6);
        try (var files = Files.walk(out.resolve("data"))) {
            assertEquals(1, files.filter(Files::isRegularFile).count());
        }
    }
}
