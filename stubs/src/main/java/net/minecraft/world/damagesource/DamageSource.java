// Stand-in for Minecraft's damage source.
package net.minecraft.world.damagesource;

public record DamageSource(DamageTypes type) {
	public boolean is(DamageTypes other) {
		return type == other;
	}
}
