// Stand-in for Minecraft's loot pool builder.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.level.storage.loot.entries.LootItem;

public class LootPool {
	public static Builder lootPool() {
		return new Builder(0, null);
	}

	public record Builder(int rolls, LootItem.Builder entry) {
		public Builder setRolls(int count) {
			return new Builder(count, entry);
		}

		/**
		 * Replaces the entry, whereas Minecraft appends entries.
		 */
		public Builder add(LootItem.Builder item) {
			return new Builder(rolls, item);
		}
	}
}
