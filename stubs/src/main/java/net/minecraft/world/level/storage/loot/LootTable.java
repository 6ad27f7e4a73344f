// Stand-in for Minecraft's loot table builder.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
	public static final class Builder {
		public final List<LootPool.Builder> pools = new ArrayList<>();

		public Builder withPool(LootPool.Builder pool) {
			pools.add(pool);
			return this;
		}
	}
}
