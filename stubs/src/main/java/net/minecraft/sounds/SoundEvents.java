// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
	public static final SoundEvent f_11687_ = sound("entity.arrow.shoot");
	public static final SoundEvent f_11779_ = sound("item.bucket.empty_fish");
	public static final SoundEvent f_11782_ = sound("item.bucket.fill_fish");
	public static final SoundEvent f_11877_ = sound("entity.egg.throw");
	public static final SoundEvent f_12013_ = sound("entity.item_frame.add_item");
	public static final SoundEvent f_12016_ = sound("entity.item_frame.remove_item");
	private static SoundEvent sound(String name) {
		return SoundEvent.m_262824_(new ResourceLocation("minecraft", name));
	}
}
