// Stand-in for the game: the cave and canyon carvers, each with the blocks it may carve through.
// The game's own list is not stood in: a carver's set starts empty.
package net.minecraft.world.gen.carver;

import java.util.Set;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;

public class WorldCarver {
	public static final WorldCarver field_222709_a = new WorldCarver();
	public static final WorldCarver field_222711_c = new WorldCarver();
	protected Set<Block> field_222718_j = ImmutableSet.of();
}
