// Stand-in for the game: a world holding its blocks by position, its entities and its time.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;

public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	public final boolean field_72995_K;
	private final RegistryKey<World> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected long gameTime;
	protected long dayTime;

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

	public List<? extends PlayerEntity> func_217369_A() {
		return entities.stream().filter(e -> e instanceof PlayerEntity).map(e -> (PlayerEntity) e).collect(Collectors.toList());
	}

	public long func_82737_E() {
		return gameTime;
	}

	public long func_72820_D() {
		return dayTime;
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
		gameTime++;
		dayTime++;
		for (Entity entity : new ArrayList<>(entities()))
			if (entity.field_70170_p == this && entity.func_70089_S())
				entity.func_70071_h_();
	}

	// Sounds, and looking along a line for blocks.
	/** The sounds played in this world for its players, newest last (nothing is heard). */
	public final List<net.minecraft.util.SoundEvent> sounds = new ArrayList<>();

	public void func_184133_a(PlayerEntity player, BlockPos pos, net.minecraft.util.SoundEvent sound, net.minecraft.util.SoundCategory category, float volume, float pitch) {
		sounds.add(sound);
	}

	/** A client plays a sound to itself (nothing is heard). */
	public void func_184134_a(double x, double y, double z, net.minecraft.util.SoundEvent sound, net.minecraft.util.SoundCategory category, float volume, float pitch, boolean delayed) {
	}

	/** The first block that is not air on the line, in steps of a sixteenth of a block; else the block at its end. */
	public net.minecraft.util.math.BlockRayTraceResult func_217299_a(net.minecraft.util.math.RayTraceContext line) {
		net.minecraft.util.math.vector.Vector3d step = line.to.func_178787_e(line.from.func_186678_a(-1));
		int steps = (int) Math.ceil(step.func_72433_c() * 16);
		for (int i = 0; i <= steps; i++) {
			net.minecraft.util.math.vector.Vector3d at = line.from.func_178787_e(step.func_186678_a(steps == 0 ? 0 : (double) i / steps));
			BlockPos pos = new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c);
			if (func_180495_p(pos).func_177230_c() != Blocks.field_150350_a)
				return new net.minecraft.util.math.BlockRayTraceResult(pos);
		}
		return new net.minecraft.util.math.BlockRayTraceResult(new BlockPos(line.to.field_72450_a, line.to.field_72448_b, line.to.field_72449_c));
	}
}
