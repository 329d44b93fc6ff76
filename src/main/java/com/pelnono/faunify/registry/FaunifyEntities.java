/*
 * Declares all eleven entity types in one deferred register, each built by the private register
 * helper from a constructor reference, a mob category and a width and height. The seven animal
 * types share AnimatedAnimalEntity and differ only in size; the leaf sheep is a water creature,
 * and the two projectiles are MISC. The RegistryObjects resolve only after Faunify attaches the
 * register to the mod bus, so callers use get() inside later events, such as attribute creation,
 * rather than at class load.
 */
package com.pelnono.faunify.registry;

import com.pelnono.faunify.entity.AnimatedAnimalEntity;
import com.pelnono.faunify.entity.LeafSheepEntity;
import com.pelnono.faunify.entity.SilkMothEntity;
import com.pelnono.faunify.entity.projectile.DustPowderEntity;
import com.pelnono.faunify.entity.projectile.QuillEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FaunifyEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "faunify");

    /**
     * The two floats are the width and height in blocks; for example, the weasel is 0.6 wide and
     * 0.5 tall.
     */
    public static final RegistryObject<EntityType<AnimatedAnimalEntity>> WEASEL = register("weasel", AnimatedAnimalEntity::new, MobCategory.CREATURE, 0.6F, 0.5F);
    public static final RegistryObject<EntityType<AnimatedAnimalEntity>> FENNEC = register("fennec", AnimatedAnimalEntity::new, MobCategory.CREATURE, 0.6F, 0.7F);
    public static final RegistryObject<EntityType<AnimatedAnimalEntity>> CHINCHILLA = register("chinchilla", AnimatedAnimalEntity::new, MobCategory.CREATURE, 0.4F, 0.4F);
    public static final RegistryObject<EntityType<AnimatedAnimalEntity>> HEDGEHOG = register("hedgehog", AnimatedAnimalEntity::new, MobCategory.CREATURE, 0.5F, 0.4F);
    /**
     * Its id is ringtail, while its renderer's asset files are named ringtail_cat.
     */
    public static final RegistryObject<EntityType<AnimatedAnimalEntity>> RINGTAIL = register("ringtail", AnimatedAnimalEntity::new, MobCategory.CREATURE, 0.6F, 0.6F);
    public static final RegistryObject<EntityType<AnimatedAnimalEntity>> OPOSSUM = register("opossum", AnimatedAnimalEntity::new, MobCategory.CREATURE, 0.6F, 0.6F);
    public static final RegistryObject<EntityType<AnimatedAnimalEntity>> MOUSE = register("mouse", AnimatedAnimalEntity::new, MobCategory.CREATURE, 0.3F, 0.3F);
    public static final RegistryObject<EntityType<SilkMothEntity>> SILKMOTH = register("silkmoth", SilkMothEntity::new, MobCategory.CREATURE, 0.5F, 0.4F);
    /**
     * WATER_CREATURE matches the IN_WATER spawn placement that Faunify registers for the leaf
     * sheep.
     */
    public static final RegistryObject<EntityType<LeafSheepEntity>> LEAFSHEEP = register("leafsheep", LeafSheepEntity::new, MobCategory.WATER_CREATURE, 0.4F, 0.3F);
    public static final RegistryObject<EntityType<DustPowderEntity>> DUST_POWDER_PROJECTILE = register("dust_powder_projectile", DustPowderEntity::new, MobCategory.MISC, 0.25F, 0.25F);
    public static final RegistryObject<EntityType<QuillEntity>> QUILL_PROJECTILE = register("quill_projectile", QuillEntity::new, MobCategory.MISC, 0.5F, 0.5F);

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
        // The supplier delays building until the register fires, and the same name serves as the
        // registry path and goes to the final builder call.
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(factory, category).m_20699_(width, height).m_20712_(name));
    }
}
