// Stand-in for the game: the configuration of a placement; field_202468_e is none.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
	IPlacementConfig field_202468_e = new IPlacementConfig() {
	};
}
