// Stand-in for Minecraft's fluid state.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;

public record FluidState(FluidTags fluid, boolean isSource) {
	public static final FluidState EMPTY = new FluidState(null, false);

	public boolean is(FluidTags tag) {
		return fluid == tag;
	}
}
