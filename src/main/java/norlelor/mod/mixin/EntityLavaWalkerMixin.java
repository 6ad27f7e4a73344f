/*
 * Stops lava from hurting or igniting a protected player and puts out any fire left burning. Each
 * hook asks LavaWalkerProtection whether the entity currently qualifies and does nothing
 * otherwise.
 */
package norlelor.mod.mixin;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import norlelor.mod.LavaWalkerProtection;

@Mixin(Entity.class)
public abstract class EntityLavaWalkerMixin {
	/**
	 * Cancelling at the head skips the whole vanilla lava damage step.
	 */
	@Inject(method = "lavaHurt", at = @At("HEAD"), cancellable = true)
	private void norlelor$preventLavaDamageWhileWalkingOnLava(CallbackInfo ci) {
		if (LavaWalkerProtection.protects((Entity) (Object) this)) {
			ci.cancel();
		}
	}

	/**
	 * Cancelling here prevents lava from setting the player on fire in the first place.
	 */
	@Inject(method = "lavaIgnite", at = @At("HEAD"), cancellable = true)
	private void norlelor$preventIgnitionWhileWalkingOnLava(CallbackInfo ci) {
		if (LavaWalkerProtection.protects((Entity) (Object) this)) {
			ci.cancel();
		}
	}

	/**
	 * Fire caught before protection began would otherwise keep burning. Clearing it at the end of
	 * each tick stops on-fire damage while the player stays protected.
	 */
	@Inject(method = "baseTick", at = @At("TAIL"))
	private void norlelor$clearLingeringFireWhileWalkingOnLava(CallbackInfo ci) {
		Entity entity = (Entity) (Object) this;
		if (LavaWalkerProtection.protects(entity)) {
			entity.clearFire();
		}
	}
}
