// Stand-in for Minecraft's loot table keys.
package net.minecraft.world.level.storage.loot;

public enum BuiltInLootTables {
	SHIPWRECK_TREASURE, BASTION_TREASURE, BASTION_OTHER, BASTION_BRIDGE, BASTION_HOGLIN_STABLE, SIMPLE_DUNGEON
}
