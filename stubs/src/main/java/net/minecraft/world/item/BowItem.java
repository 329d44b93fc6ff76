// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.*;

public class BowItem extends Item {
	public BowItem(Properties properties) { super(properties); }
	/**
	 * Minecraft accepts every item in the arrows tag.
	 */
	public Predicate<ItemStack> m_6437_() { return stack -> stack.m_150930_(Items.ARROW); }
}
