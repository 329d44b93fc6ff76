// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = Builder.<Player>m_20704_((t, l) -> new Player(l), MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
	public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item");
	private final EntityFactory<T> factory;
	private final float width;
	private final float height;
	private EntityType(EntityFactory<T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}
	public static Optional<EntityType<?>> m_20637_(CompoundTag tag) { return m_20632_(tag.m_128461_("id")); }
	public static Optional<EntityType<?>> m_20632_(String id) {
		return Optional.ofNullable(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id)));
	}
	public static ResourceLocation m_20613_(EntityType<?> type) { return ForgeRegistries.ENTITY_TYPES.getKey(type); }
	public T m_20615_(Level level) { return factory.create(this, level); }
	/**
	 * The stack, player, alignPosition and invertY arguments are ignored, and spawn setup gets a
	 * null difficulty, unlike Minecraft, which applies them.
	 */
	public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
		T entity = m_20615_(level);
		if (entity == null) { return null; }
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.m_213780_().m_188501_() * 360.0F, 0.0F);
		if (entity instanceof Mob mob) { mob.m_6518_(level, null, reason, null, null); }
		level.m_7967_(entity);
		return entity;
	}
	public Component m_20676_() {
		ResourceLocation key = m_20613_(this);
		return Component.m_237110_("entity." + key.m_135827_() + "." + key.m_135815_());
	}
	public boolean m_204039_(TagKey<EntityType<?>> tag) { return tag.contains(m_20613_(this)); }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6F;
		private float height = 1.8F;
		private Builder(EntityFactory<T> factory) { this.factory = factory; }
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}
		public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
		/**
		 * The id is ignored, as is the category given to the builder.
		 */
		public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, width, height); }
	}
}
