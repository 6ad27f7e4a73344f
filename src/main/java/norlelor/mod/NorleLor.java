/*
 * Sets up the enchanted boots and books that make water and lava walkable. It holds the shared
 * registry keys that the mixins and the protection check look up. At startup, it adds a guaranteed
 * enchanted book to selected structure chests. It also builds the creative tab, which a mixin
 * registers.
 */
package norlelor.mod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetEnchantmentsFunction;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

public class NorleLor implements ModInitializer {
	/**
	 * Namespace for every identifier built by id().
	 */
	public static final String MOD_ID = "water-walk";

	public static final ResourceKey<Enchantment> WATER_WALKER = ResourceKey.create(Registries.ENCHANTMENT, id("water_walker"));
	public static final ResourceKey<Enchantment> LAVA_WALKER = ResourceKey.create(Registries.ENCHANTMENT, id("lava_walker"));

	/**
	 * Key under which the creative tab is registered by the creative tab mixin.
	 */
	public static final ResourceKey<CreativeModeTab> CREATIVE_TAB = ResourceKey.create(Registries.CREATIVE_MODE_TAB, id("items"));

	@Override
	public void onInitialize() {
		// Runs once for each loot table as tables load. Only the tables matched below are changed,
		// and all others are left untouched.
		LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
			ResourceKey<Enchantment> enchantment = null;

			if (BuiltInLootTables.SHIPWRECK_TREASURE.equals(key)) {
				enchantment = WATER_WALKER;
			} else if (BuiltInLootTables.BASTION_TREASURE.equals(key)
				|| BuiltInLootTables.BASTION_OTHER.equals(key)
				|| BuiltInLootTables.BASTION_BRIDGE.equals(key)
				|| BuiltInLootTables.BASTION_HOGLIN_STABLE.equals(key)) {
				enchantment = LAVA_WALKER;
			}

			// The added pool has one roll over a single entry with no conditions. Every matching
			// chest therefore gains exactly one book at level 1, on top of its normal loot.
			if (enchantment != null) {
				tableBuilder.withPool(LootPool.lootPool()
					.setRolls(ContextIntProviders.exactly(1))
					.add(LootItem.lootTableItem(Items.BOOK)
						.apply(new SetEnchantmentsFunction.Builder()
							.withEnchantment(registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(enchantment), ContextIntProviders.exactly(1)))));
			}
		});
	}

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}

	/**
	 * The tab sits in the bottom row at column 5, so the order of the display items below is the
	 * order players see.
	 */
	public static CreativeModeTab createCreativeTab() {
		return CreativeModeTab.builder(CreativeModeTab.Row.BOTTOM, 5)
			.title(Component.translatable("itemGroup.water-walk.items"))
			.icon(() -> new ItemStack(Items.DIAMOND_BOOTS))
			.displayItems((parameters, output) -> {
				// Holders come from the parameters the tab is filled with, so they match the
				// registries in use when the contents are built.
				HolderLookup.RegistryLookup<Enchantment> lookup = parameters.holders().lookupOrThrow(Registries.ENCHANTMENT);
				Holder<Enchantment> waterWalker = lookup.getOrThrow(WATER_WALKER);
				Holder<Enchantment> lavaWalker = lookup.getOrThrow(LAVA_WALKER);

				// Each boot type gives two stacks, water walker first and then lava walker. With
				// six types that makes twelve boots before the two books.
				for (ItemLike bootItem : new ItemLike[] {
					Items.LEATHER_BOOTS,
					Items.CHAINMAIL_BOOTS,
					Items.IRON_BOOTS,
					Items.GOLDEN_BOOTS,
					Items.DIAMOND_BOOTS,
					Items.NETHERITE_BOOTS
				}) {
					ItemStack waterWalkerBoots = new ItemStack(bootItem);
					// enchant applies the enchantment to the boots as worn gear.
					waterWalkerBoots.enchant(waterWalker, 1);
					output.accept(waterWalkerBoots);

					ItemStack lavaWalkerBoots = new ItemStack(bootItem);
					lavaWalkerBoots.enchant(lavaWalker, 1);
					output.accept(lavaWalkerBoots);
				}

				ItemStack waterWalkerBook = new ItemStack(Items.ENCHANTED_BOOK);
				// updateEnchantments writes to the stored enchantments used by enchanted books, so
				// the book can be applied at an anvil. It is not treated as enchanted itself.
				EnchantmentHelper.updateEnchantments(waterWalkerBook, data -> data.set(waterWalker, 1));
				output.accept(waterWalkerBook);

				ItemStack lavaWalkerBook = new ItemStack(Items.ENCHANTED_BOOK);
				EnchantmentHelper.updateEnchantments(lavaWalkerBook, data -> data.set(lavaWalker, 1));
				output.accept(lavaWalkerBook);
			})
			.build();
	}
}
