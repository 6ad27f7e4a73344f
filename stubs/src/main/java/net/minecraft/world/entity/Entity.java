// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;

public abstract class Entity {
	public ServerLevel level = new ServerLevel();
	public BlockPos position = new BlockPos(0, 0, 0);
	public int fireTicks;

	public ServerLevel level() {
		return level;
	}

	public ServerLevel registryAccess() {
		return level;
	}

	public BlockPos blockPosition() {
		return position;
	}

	public void clearFire() {
		fireTicks = 0;
	}

	public void lavaIgnite() {
		fireTicks = 300;
	}

	public void lavaHurt() {
		hurtServer(level, new DamageSource(DamageTypes.LAVA), 4.0F);
	}

	/**
	 * Empty here, whereas Minecraft's version also counts fire ticks down.
	 */
	public void baseTick() {
	}

	public abstract boolean hurtServer(ServerLevel level, DamageSource source, float amount);
}
