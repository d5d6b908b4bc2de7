// Stand-in for Forge: asks the mods for trades once at start (a VillagerTradesEvent for each
// profession, levels 1 to 5, and a WandererTradesEvent) and keeps the lists.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectRBTreeMap;

import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class VillagerTradingManager {
	public static final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ITrade>>> TRADES = new HashMap<>();
	public static final List<VillagerTrades.ITrade> WANDERER_TRADES = new ArrayList<>();

	public static void loadTrades() {
		for (VillagerProfession profession : ForgeRegistries.PROFESSIONS) {
			Int2ObjectMap<List<VillagerTrades.ITrade>> trades = new Int2ObjectRBTreeMap<>();
			// Levels start empty; the game first fills them with the vanilla trades.
			for (int level = 1; level <= 5; level++)
				trades.put(level, new ArrayList<>());
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
			TRADES.put(profession, trades);
		}
		// No rare list here, unlike the game's event.
		MinecraftForge.EVENT_BUS.post(new WandererTradesEvent(WANDERER_TRADES));
	}
}
