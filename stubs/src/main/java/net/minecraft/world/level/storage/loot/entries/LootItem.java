// Stand-in for Minecraft's loot item builder.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.SetEnchantmentsFunction;

public class LootItem {
	public static Builder lootTableItem(ItemLike item) {
		return new Builder(item, null);
	}

	public record Builder(ItemLike item, SetEnchantmentsFunction.Builder function) {
		/**
		 * Replaces the function, whereas Minecraft appends functions.
		 */
		public Builder apply(SetEnchantmentsFunction.Builder added) {
			return new Builder(item, added);
		}
	}
}
