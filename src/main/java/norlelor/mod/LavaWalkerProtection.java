/*
 * Decides whether a player is shielded from lava harm by the lava walker enchantment. The player
 * must not be flying or in spectator mode, must wear boots carrying the enchantment at level one
 * or more, and must have a lava source block directly above, at or just below their feet. The
 * mixins call this on every lava damage, ignition and fire check.
 */
package norlelor.mod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.material.FluidState;

public final class LavaWalkerProtection {
	/**
	 * Holds only static logic, so it is never instantiated.
	 */
	private LavaWalkerProtection() {
	}

	public static boolean protects(Entity entity) {
		if (!(entity instanceof Player player) || player.getAbilities().flying || player.isSpectator()) {
			return false;
		}

		// getOrThrow throws if the registry holds no lava walker entry, rather than quietly
		// reporting no protection.
		Holder<Enchantment> enchantment = player.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(NorleLor.LAVA_WALKER);
		if (EnchantmentHelper.getItemEnchantmentLevel(enchantment, player.getItemBySlot(EquipmentSlot.FEET)) <= 0) {
			return false;
		}

		// Look for a lava source in the block above, at and below the player's feet.
		BlockPos feet = player.blockPosition();
		// Checks above, then feet, then below, and stops at the first match. A player standing on
		// a lava surface stands in the air block above it, so the match comes at offset -1.
		for (int offset = 1; offset >= -1; offset--) {
			FluidState fluidState = player.level().getFluidState(feet.offset(0, offset, 0));
			// Flowing lava never counts, so protection ends as soon as the player steps off source
			// blocks.
			if (fluidState.is(FluidTags.LAVA) && fluidState.isSource()) {
				return true;
			}
		}
		return false;
	}
}
