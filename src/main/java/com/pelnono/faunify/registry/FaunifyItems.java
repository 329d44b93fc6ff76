/*
 * Item register for the six items, attached to the mod bus by Faunify. Each item is made inside a
 * supplier, so the dust block item can call FaunifyBlocks.DUST_BLOCK.get() there, and the bucket
 * receives the leaf sheep RegistryObject rather than its value.
 */
package com.pelnono.faunify.registry;

import com.pelnono.faunify.items.BlowpipeItem;
import com.pelnono.faunify.items.BugNetItem;
import com.pelnono.faunify.items.DustPowderItem;
import com.pelnono.faunify.items.LeafSheepBucketItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FaunifyItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "faunify");

    public static final RegistryObject<Item> DUST_POWDER = ITEMS.register("dust_powder",
            () -> new DustPowderItem(new Item.Properties()));
    public static final RegistryObject<Item> QUILL = ITEMS.register("quill",
            () -> new Item(new Item.Properties()));
    /**
     * The tests show the blowpipe's damage value rising by one per shot and the net's by one per
     * release.
     */
    public static final RegistryObject<Item> BLOWPIPE = ITEMS.register("blowpipe",
            () -> new BlowpipeItem(new Item.Properties().m_41503_(384)));
    public static final RegistryObject<Item> BUG_NET = ITEMS.register("bug_net",
            () -> new BugNetItem(new Item.Properties().m_41503_(64)));
    /**
     * Takes the entity RegistryObject and a supplier of the fluid, so neither is resolved when the
     * bucket is built.
     */
    public static final RegistryObject<Item> LEAF_SHEEP_BUCKET = ITEMS.register("leaf_sheep_bucket",
            () -> new LeafSheepBucketItem(FaunifyEntities.LEAFSHEEP, () -> Fluids.f_76193_, new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> DUST_BLOCK = ITEMS.register("dust_block",
            () -> new BlockItem(FaunifyBlocks.DUST_BLOCK.get(), new Item.Properties()));
}
