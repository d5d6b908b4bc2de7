/*
 * Runs while the bleeding effect is active. It applies a short effect to a living entity, then
 * checks four blocks in the entity's column: two above the feet, one above, one below, and the
 * feet block itself. Any water found there is turned into the default blood fluid state. Each
 * replacement copies over whichever properties of the old water state the blood block also has,
 * and is placed with flag 3. Needs both "world" and "entity"; either one missing or null ends the
 * call before anything changes.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.block.BloodFluidBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class BleedingEffectOnEffectActiveTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure BleedingEffectOnEffectActiveTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure BleedingEffectOnEffectActiveTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The effect lasts 60 ticks at amplifier 1, which is shown as level II, with ambient and
		// particles both off. Non-living entities skip this step but still go through the water
		// checks below.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 60, (int) 1, (false), (false)));
		// BlockPos floors the doubles, so an entity at y = 64.7 tests block y 66 here, then 65, 63
		// and 64 in the later checks. Each position is handled once, so the order of the checks
		// does not change the outcome.
		if ((((world.func_180495_p(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_() + 2, entity.func_226281_cx_()))).func_177230_c() == Blocks.field_150355_j)
				|| ((world.func_180495_p(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_() + 2, entity.func_226281_cx_()))).func_177230_c() == Blocks.field_150355_j))) {
			BlockPos _bp = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_() + 2, entity.func_226281_cx_());
			// Starts from the blood block's default state; any property not matched below keeps
			// its default value.
			BlockState _bs = BloodFluidBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			// carry over matching properties from the replaced state
			for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				// Looks up a property of the same name on the blood block. A null result means the
				// blood block has no such property, and that old value is dropped.
				Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (null != property && _bs.func_177229_b(property) != null)
					try {
						// with() throws when the target property does not allow the value. The
						// exception is swallowed and the state keeps the value it already had.
						_bs = (BlockState) _bs.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// Flag 3 combines block update (1) and send-to-clients (2), so neighbours react and
			// players see the change.
			world.func_180501_a(_bp, _bs, 3);
		}
		if ((((world.func_180495_p(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_() + 1, entity.func_226281_cx_()))).func_177230_c() == Blocks.field_150355_j)
				|| ((world.func_180495_p(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_() + 1, entity.func_226281_cx_()))).func_177230_c() == Blocks.field_150355_j))) {
			// Same replacement as above, for the block one above the feet.
			BlockPos _bp = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_() + 1, entity.func_226281_cx_());
			BlockState _bs = BloodFluidBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (null != property && _bs.func_177229_b(property) != null)
					try {
						_bs = (BlockState) _bs.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		if ((((world.func_180495_p(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_() - 1, entity.func_226281_cx_()))).func_177230_c() == Blocks.field_150355_j)
				|| ((world.func_180495_p(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_() - 1, entity.func_226281_cx_()))).func_177230_c() == Blocks.field_150355_j))) {
			// Same replacement, for the block just below the feet.
			BlockPos _bp = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_() - 1, entity.func_226281_cx_());
			BlockState _bs = BloodFluidBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (null != property && _bs.func_177229_b(property) != null)
					try {
						_bs = (BlockState) _bs.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		if ((((world.func_180495_p(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())))
				.func_177230_c() == Blocks.field_150355_j)
				|| ((world.func_180495_p(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()))).func_177230_c() == Blocks.field_150355_j))) {
			// Same replacement, for the block the entity's feet are in.
			BlockPos _bp = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			BlockState _bs = BloodFluidBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (null != property && _bs.func_177229_b(property) != null)
					try {
						_bs = (BlockState) _bs.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
	}
}
