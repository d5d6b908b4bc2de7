// Stand-in for the game: a tag, a named set of registered things.
package net.minecraft.tags;

public interface ITag<T> {
	boolean func_230235_a_(T element);
}
