// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class Inventory {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);

	public boolean m_36054_(ItemStack stack) {
		int slot = f_35974_.indexOf(ItemStack.f_41583_);
		if (slot < 0) { return false; }
		f_35974_.set(slot, stack);
		return true;
	}
}
