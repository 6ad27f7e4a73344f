// Stand-in for Minecraft's enchantment helper.
package net.minecraft.world.item.enchantment;

import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) {
		return stack.enchantments().getOrDefault(enchantment, 0);
	}

	public static void updateEnchantments(ItemStack stack, Consumer<Mutable> update) {
		// Edits in place, whereas Minecraft swaps in a new immutable copy.
		update.accept(stack.enchantments()::put);
	}

	public interface Mutable {
		void set(Holder<Enchantment> enchantment, int level);
	}
}
