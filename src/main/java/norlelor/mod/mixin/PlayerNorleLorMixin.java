/*
 * Lets a player wearing water walker or lava walker boots stand on still water or lava. This works
 * by taking over LivingEntity's fluid standing check and its liquid collision shape. Both hooks
 * act only for players who are not flying or spectating, and only on source blocks whose fluid
 * matches the enchantment worn. In any other case vanilla behaviour runs unchanged.
 */
package norlelor.mod.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import norlelor.mod.NorleLor;

@Mixin(LivingEntity.class)
public abstract class PlayerNorleLorMixin {
	/**
	 * Both shapes are full width and start at the block's bottom. The lava shape's top is slightly
	 * lower than the water shape's.
	 */
	private static final VoxelShape WATER_WALK_COLLISION = Block.column(16.0D, 0.0D, 14.222222222222221D);
	private static final VoxelShape LAVA_WALK_COLLISION = Block.column(16.0D, 0.0D, 14.0D);

	@Inject(method = "canStandOnFluid", at = @At("HEAD"), cancellable = true)
	private void norlelor$standOnSourceFluid(FluidState fluidState, CallbackInfoReturnable<Boolean> cir) {
		// The mixin targets LivingEntity, so every other living entity exits here.
		if (!((Object) this instanceof Player player) || player.getAbilities().flying || player.isSpectator()) {
			return;
		}

		// isWalkableFluid has already limited the fluid to water or lava, so anything that is not
		// water is lava here.
		if (norlelor$isWalkableFluid(fluidState)
			&& (fluidState.is(FluidTags.WATER)
				? norlelor$hasEnchantment(player, NorleLor.WATER_WALKER)
				: norlelor$hasEnchantment(player, NorleLor.LAVA_WALKER))) {
			// Only a true result is forced. When the check fails, the vanilla result stands and is
			// never forced to false.
			cir.setReturnValue(true);
		}
	}

	@Inject(method = "getLiquidCollisionShape", at = @At("HEAD"), cancellable = true)
	private void norlelor$useFluidSurfaceCollision(CallbackInfoReturnable<VoxelShape> cir) {
		if (!((Object) this instanceof Player player) || player.getAbilities().flying || player.isSpectator()) {
			return;
		}

		// Check the block above, at and below the player's feet for a walkable source fluid.
		Level level = player.level();
		BlockPos feet = player.blockPosition();
		for (int offset = 1; offset >= -1; offset--) {
			FluidState fluidState = level.getFluidState(feet.offset(0, offset, 0));
			if (norlelor$isWalkableFluid(fluidState)
				&& (fluidState.is(FluidTags.WATER)
					? norlelor$hasEnchantment(player, NorleLor.WATER_WALKER)
					: norlelor$hasEnchantment(player, NorleLor.LAVA_WALKER))) {
				// The first walkable fluid found wins. Above the feet is checked first, then at
				// the feet, then below. Water gets the taller water shape and lava the lower one.
				cir.setReturnValue(fluidState.is(FluidTags.LAVA) ? LAVA_WALK_COLLISION : WATER_WALK_COLLISION);
				return;
			}
		}
	}

	private static boolean norlelor$hasEnchantment(Player player, ResourceKey<Enchantment> enchantmentKey) {
		Holder<Enchantment> enchantment = player.registryAccess()
			.lookupOrThrow(Registries.ENCHANTMENT)
			.getOrThrow(enchantmentKey);
		// A level of zero means the boots lack the enchantment, or the feet slot is empty.
		return EnchantmentHelper.getItemEnchantmentLevel(enchantment, player.getItemBySlot(EquipmentSlot.FEET)) > 0;
	}

	private static boolean norlelor$isWalkableFluid(FluidState fluidState) {
		// Flowing fluid is excluded, so both hooks stop working once the player moves onto
		// non-source blocks.
		return fluidState.isSource() && (fluidState.is(FluidTags.WATER) || fluidState.is(FluidTags.LAVA));
	}
}
