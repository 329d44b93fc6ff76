// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.eventbus.api.*;

public class EntityAttributeCreationEvent extends Event {
	public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		// Overwrites silently here; Forge throws on a duplicate type.
		AttributeSupplier.BY_TYPE.put(type, supplier);
	}
}
