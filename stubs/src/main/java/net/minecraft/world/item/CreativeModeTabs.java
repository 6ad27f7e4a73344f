// Stand-in for Minecraft's creative tabs; the vanilla ones are left out.
package net.minecraft.world.item;

import net.minecraft.core.Registry;

public class CreativeModeTabs {
	public static CreativeModeTab bootstrap(Registry<CreativeModeTab> registry) {
		return null;
	}
}
