// Stand-in for Minecraft's damage types.
package net.minecraft.world.damagesource;

public enum DamageTypes {
	LAVA, ON_FIRE, FALL
}
