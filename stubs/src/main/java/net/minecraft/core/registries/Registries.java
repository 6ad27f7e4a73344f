// Stand-in for Minecraft's registry keys.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.enchantment.Enchantment;

public class Registries {
	/**
	 * The parent registry is null here, whereas Minecraft uses minecraft:root.
	 */
	public static final ResourceKey<Registry<Enchantment>> ENCHANTMENT = new ResourceKey<>(null, Identifier.fromNamespaceAndPath("minecraft", "enchantment"));
	public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = new ResourceKey<>(null, Identifier.fromNamespaceAndPath("minecraft", "creative_mode_tab"));
}
