/*
 * Adds the mod's creative tab to the game's creative tab registry. The tab is built by NorleLor
 * and registered under its key once the vanilla tabs are in place.
 */
package norlelor.mod.mixin;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import norlelor.mod.NorleLor;

@Mixin(CreativeModeTabs.class)
public abstract class CreativeModeTabsMixin {
	/**
	 * Injecting at the tail means the tab is registered after every vanilla tab in bootstrap. The
	 * returnable callback matches bootstrap's return type, and its value is left unchanged.
	 */
	@Inject(method = "bootstrap", at = @At("TAIL"))
	private static void norlelor$registerCreativeTab(Registry<CreativeModeTab> registry, CallbackInfoReturnable<CreativeModeTab> cir) {
		Registry.register(registry, NorleLor.CREATIVE_TAB, NorleLor.createCreativeTab());
	}
}
