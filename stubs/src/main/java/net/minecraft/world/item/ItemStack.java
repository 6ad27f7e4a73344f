// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public record ItemStack(ItemLike item, Map<Holder<Enchantment>, Integer> enchantments) {
	public ItemStack(ItemLike item) {
		this(item, new LinkedHashMap<>());
	}

	/**
	 * Overwrites the level, whereas Minecraft keeps the higher one.
	 */
	public void enchant(Holder<Enchantment> enchantment, int level) {
		enchantments.put(enchantment, level);
	}
}
