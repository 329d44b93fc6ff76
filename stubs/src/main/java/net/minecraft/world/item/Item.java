// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final int maxDamage;
	public Item(Properties properties) { this.maxDamage = properties.maxDamage; }
	public Item m_5456_() { return this; }
	public int getMaxDamage() { return maxDamage; }
	public ItemStack m_7968_() { return new ItemStack(this); }
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}
	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		return InteractionResult.PASS;
	}
	public void m_5551_(ItemStack stack, Level level, LivingEntity user, int timeLeft) { }
	public int m_8105_(ItemStack stack) { return 0; }
	public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }
	public boolean m_5812_(ItemStack stack) { return false; }
	public static class Properties {
		private int maxDamage;
		/**
		 * The size is ignored here; Minecraft stores it as the stack limit.
		 */
		public Properties m_41487_(int size) { return this; }
		/**
		 * Minecraft also caps the stack size at 1 here.
		 */
		public Properties m_41503_(int durability) { maxDamage = durability; return this; }
	}
}
