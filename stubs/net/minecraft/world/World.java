// Stand-in for the game: a world holding its blocks by position, its entities and its time.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.storage.WorldInfo;

public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	public final boolean field_72995_K;
	private final RegistryKey<World> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected long dayTime;
	private final WorldInfo worldInfo = new WorldInfo();
	private final DimensionType dimensionType = new DimensionType();
	private final Random random = new Random();

	protected World(RegistryKey<World> dimension, boolean isRemote) {
		this.dimension = dimension;
		this.field_72995_K = isRemote;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	/** The server that runs this world: none for a client's world. */
	public MinecraftServer func_73046_m() {
		return null;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/** Sets the block; a block with a tile entity gets a new one, unless it stays the same block. */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		Block old = func_180495_p(pos).func_177230_c();
		if (state.func_177230_c() == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old != state.func_177230_c())
			tileEntities.remove(pos);
		if (state.func_177230_c().hasTileEntity(state) && !tileEntities.containsKey(pos))
			tileEntities.put(pos, state.func_177230_c().createTileEntity(state, this));
		// Always true, and the flags are ignored; the game returns false when the state does not
		// change and uses the flags to update neighbours and tell clients.
		return true;
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	/** Tells clients that a block changed (the stand-in's clients read the server's world). */
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		entities.add(entity);
		// Always true, though the game can refuse to add an entity.
		return true;
	}

	public List<Entity> entities() {
		entities.removeIf(e -> !e.func_70089_S() && !(e instanceof PlayerEntity));
		return entities;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	/** The entities of that class whose box meets the given box and that pass the filter (if any). */
	@Override
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities())
			if (type.isInstance(e) && e.func_70089_S() && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test(type.cast(e))))
				found.add(type.cast(e));
		return found;
	}

	/** Plays a sound or particle effect on clients; the stand-in has neither. */
	public void func_217379_c(int type, BlockPos pos, int data) {
	}

	@Override
	public WorldInfo func_72912_H() {
		return worldInfo;
	}

	@Override
	public DimensionType func_230315_m_() {
		return dimensionType;
	}

	@Override
	public long func_241851_ab() {
		return dayTime;
	}

	@Override
	public Random func_201674_k() {
		return random;
	}

	/** The first block the line meets (water too unless fluids are left out), or the block at its end when it meets none. */
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		Vector3d line = context.end.func_178787_e(context.start.func_186678_a(-1));
		// Checks a point every 0.05 blocks, treats any block that is not air as a full cube and
		// ignores the block mode; the game traces the blocks' real shapes, so here a thin block
		// can be missed or hit too early.
		int steps = (int) Math.ceil(line.func_72433_c() / 0.05);
		for (int i = 0; i <= steps; i++) {
			Vector3d at = context.start.func_178787_e(line.func_186678_a(steps == 0 ? 0 : (double) i / steps));
			BlockPos pos = new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c);
			Block block = func_180495_p(pos).func_177230_c();
			if (block != Blocks.field_150350_a && (block != Blocks.field_150355_j || context.fluidMode != RayTraceContext.FluidMode.NONE))
				return new BlockRayTraceResult(pos);
		}
		return new BlockRayTraceResult(new BlockPos(context.end.field_72450_a, context.end.field_72448_b, context.end.field_72449_c));
	}

	/** Sounds played in this world, as "SOUND at x y z"; nothing is heard. */
	public final List<String> sounds = new ArrayList<>();

	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound + " at " + pos);
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound + " at " + new BlockPos(x, y, z));
	}

	@Override
	public List<? extends PlayerEntity> func_217369_A() {
		return entities.stream().filter(e -> e instanceof PlayerEntity).map(e -> (PlayerEntity) e).collect(Collectors.toList());
	}

	public void setDayTime(long time) {
		dayTime = time;
	}

	/** Day while the sun stands high enough that the sky darkens by less than 4 of 11 (no weather). */
	public boolean func_72935_r() {
		double day = dayTime / 24000.0 - 0.25 - Math.floor(dayTime / 24000.0 - 0.25);
		double sun = (day * 2 + 0.5 - Math.cos(day * Math.PI) / 2) / 3;
		double light = 0.5 + 2 * Math.max(-0.25, Math.min(0.25, Math.cos(sun * 2 * Math.PI)));
		return (int) ((1 - light) * 11) < 4;
	}

	/** One game tick: time goes on and every entity ticks. */
	public void tick() {
		dayTime++;
		for (Entity entity : new ArrayList<>(entities()))
			if (entity.field_70170_p == this && entity.func_70089_S())
				entity.func_70071_h_();
	}
}
