// Stand-in for Minecraft's level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.material.FluidState;

public class Level implements HolderLookup.Provider {
	public final Map<BlockPos, FluidState> fluids = new HashMap<>();
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	public FluidState getFluidState(BlockPos pos) {
		return fluids.getOrDefault(pos, FluidState.EMPTY);
	}

	@Override
	public <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> registryKey) {
		// Makes an empty registry on first use, whereas Minecraft throws for unknown keys.
		return (Registry<T>) registries.computeIfAbsent(registryKey, key -> new Registry<>());
	}
}
