// Stand-in for Minecraft's fluid tags.
package net.minecraft.tags;

public enum FluidTags {
	WATER, LAVA
}
