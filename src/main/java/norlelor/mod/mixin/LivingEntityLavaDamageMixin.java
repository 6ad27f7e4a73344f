/*
 * Drops lava and on-fire damage aimed at a protected player on the server side. This backs up the
 * entity hooks for any lava or fire damage that reaches hurtServer by another route.
 */
package norlelor.mod.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import norlelor.mod.LavaWalkerProtection;

@Mixin(LivingEntity.class)
public abstract class LivingEntityLavaDamageMixin {
	@Inject(method = "hurtServer", at = @At("HEAD"), cancellable = true)
	private void norlelor$cancelLavaDamage(ServerLevel level, DamageSource source, float damage, CallbackInfoReturnable<Boolean> cir) {
		// Every hit runs the full protection check, including the registry lookup and fluid scan,
		// before its damage type is looked at.
		if (!LavaWalkerProtection.protects((LivingEntity) (Object) this)) {
			return;
		}

		if (source.is(DamageTypes.LAVA) || source.is(DamageTypes.ON_FIRE)) {
			// Returning false reports that no damage was taken and skips the vanilla handling. Any
			// other damage type falls through unchanged.
			cir.setReturnValue(false);
		}
	}
}
