/*
 * Checks the mod through stubbed Minecraft and Fabric types. Loot handlers held by
 * LootTableEvents.MODIFY run on an empty table builder, and the pools' record text is compared.
 * The creative tab is built from a fresh level's registry. Fluid, fire and damage checks use a
 * player whose FEET slot holds iron boots with one walker enchantment.
 */
package norlelor.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;

import org.junit.jupiter.api.Test;

class NorleLorTest {
	private static final FluidState WATER = new FluidState(FluidTags.WATER, true);
	private static final FluidState LAVA = new FluidState(FluidTags.LAVA, true);

	@Test
	void treasureChestsGainOneWalkerBook() {
		// The stub builders keep only their last entry and function, so this shows one single-roll
		// pool giving a BOOK set to water_walker at level 1.
		assertEquals("[Builder[rolls=1, entry=Builder[item=BOOK, function=Builder[enchantment=water-walk:water_walker, level=1]]]]", loot(BuiltInLootTables.SHIPWRECK_TREASURE));
		assertTrue(loot(BuiltInLootTables.BASTION_OTHER).contains("lava_walker"));
		// No pool is expected here, so handlers must choose tables by key.
		assertEquals("[]", loot(BuiltInLootTables.SIMPLE_DUNGEON));
	}

	@Test
	void creativeTabListsEachBootTwiceThenBothBooks() {
		ServerLevel level = new ServerLevel();
		// A new ServerLevel has empty registries, so the tab must be registered during this call,
		// or getOrThrow has no entry to return.
		CreativeModeTabs.bootstrap(level.lookupOrThrow(Registries.CREATIVE_MODE_TAB));
		List<ItemStack> items = level.lookupOrThrow(Registries.CREATIVE_MODE_TAB).getOrThrow(NorleLor.CREATIVE_TAB).value().buildContents(level);
		// Six boot items twice each make 12, plus two books gives 14.
		assertEquals(14, items.size());
		assertEquals("ItemStack[item=LEATHER_BOOTS, enchantments={water-walk:lava_walker=1}]", items.get(1).toString());
		assertEquals("ItemStack[item=ENCHANTED_BOOK, enchantments={water-walk:lava_walker=1}]", items.get(13).toString());
	}

	@Test
	void walkerBootsStandOnSourceFluids() {
		Player player = wearing(NorleLor.WATER_WALKER);
		assertTrue(player.canStandOnFluid(WATER));
		assertFalse(player.canStandOnFluid(new FluidState(FluidTags.WATER, false)));
		assertFalse(player.canStandOnFluid(LAVA));
		player.getAbilities().flying = true;
		assertFalse(player.canStandOnFluid(WATER));

		player = wearing(NorleLor.LAVA_WALKER);
		player.level.fluids.put(new BlockPos(0, -1, 0), LAVA);
		// The stub's default shape is EMPTY with maxY 0, so 14.0 comes from the mod.
		assertEquals(14.0D, player.getLiquidCollisionShape().maxY());
	}

	@Test
	void lavaWalkerTakesNoLavaOrFireHarmOverLavaSource() {
		Player player = wearing(NorleLor.LAVA_WALKER);
		player.level.fluids.put(new BlockPos(0, -1, 0), LAVA);
		player.fireTicks = 100;
		player.baseTick();
		// Unprotected, lavaIgnite sets 300 fire ticks and lavaHurt cuts health by 4 to 16, so 0
		// and 20 show both were stopped.
		player.lavaIgnite();
		player.lavaHurt();
		assertEquals(0, player.fireTicks);
		assertEquals(20.0F, player.health);
		assertFalse(player.hurtServer(player.level, new DamageSource(DamageTypes.ON_FIRE), 1.0F));
		assertTrue(player.hurtServer(player.level, new DamageSource(DamageTypes.FALL), 1.0F));
		assertEquals(19.0F, player.health);
	}

	private static String loot(BuiltInLootTables key) {
		LootTable.Builder table = new LootTable.Builder();
		LootTableEvents.MODIFY.handlers.forEach(handler -> handler.modifyLootTable(key, table, null, new ServerLevel()));
		return table.pools.toString();
	}

	private static Player wearing(ResourceKey<Enchantment> enchantment) {
		Player player = new Player();
		ItemStack boots = new ItemStack(Items.IRON_BOOTS);
		// The stub Registry needs a data file on the class path, e.g.
		// data/water-walk/enchantment/water_walker.json for water-walk:water_walker.
		boots.enchant(player.level.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(enchantment), 1);
		player.worn.put(EquipmentSlot.FEET, boots);
		return player;
	}
}
