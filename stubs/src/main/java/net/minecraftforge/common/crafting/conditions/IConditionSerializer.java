// Stand-in for Forge.
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.*;
import net.minecraft.resources.*;

public interface IConditionSerializer<T extends ICondition> {
	void write(JsonObject json, T value);
	T read(JsonObject json);
	ResourceLocation getID();
}
