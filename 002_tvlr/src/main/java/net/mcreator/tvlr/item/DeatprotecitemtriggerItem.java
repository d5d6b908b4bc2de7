/*
 * Registers "deatprotecitemtrigger" and runs DeatprotecitemtriggerRightclickedProcedure with just
 * the player whenever the item is right-clicked. The base click result is returned as it was.
 */
package net.mcreator.tvlr.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.procedures.DeatprotecitemtriggerRightclickedProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class DeatprotecitemtriggerItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:deatprotecitemtrigger")
	public static final Item block = null;

	public DeatprotecitemtriggerItem(TvlModElements instance) {
		super(instance, 1049);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("deatprotecitemtrigger");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			// The map holds only the player under "entity", so the procedure learns nothing about
			// the stack or the hand used.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			DeatprotecitemtriggerRightclickedProcedure.executeProcedure($_dependencies);
			return ar;
		}
	}
}
