// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Items {
	public static final Item AIR = new Item(new Item.Properties());
	public static final Item ARROW = new Item(new Item.Properties());
	public static final Item f_42446_ = new Item(new Item.Properties().m_41487_(16));
	public static final Item f_42447_ = new Item(new Item.Properties().m_41487_(1));
	public static final Item f_220210_ = new Item(new Item.Properties().m_41487_(1));
}
