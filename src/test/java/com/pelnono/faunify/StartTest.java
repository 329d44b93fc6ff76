package com.pelnono.faunify;

import static org.junit.jupiter.api.Assertions.*;
import java.nio.file.*;
import java.util.*;
import com.google.gson.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

/** The start: what the mod registers, its config file and its data run. */
class StartTest {
	static String ids(IForgeRegistry<?> registry) { return registry.getKeys().stream().map(Object::toString).sorted().toList().toString(); }

	@Test
	void clientStartRegistersEveryPartAndWritesTheConfig() throws Exception {
		Path dir = World.start(Dist.CLIENT, null);
		assertEquals("[faunify:blowpipe, faunify:bug_net, faunify:dust_block, faunify:dust_powder, faunify:leaf_sheep_bucket, faunify:quill]",
				ids(ForgeRegistries.ITEMS));
		assertEquals("[faunify:dust_block]", ids(ForgeRegistries.BLOCKS));
		assertEquals("[faunify:leafsheep_hurt, faunify:silkmoth_hurt]", ids(ForgeRegistries.SOUND_EVENTS));
		assertEquals(11, ForgeRegistries.ENTITY_TYPES.getKeys().size());
		assertEquals(11, ModLoader.renderers.size());
		String config = Files.readString(dir.resolve("config/faunify-common.toml"));
		assertTrue(config.contains("oldAnimationStyle = false") && config.contains("replaceNet = true"), config);
		Files.writeString(dir.resolve("config/faunify-common.toml"), config.replace("false", "TRUE").replace("true", "false").replace("TRUE", "true"));
		ModLoader.load(Dist.DEDICATED_SERVER, dir);
		assertTrue(FaunifyConfig.OLD_ANIMATION.get() && !FaunifyConfig.REPLACE_NET.get());
		assertTrue(ModLoader.renderers.isEmpty());
	}

	@Test
	void dataRunWritesTheDamageTypeAndNothingElse() throws Exception {
		Path out = Files.createTempDirectory("data");
		ModLoader.main(new String[] {"data", out.toString(), "--gameDir", out.resolve("game").toString()});
		try (var files = Files.walk(out.resolve("data"))) {
			assertEquals(1, files.filter(Files::isRegularFile).count());
		}
		JsonObject json = JsonParser.parseString(Files.readString(out.resolve("data/faunify/damage_type/hedgehog_prick.json"))).getAsJsonObject();
		assertEquals("hedgehog_prick", json.get("message_id").getAsString());
		assertEquals(0.1, json.get("exhaustion").getAsDouble(), 1e-6);
	}
}
