// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;
	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
	/**
	 * Unlike Minecraft, no random starting motion is given here.
	 */
	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		this(EntityType.ITEM, level);
		m_6034_(x, y, z);
		this.item = item;
	}
	public ItemStack m_32055_() { return item; }
	protected void m_8097_() { }
	protected void m_7380_(CompoundTag tag) { }
	protected void m_7378_(CompoundTag tag) { }
}
