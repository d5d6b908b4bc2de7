/*
 * Turns an item into magic points, which are stored in the entity's PlayerVariables capability, in
 * response to a right-click. One call runs two independent checks in sequence. First, an item in
 * the forge:natureblocks tag is exchanged for 750 magic and one ash item. Second, a stack for
 * which func_77948_v holds has a fixed list of enchantments stripped, one item of its kind
 * removed, and 1000 magic added. Both checks read magic through the capability, so the second sees
 * the value the first wrote. Each grant is allowed only while magic is below maxmagic plus 5000.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.enchantment.PoweredEnchantment;
import net.mcreator.tvlr.item.AshItem;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Holds only the static entry point and keeps no state between calls. Everything is read from the
 * entity on each invocation.
 */
public class SiphonRightclickedProcedure {
	/**
	 * Expects the acting entity under the key entity in the dependencies map and ignores any other
	 * keys. It returns nothing; all effects land on the entity's capability, its inventory and
	 * chat.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null makes the method return silently. Only a missing
		// key logs the warning, and in both cases nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure SiphonRightclicked!");
			return;
		}
		// The cast throws ClassCastException if the stored value is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		// Exchange branch. The tag is looked up by the forge:natureblocks id and tested against
		// the item of the stack returned by func_184592_cb, with field_190927_a used when the
		// entity is not a LivingEntity. The magic test is a strict less-than against maxmagic +
		// 5000 and is made before adding. The total can therefore pass the limit: with maxmagic
		// 1000 the limit is 6000, so magic 5900 passes and ends at 6650.
		if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:natureblocks"))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b())
				&& !(((TvlModVariables.PlayerVariables) entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic >= ((TvlModVariables.PlayerVariables) entity
								.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).maxmagic + 5000.0)) {
			{
				// Reads current magic and adds 750. When the capability is absent, the read falls
				// back to a fresh PlayerVariables.
				double _setval = ((TvlModVariables.PlayerVariables) entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic + 750;
				// The write only happens through ifPresent, so an entity without the capability
				// gains no magic, yet the item removal and ash grant below still run.
				// syncPlayerVariables follows the assignment inside the same lambda, so it is
				// never called when nothing was written.
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).magic = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			// Item consumption and the ash grant are limited to PlayerEntity, so for any other
			// entity only the magic write can happen.
			if (entity instanceof PlayerEntity) {
				// Captures the stack so the predicate compares by the object func_77973_b returns.
				// Any inventory stack with the same item matches, not only this one. The count
				// argument 1 caps the removal at one item, and the third argument is whatever
				// func_234641_j_ returns on field_71069_bz.
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// This check is separate from the removal above, and the removal's result is never
			// checked, so the ash is given even when no matching item was found.
			if (entity instanceof PlayerEntity) {
				// Builds the reward stack from AshItem.block, with its count set to one on the
				// next line.
				ItemStack _setstack = new ItemStack(AshItem.block);
				_setstack.func_190920_e((int) (1));
				// giveItemToPlayer inserts the stack into the player's inventory and drops what
				// does not fit, so the reward is not lost when the inventory is full.
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
		}
		// Strip branch, evaluated after the exchange branch and independent of it. Only the
		// func_77948_v result decides entry; the tag is not consulted here. Magic is read again,
		// so it includes the 750 that may have just been added. With maxmagic 1000 and magic 5500,
		// the first branch passes and leaves 6250, and this test then fails because 6250 is not
		// below 6000.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77948_v()
				&& !(((TvlModVariables.PlayerVariables) entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic >= ((TvlModVariables.PlayerVariables) entity
								.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).maxmagic + 5000.0)) {
			{
				// Each of the 39 blocks from here on handles one enchantment. It reads the stack's
				// enchantment map with func_82781_a and, only if the key is present, removes it
				// and writes the map back with func_82782_a. The first block targets the mod's own
				// PoweredEnchantment; the other 38 target Enchantments constants.
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				// Testing containsKey first skips the write-back entirely when nothing would
				// change, so an absent enchantment costs only one read.
				if (_enchantments.containsKey(PoweredEnchantment.enchantment)) {
					_enchantments.remove(PoweredEnchantment.enchantment);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				// Each block fetches the map afresh instead of reusing the previous one. That way
				// each block starts from the stack as the last write left it, not from a copy
				// taken before an earlier removal, which could put a stripped key back.
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_180310_c)) {
					_enchantments.remove(Enchantments.field_180310_c);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_77329_d)) {
					_enchantments.remove(Enchantments.field_77329_d);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_180309_e)) {
					_enchantments.remove(Enchantments.field_180309_e);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_185297_d)) {
					_enchantments.remove(Enchantments.field_185297_d);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_180308_g)) {
					_enchantments.remove(Enchantments.field_180308_g);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_185298_f)) {
					_enchantments.remove(Enchantments.field_185298_f);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_185299_g)) {
					_enchantments.remove(Enchantments.field_185299_g);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_92091_k)) {
					_enchantments.remove(Enchantments.field_92091_k);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				// No block looks at the level stored with the key. remove drops the entry whatever
				// its value, so a level 1 and a level 5 entry of the same enchantment are stripped
				// alike.
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_185300_i)) {
					_enchantments.remove(Enchantments.field_185300_i);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_185301_j)) {
					_enchantments.remove(Enchantments.field_185301_j);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_190941_k)) {
					_enchantments.remove(Enchantments.field_190941_k);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_185302_k)) {
					_enchantments.remove(Enchantments.field_185302_k);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_185303_l)) {
					_enchantments.remove(Enchantments.field_185303_l);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_180312_n)) {
					_enchantments.remove(Enchantments.field_180312_n);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				// Enchantments that no block names stay on the stack. To strip another one, add a
				// block of the same shape with that constant used in the lookup, the remove and
				// the containsKey test.
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_180313_o)) {
					_enchantments.remove(Enchantments.field_180313_o);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_77334_n)) {
					_enchantments.remove(Enchantments.field_77334_n);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_185304_p)) {
					_enchantments.remove(Enchantments.field_185304_p);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_191530_r)) {
					_enchantments.remove(Enchantments.field_191530_r);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_185305_q)) {
					_enchantments.remove(Enchantments.field_185305_q);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_185306_r)) {
					_enchantments.remove(Enchantments.field_185306_r);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_185307_s)) {
					_enchantments.remove(Enchantments.field_185307_s);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_185308_t)) {
					_enchantments.remove(Enchantments.field_185308_t);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_185309_u)) {
					_enchantments.remove(Enchantments.field_185309_u);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_185310_v)) {
					_enchantments.remove(Enchantments.field_185310_v);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				// All blocks share one shape and differ only in the constant. A constant listed
				// twice would be harmless: the second block finds no key and performs no write.
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_185311_w)) {
					_enchantments.remove(Enchantments.field_185311_w);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_185312_x)) {
					_enchantments.remove(Enchantments.field_185312_x);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_151370_z)) {
					_enchantments.remove(Enchantments.field_151370_z);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_151369_A)) {
					_enchantments.remove(Enchantments.field_151369_A);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_203193_C)) {
					_enchantments.remove(Enchantments.field_203193_C);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_203194_D)) {
					_enchantments.remove(Enchantments.field_203194_D);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_203195_E)) {
					_enchantments.remove(Enchantments.field_203195_E);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_203196_F)) {
					_enchantments.remove(Enchantments.field_203196_F);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_222192_G)) {
					_enchantments.remove(Enchantments.field_222192_G);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_222193_H)) {
					_enchantments.remove(Enchantments.field_222193_H);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_222194_I)) {
					_enchantments.remove(Enchantments.field_222194_I);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_185296_A)) {
					_enchantments.remove(Enchantments.field_185296_A);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_190940_C)) {
					_enchantments.remove(Enchantments.field_190940_C);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			{
				// Last enchantment block. Once it finishes, every listed enchantment is gone from
				// the stack and any unlisted ones remain.
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				if (_enchantments.containsKey(Enchantments.field_234847_l_)) {
					_enchantments.remove(Enchantments.field_234847_l_);
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
				}
			}
			// Consumption comes after stripping, so the predicate is built from the already
			// stripped stack. As in the exchange branch, one item of the same type is taken from
			// whatever inventory stack func_234564_a_ matches, which need not be the edited stack.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			{
				// Grants 1000 after the removal, using the same read-then-ifPresent pattern, so a
				// missing capability again yields no gain. When both branches run in one call the
				// total gain is 1750: magic 0 with maxmagic 0 passes the first test and reaches
				// 750, then passes the second test (750 below 5000) and ends at 1750.
				double _setval = ((TvlModVariables.PlayerVariables) entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic + 1000;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).magic = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			// The chat message is the final step, sent only after stripping, consumption and the
			// magic write have run. It goes only to a PlayerEntity, and only when func_201670_d()
			// on field_70170_p returns false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Have Siphoned The Enchantments Off Of This Item."), (false));
			}
		}
	}
}
