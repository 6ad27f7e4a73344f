// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();

	public Abilities getAbilities() {
		return abilities;
	}

	/**
	 * Fixed at false here, unlike Minecraft.
	 */
	public boolean isSpectator() {
		return false;
	}

	public static class Abilities {
		public boolean flying;
	}
}
