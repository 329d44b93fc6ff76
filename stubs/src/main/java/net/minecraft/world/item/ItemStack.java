// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;
	private int damage;
	private CompoundTag tag;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item.m_5456_(); this.count = count; }
	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag);
	}
	public boolean m_41619_() { return item == Items.AIR || count <= 0; }
	public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
	public boolean m_150930_(Item item) { return m_41720_() == item; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41774_(int amount) { count -= amount; }
	public int m_41773_() { return damage; }
	public void m_41721_(int damage) { this.damage = Math.max(0, damage); }
	public <T extends LivingEntity> void m_41622_(int amount, T user, Consumer<T> onBroken) {
		// Minecraft also skips stacks tagged Unbreakable.
		if (user.m_9236_().f_46443_ || item.getMaxDamage() <= 0 || user instanceof Player p && p.m_150110_().f_35937_) {
			return;
		}
		// Minecraft lets the unbreaking enchantment cancel part of this damage; the stub adds it
		// in full.
		damage += amount;
		if (damage >= item.getMaxDamage()) { onBroken.accept(user); m_41774_(1); damage = 0; }
	}
	public boolean m_41782_() { return tag != null && !tag.m_128456_(); }
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() {
		if (tag == null) { tag = new CompoundTag(); }
		return tag;
	}
	public boolean m_41790_() { return item.m_5812_(this); }
}
