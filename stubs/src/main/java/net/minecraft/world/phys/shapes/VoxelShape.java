// Stand-in for Minecraft's collision shape, in pixels.
package net.minecraft.world.phys.shapes;

public record VoxelShape(double width, double minY, double maxY) {
	public static final VoxelShape EMPTY = new VoxelShape(0.0D, 0.0D, 0.0D);
}
