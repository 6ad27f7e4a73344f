// Stand-in for Minecraft's creative tab, its own builder.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;

public record CreativeModeTab(BiConsumer<ItemDisplayParameters, Consumer<ItemStack>> displayItems) {
	public static CreativeModeTab builder(Row row, int column) {
		return new CreativeModeTab(null);
	}

	/**
	 * Title and icon are ignored here, unlike Minecraft, which keeps them on the tab.
	 */
	public CreativeModeTab title(Component title) {
		return this;
	}

	public CreativeModeTab icon(Supplier<ItemStack> icon) {
		return this;
	}

	public CreativeModeTab displayItems(BiConsumer<ItemDisplayParameters, Consumer<ItemStack>> generator) {
		return new CreativeModeTab(generator);
	}

	public CreativeModeTab build() {
		return this;
	}

	public List<ItemStack> buildContents(HolderLookup.Provider holders) {
		List<ItemStack> items = new ArrayList<>();
		displayItems.accept(new ItemDisplayParameters(holders), items::add);
		return items;
	}

	public enum Row {
		BOTTOM
	}

	public record ItemDisplayParameters(HolderLookup.Provider holders) {
	}
}
