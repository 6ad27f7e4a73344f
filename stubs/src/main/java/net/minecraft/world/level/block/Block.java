// Stand-in for Minecraft's block shape helper.
package net.minecraft.world.level.block;

import net.minecraft.world.phys.shapes.VoxelShape;

public class Block {
	public static VoxelShape column(double width, double minY, double maxY) {
		return new VoxelShape(width, minY, maxY);
	}
}
