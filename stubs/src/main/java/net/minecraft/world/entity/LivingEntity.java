// Stand-in for Minecraft's living entity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class LivingEntity extends Entity {
	public final Map<EquipmentSlot, ItemStack> worn = new HashMap<>();
	public float health = 20.0F;

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return worn.getOrDefault(slot, new ItemStack(Items.AIR));
	}

	public boolean canStandOnFluid(FluidState fluidState) {
		return false;
	}

	public VoxelShape getLiquidCollisionShape() {
		return VoxelShape.EMPTY;
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Always subtracts and returns true, unlike Minecraft's checks.
		health -= amount;
		return true;
	}
}
