// Stand-in for Minecraft's set-enchantments builder.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public class SetEnchantmentsFunction {
	public record Builder(Holder<Enchantment> enchantment, int level) {
		public Builder() {
			this(null, 0);
		}

		/**
		 * Keeps only the last, whereas Minecraft keeps all.
		 */
		public Builder withEnchantment(Holder<Enchantment> added, int count) {
			return new Builder(added, count);
		}
	}
}
