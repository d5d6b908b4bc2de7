// Stand-in for the game: a structure template. None is ever loaded (see TemplateManager).
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public abstract class Template {
	public abstract boolean func_237144_a_(ISeedReader world, BlockPos pos, PlacementSettings settings, Random random);
}
