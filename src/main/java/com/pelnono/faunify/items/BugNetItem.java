/*
 * Net item that catches a living entity whose type is in the faunify:bug_net_catchable tag. It
 * writes the entity into the stack's tag as "StoredEntity" and the type id string as
 * "StoredEntityType". Using the filled net on a block rebuilds the entity from that tag next to
 * the clicked position. The presence of "StoredEntity" drives the has_entity model property, the
 * m_5812_ result and whether a second catch is refused. "StoredEntityType" is read only by the
 * tooltip.
 */
package com.pelnono.faunify.items;

import com.pelnono.faunify.registry.FaunifyItems;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public class BugNetItem extends Item {
    /**
     * Tag-based, so which entity types can be caught is set by data, not by code here.
     */
    public static final TagKey<EntityType<?>> CATCHABLE_ENTITIES = TagKey.m_203882_(Registries.f_256939_,
            new ResourceLocation("faunify", "bug_net_catchable"));

    public BugNetItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Uses the client-side ItemProperties: has_entity is 1.0 for a filled net and 0.0 for an empty
     * one. It must run after BUG_NET is registered, since it calls get().
     */
    public static void registerItemProperties() {
        ItemProperties.register(FaunifyItems.BUG_NET.get(), new ResourceLocation("faunify", "has_entity"),
                (stack, level, entity, seed) -> hasStoredEntity(stack) ? 1.0F : 0.0F);
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // A filled net returns PASS, so it cannot catch a second entity and overwrite the first.
        if (hasStoredEntity(stack)) {
            return InteractionResult.PASS;
        }

        if (!canCatchEntity(target)) {
            return InteractionResult.PASS;
        }

        // The catch happens only when f_46443_ is false; otherwise the result comes from m_19078_
        // with that same flag.
        if (!player.m_9236_().f_46443_) {
            ItemStack filledNet = getFilledNet(stack, target);
            // getFilledNet builds a brand-new stack, so the held net's m_41773_ value is copied
            // across to keep it through the swap.
            filledNet.m_41721_(stack.m_41773_());

            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_12013_, SoundSource.PLAYERS, 1.0F, 1.0F);
            // The filled net replaces the stack in the hand that was used, and the target is then
            // passed to m_146870_.
            player.m_21008_(hand, filledNet);
            target.m_146870_();
            player.m_9236_().m_220400_(player, GameEvent.f_223708_, target.m_20182_());

            return InteractionResult.SUCCESS;
        }

        return InteractionResult.m_19078_(player.m_9236_().f_46443_);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos clickedPos = pContext.m_8083_();
        Player player = pContext.m_43723_();
        ItemStack stack = pContext.m_43722_();

        // A null player makes even a filled net return PASS.
        if (hasStoredEntity(stack) && player != null) {
            // When f_46443_ is true, it reports SUCCESS without spawning anything.
            if (level.f_46443_) {
                return InteractionResult.SUCCESS;
            }

            // The entity goes at clickedPos moved by m_43719_, not at the clicked block itself.
            BlockPos spawnPos = clickedPos.m_121945_(pContext.m_43719_());
            CompoundTag stackTag = stack.m_41783_();
            // hasStoredEntity already checked this, but the null guard keeps the read below from
            // failing if the tag changes between calls.
            if (stackTag != null && stackTag.m_128441_("StoredEntity")) {
                CompoundTag entityTag = stackTag.m_128469_("StoredEntity");
                // An unknown or missing type gives an empty Optional, which falls through to FAIL.
                Optional<EntityType<?>> entityTypeOpt = EntityType.m_20637_(entityTag);
                if (entityTypeOpt.isPresent()) {
                    Entity entity = entityTypeOpt.get().m_20615_((ServerLevel) level);
                    if (entity != null) {
                        entity.m_20258_(entityTag);
                        // The net keeps its entity in creative mode, so each release needs a fresh UUID
                        if (player.m_150110_().f_35937_) {
                            entity.m_20084_(UUID.randomUUID());
                        }
                        // The entity is centred on the block in x and z and set at its bottom y,
                        // facing the player's m_146908_ with 0 pitch; spawnPos (10, 64, -3) gives
                        // (10.5, 64, -2.5).
                        entity.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, player.m_146908_(), 0.0F);
                        // The sound and game event follow only when m_7967_ returns true; a false
                        // result ends in FAIL.
                        if (level.m_7967_(entity)) {
                            level.m_5594_(null, spawnPos, SoundEvents.f_12016_, SoundSource.NEUTRAL, 1.0F, 1.0F);
                            level.m_142346_(player, GameEvent.f_157810_, spawnPos);

                            // Without f_35937_, the net is replaced by a fresh stack of this item
                            // with no tag, which empties it, and m_41622_ is applied to it with 1.
                            // With f_35937_, the filled stack is kept and SUCCESS is returned.
                            if (!player.m_150110_().f_35937_) {
                                ItemStack emptyNet = new ItemStack(this);
                                emptyNet.m_41721_(stack.m_41773_());
                                emptyNet.m_41622_(1, player, p -> p.m_21190_(pContext.m_43724_()));
                                player.m_21008_(pContext.m_43724_(), emptyNet);
                                return InteractionResult.CONSUME;
                            }
                            return InteractionResult.SUCCESS;
                        }
                    }
                }
            }
            // Reached when the tag is missing, the type is unknown, m_20615_ gives null or m_7967_
            // returns false.
            return InteractionResult.FAIL;
        }

        return InteractionResult.PASS;
    }

    private boolean canCatchEntity(LivingEntity entity) {
        return entity.m_6095_().m_204039_(CATCHABLE_ENTITIES);
    }

    private ItemStack getFilledNet(ItemStack emptyNet, LivingEntity entity) {
        ItemStack filledNet = new ItemStack(this);
        CompoundTag entityTag = new CompoundTag();
        // The whole entity is written into entityTag, and that tag is what m_20258_ reads back on
        // release.
        entity.m_20223_(entityTag);
        CompoundTag stackTag = filledNet.m_41784_();
        stackTag.m_128365_("StoredEntity", entityTag);
        // Stores the registry id as a string, for example faunify:something, which the tooltip
        // later parses with m_20632_.
        stackTag.m_128359_("StoredEntityType", EntityType.m_20613_(entity.m_6095_()).toString());
        return filledNet;
    }

    private static boolean hasStoredEntity(ItemStack stack) {
        // m_41782_ is checked first, so m_41783_ is only read when a tag exists.
        return stack.m_41782_() && stack.m_41783_().m_128441_("StoredEntity");
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        if (hasStoredEntity(stack)) {
            CompoundTag tag = stack.m_41783_();
            // If "StoredEntityType" is missing or names no known type, no tooltip line is added
            // even though the net is filled.
            if (tag != null && tag.m_128441_("StoredEntityType")) {
                String entityTypeId = tag.m_128461_("StoredEntityType");
                Optional<EntityType<?>> entityType = EntityType.m_20632_(entityTypeId);
                if (entityType.isPresent()) {
                    Component entityName = entityType.get().m_20676_();
                    // Uses the item.faunify.bug_net.contains translation key with the entity's
                    // name as its argument, shown in gray italic.
                    tooltip.add(Component.m_237110_("item.faunify.bug_net.contains", entityName)
                            .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
                }
            }
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // True exactly when the net holds an entity, matching the has_entity property.
        return hasStoredEntity(stack);
    }
}
