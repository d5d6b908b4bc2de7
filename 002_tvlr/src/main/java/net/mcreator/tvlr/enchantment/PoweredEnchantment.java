/*
 * Registers one enchantment through a handler subscribed on the mod event bus rather than through
 * the shared element lists. Once registration has run, Forge injects the registered instance into
 * the holder field.
 */
package net.mcreator.tvlr.enchantment;

import net.mcreator.tvlr.TvlModElements;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class PoweredEnchantment extends TvlModElements.ModElement {
	/**
	 * Null until the enchantment registry event has run and Forge has injected the entry.
	 */
	@ObjectHolder("tvl:powered")
	public static final Enchantment enchantment = null;

	public PoweredEnchantment(TvlModElements instance) {
		super(instance, 1009);
		// Subscribing here, while the element is constructed, ensures the handler is on the bus
		// before the enchantment registry event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EnchantmentRegisterHandler());
	}

	private static class EnchantmentRegisterHandler {
		@SubscribeEvent
		public void registerEnchantment(RegistryEvent.Register<Enchantment> event) {
			// A single instance is created for the main-hand slot only and registered under the
			// given name.
			event.getRegistry().register(new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("powered"));
		}
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			// The rarity and enchantment type are fixed. Only the slots vary, and they come from
			// the varargs.
			super(Enchantment.Rarity.COMMON, EnchantmentType.ALL, slots);
		}
	}
}
