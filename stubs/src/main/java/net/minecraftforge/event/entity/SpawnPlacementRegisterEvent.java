// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraftforge.eventbus.api.*;

public class SpawnPlacementRegisterEvent extends Event {
	public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap,
			SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
		// Placement type, heightmap and operation are ignored here, unlike Forge.
		SpawnPlacements.register(type, predicate);
	}
	public enum Operation {
		REPLACE
	}
}
