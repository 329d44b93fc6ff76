package com.pelnono.faunify;

import java.nio.file.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.*;

/** Starts the mod as Forge would, with an optional config file, and builds small stand-in worlds. */
final class World {
	static Path start(Dist dist, String config) throws Exception {
		Path dir = Files.createTempDirectory("faunify");
		if (config != null) {
			Files.createDirectories(dir.resolve("config"));
			Files.writeString(dir.resolve("config/faunify-common.toml"), config);
		}
		ModLoader.load(dist, dir);
		return dir;
	}

	static void fill(Level level, Block block, int x0, int y0, int z0, int x1, int y1, int z1) {
		BlockPos.m_121990_(new BlockPos(x0, y0, z0), new BlockPos(x1, y1, z1)).forEach(p -> level.setBlockAndUpdate(p, block.m_49966_()));
	}

	static <T extends Entity> T spawn(EntityType<T> type, ServerLevel level, double x, double y, double z) {
		T entity = type.m_20615_(level);
		entity.m_6034_(x, y, z);
		level.m_7967_(entity);
		return entity;
	}

	static void tick(Level level, int ticks) {
		for (int i = 0; i < ticks; i++) { level.tick(); }
	}
}
