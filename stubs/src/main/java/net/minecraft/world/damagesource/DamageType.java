// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

public record DamageType(String messageId, float exhaustion) {
}
