// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();
	public Player(Level level) { super(EntityType.PLAYER, level); }
	public boolean m_7500_() { return abilities.f_35937_; }
	public Inventory m_150109_() { return inventory; }
	public Abilities m_150110_() { return abilities; }
}
