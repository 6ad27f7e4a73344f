// Stand-in for Fabric API's loot table event.
package net.fabricmc.fabric.api.loot.v3;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.storage.loot.LootTable;

public class LootTableEvents {
	public static final LootTableEvents MODIFY = new LootTableEvents();

	public final List<Modify> handlers = new ArrayList<>();

	public void register(Modify handler) {
		handlers.add(handler);
	}

	public interface Modify {
		void modifyLootTable(Object key, LootTable.Builder tableBuilder, Object source, HolderLookup.Provider registries);
	}
}
