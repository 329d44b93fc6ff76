/*
 * Mod-bus listener that runs while creative tab contents are built. In tab f_256869_ it places the
 * leaf sheep bucket right after Items.f_220210_. When the naturalist mod is loaded and REPLACE_NET
 * is on, it also strips every naturalist:bug_net stack from whichever tab is being built. This
 * matches BugNetCondition, which gates recipes on the same config value.
 */
package com.pelnono.faunify.event;

import com.pelnono.faunify.FaunifyConfig;
import com.pelnono.faunify.registry.FaunifyItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreativeTabHandler {
    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.getEntries().putAfter(
                    Items.f_220210_.m_7968_(),
                    FaunifyItems.LEAF_SHEEP_BUCKET.get().m_7968_(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS
            );
        }
        // This check runs for every tab, not just the one above, so the item is removed wherever
        // it appears.
        if (ModList.get().isLoaded("naturalist") && FaunifyConfig.REPLACE_NET.get()) {
            Item naturalistBugNet = ForgeRegistries.ITEMS.getValue(new ResourceLocation("naturalist", "bug_net"));
            // If the registry lookup gives null, nothing is removed.
            if (naturalistBugNet != null) {
                // Matches are gathered first and removed after forEach ends, so the entries are
                // not changed while they are being walked.
                List<ItemStack> toRemove = new ArrayList<>();
                event.getEntries().forEach(entry -> {
                    // Compares by item, so every stack of the bug net is removed whatever its tag.
                    if (entry.getKey().m_41720_() == naturalistBugNet) {
                        toRemove.add(entry.getKey());
                    }
                });
                toRemove.forEach(stack -> event.getEntries().remove(stack));
            }
        }
    }
}
