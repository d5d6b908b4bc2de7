/*
 * Adds custom item offers to the wandering trader and to three villager professions through Forge
 * trade events. Each offer is a Forge BasicTrade built from a price, an optional second price, a
 * result, maximum uses, experience and a price multiplier, in that order. Wanderer offers go into
 * the generic pool, while profession offers go into the list for a given villager level. Every
 * offer uses a 0.05 price multiplier.
 */
package net.mcreator.tvlr.village;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.mcreator.tvlr.item.BlackBookItem;
import net.mcreator.tvlr.item.BloodbagItem;
import net.mcreator.tvlr.item.BowlOfBloodItem;
import net.mcreator.tvlr.item.DaylightRingItem;
import net.mcreator.tvlr.item.Grimoire1Item;
import net.mcreator.tvlr.item.HeartItem;
import net.mcreator.tvlr.item.HollowGrimoireItem;
import net.mcreator.tvlr.item.ImmortalityRingItem;
import net.mcreator.tvlr.item.KnosKnottItem;
import net.mcreator.tvlr.item.KolAndDavinaGrimoireItem;
import net.mcreator.tvlr.item.LocatorSpellMapItem;
import net.mcreator.tvlr.item.LockAndLaceOfNullificationItem;
import net.mcreator.tvlr.item.MoonlightRingItem;
import net.mcreator.tvlr.item.OrbOfRemembranceItem;
import net.mcreator.tvlr.item.ParagonDiamondItem;
import net.mcreator.tvlr.item.SolaritiyGrimoireItem;
import net.mcreator.tvlr.item.TombLocationItem;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.BasicTrade;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so the static handlers run when the game builds its trade
 * tables and no instance is needed.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BloodTradeTrade {
	@SubscribeEvent
	public static void registerWanderingTrades(WandererTradesEvent event) {
		// This offer takes two inputs, 50 of one vanilla item together with a Grimoire1 item, and
		// yields a HollowGrimoire; the other wanderer offers take one input each. Every wanderer
		// offer allows 10 uses and gives 5 experience.
		event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151045_i, (int) 50), new ItemStack(Grimoire1Item.block), new ItemStack(HollowGrimoireItem.block), (int) 10, (int) 5, (float) 0.05f));
		event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151045_i, (int) 5), new ItemStack(KnosKnottItem.block), (int) 10, (int) 5, (float) 0.05f));
		event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151045_i, (int) 5), new ItemStack(OrbOfRemembranceItem.block), (int) 10, (int) 5, (float) 0.05f));
		event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151045_i, (int) 10), new ItemStack(DaylightRingItem.block), (int) 10, (int) 5, (float) 0.05f));
		event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151045_i, (int) 10), new ItemStack(MoonlightRingItem.block), (int) 10, (int) 5, (float) 0.05f));
		event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151045_i, (int) 10), new ItemStack(ImmortalityRingItem.block), (int) 10, (int) 5, (float) 0.05f));
		// This second offer for the orb, priced at 3, sits beside the one priced at 5, and both
		// are added to the pool.
		event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151045_i, (int) 3), new ItemStack(OrbOfRemembranceItem.block), (int) 10, (int) 5, (float) 0.05f));
		event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151045_i, (int) 10), new ItemStack(LockAndLaceOfNullificationItem.block), (int) 10, (int) 5, (float) 0.05f));
	}

	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// The map is keyed by villager level from 1 to 5, and each get returns the list of trades
		// for that level, which this method appends to.
		Int2ObjectMap<List<VillagerTrades.ITrade>> trades = event.getTrades();
		// Professions are compared by reference, and each check is a separate if, so one event can
		// run only the blocks whose profession it carries.
		if (event.getType() == VillagerProfession.field_221153_c) {
			// This offer needs 5 of one item plus 1 of another and allows 50 uses for 10
			// experience, more than the other offers in this block.
			trades.get((int) 4).add(new BasicTrade(new ItemStack(Items.field_151166_bC, (int) 5), new ItemStack(Items.field_151043_k), new ItemStack(HeartItem.block), (int) 50, (int) 10, (float) 0.05f));
			trades.get((int) 2).add(new BasicTrade(new ItemStack(Items.field_151166_bC, (int) 5), new ItemStack(BloodbagItem.block), (int) 10, (int) 5, (float) 0.05f));
			trades.get((int) 1).add(new BasicTrade(new ItemStack(Items.field_151166_bC), new ItemStack(BowlOfBloodItem.block), (int) 10, (int) 5, (float) 0.05f));
		}
		if (event.getType() == VillagerProfession.field_221154_d) {
			// This level 1 offer grants 50 experience per use, and the level 5 offer below is
			// priced in 5 of this mod's ParagonDiamond item rather than a vanilla item.
			trades.get((int) 1).add(new BasicTrade(new ItemStack(Items.field_151166_bC, (int) 5), new ItemStack(LocatorSpellMapItem.block), (int) 10, (int) 50, (float) 0.05f));
			trades.get((int) 5).add(new BasicTrade(new ItemStack(ParagonDiamondItem.block, (int) 5), new ItemStack(TombLocationItem.block), (int) 10, (int) 5, (float) 0.05f));
		}
		if (event.getType() == VillagerProfession.field_221160_j) {
			// This offer can be used only once and is worth 500 experience, the highest reward in
			// this class.
			trades.get((int) 5).add(new BasicTrade(new ItemStack(Items.field_151045_i, (int) 25), new ItemStack(SolaritiyGrimoireItem.block), (int) 1, (int) 500, (float) 0.05f));
			trades.get((int) 2).add(new BasicTrade(new ItemStack(Items.field_151045_i, (int) 30), new ItemStack(Grimoire1Item.block), (int) 10, (int) 25, (float) 0.05f));
			trades.get((int) 4).add(new BasicTrade(new ItemStack(Items.field_151045_i, (int) 30), new ItemStack(KolAndDavinaGrimoireItem.block), (int) 10, (int) 5, (float) 0.05f));
			// This level 1 offer takes two inputs, 20 of one vanilla item and 5 of another, and
			// yields the black book.
			trades.get((int) 1).add(new BasicTrade(new ItemStack(Items.field_151122_aG, (int) 20), new ItemStack(Items.field_151166_bC, (int) 5), new ItemStack(BlackBookItem.block), (int) 10, (int) 5, (float) 0.05f));
		}
	}
}
