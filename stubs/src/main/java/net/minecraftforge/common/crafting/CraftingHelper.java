// Stand-in for Forge.
package net.minecraftforge.common.crafting;

import java.util.*;
import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.crafting.conditions.*;

public class CraftingHelper {
	private static final Map<ResourceLocation, IConditionSerializer<?>> CONDITIONS = new HashMap<>();
	/**
	 * A second serializer with the same ID silently replaces the first here; Forge's register
	 * throws on a duplicate ID.
	 */
	public static void register(IConditionSerializer<?> serializer) { CONDITIONS.put(serializer.getID(), serializer); }
	public static boolean processConditions(JsonObject json, String memberName, ICondition.IContext context) {
		if (!json.has(memberName)) { return true; }
		for (JsonElement element : json.getAsJsonArray(memberName)) {
			JsonObject condition = element.getAsJsonObject();
			ResourceLocation type = new ResourceLocation(condition.get("type").getAsString());
			IConditionSerializer<?> serializer = CONDITIONS.get(type);
			if (serializer == null) { throw new JsonSyntaxException("Unknown condition type: " + type); }
			if (!serializer.read(condition).test(context)) { return false; }
		}
		return true;
	}
}
