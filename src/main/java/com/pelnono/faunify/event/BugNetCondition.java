/*
 * Recipe condition registered as faunify:replace_net, whose test reads FaunifyConfig.REPLACE_NET
 * at check time and ignores the context. The nested Serializer writes nothing and builds a fresh
 * condition from any JSON, so every instance behaves the same.
 */
package com.pelnono.faunify.event;

import com.google.gson.JsonObject;
import com.pelnono.faunify.FaunifyConfig;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

public class BugNetCondition implements ICondition {
    private static final ResourceLocation ID = new ResourceLocation("faunify", "replace_net");

    public ResourceLocation getID() {
        return ID;
    }

    @Override
    public boolean test(IContext context) {
        return FaunifyConfig.REPLACE_NET.get();
    }

    public static class Serializer implements IConditionSerializer<BugNetCondition> {
        /**
         * One shared serializer; its getID returns the condition's own ID, so both refer to the
         * same key.
         */
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void write(JsonObject json, BugNetCondition value) {
            // No additional data to write
        }

        @Override
        public BugNetCondition read(JsonObject json) {
            return new BugNetCondition();
        }

        @Override
        public ResourceLocation getID() {
            return BugNetCondition.ID;
        }
    }
}
