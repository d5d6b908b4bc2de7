// Stand-in for the game: the villager professions that the mod names.
package net.minecraft.entity.merchant.villager;

import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class VillagerProfession extends ForgeRegistryEntry<VillagerProfession> {
	public static final VillagerProfession field_221153_c = register("butcher");
	public static final VillagerProfession field_221154_d = register("cartographer");
	public static final VillagerProfession field_221160_j = register("librarian");

	private static VillagerProfession register(String name) {
		VillagerProfession profession = new VillagerProfession().setRegistryName("minecraft", name);
		ForgeRegistries.PROFESSIONS.register(profession);
		return profession;
	}
}
