/*
 * Adds a creative-menu tab called tabtvl, shown with an icon built from Items.field_151164_bB and
 * with no search bar.
 */
package net.mcreator.tvlr.itemgroup;

import net.mcreator.tvlr.TvlModElements;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@TvlModElements.ModElement.Tag
public class TVLItemGroup extends TvlModElements.ModElement {
	/**
	 * Only set in initElements, so it stays null until that call has run.
	 */
	public static ItemGroup tab;

	public TVLItemGroup(TvlModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		// Any code that reads tab before initElements runs gets null.
		tab = new ItemGroup("tabtvl") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Items.field_151164_bB);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
