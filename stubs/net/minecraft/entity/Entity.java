// Stand-in for the game: an entity with its world, position, motion, fire, persistent data and
// capabilities.
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	private final EntityType<?> type;
	private double x, y, z;
	private float width = 0.6F, height = 1.8F;
	private Vector3d motion = new Vector3d(0, 0, 0);
	private final CompoundNBT persistentData = new CompoundNBT();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private boolean removed;
	private boolean sneaking;
	public float field_70143_R;
	private int fire;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> value = provider.getCapability(cap, side);
			if (value.isPresent())
				return value;
		}
		return LazyOptional.empty();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}

	public Map<ResourceLocation, ICapabilityProvider> capabilities() {
		return capabilities;
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(x, y, z);
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public double func_70092_e(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	/** The entity's box: its width around its feet, its height up. */
	public AxisAlignedBB func_174813_aQ() {
		return new AxisAlignedBB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}

	protected void size(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(x, y, z);
	}

	public void func_70034_d(float yaw) {
		field_70177_z = yaw;
	}

	/**
	 * Sets the yaw itself here, unlike the game, where the body's turn is kept apart from the yaw.
	 */
	public void func_181013_g(float yaw) {
		field_70177_z = yaw;
	}

	/** In water: the block at the entity's feet is water. */
	public boolean func_203008_ap() {
		// Reads the block now, unlike the game, which keeps a flag set each tick from the fluids
		// the whole box touches, so waterlogged blocks count there too.
		return field_70170_p.func_180495_p(func_233580_cy_()).func_177230_c() == Blocks.field_150355_j;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		this.motion = new Vector3d(x, y, z);
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public Direction func_174811_aO() {
		return Direction.func_176733_a(field_70177_z);
	}

	/**
	 * Gives the registry name as plain text, unlike the game, which gives the type's translated
	 * name.
	 */
	public ITextComponent func_200200_C_() {
		return new StringTextComponent(String.valueOf(type.getRegistryName()));
	}

	public ITextComponent func_145748_c_() {
		return func_200200_C_();
	}

	/** An entity's own commands run at permission level 0 and show no feedback. */
	public CommandSource func_195051_bN() {
		// Uses the dummy source and a zero rotation, unlike the game, where the entity itself is
		// the source and its pitch and yaw give the rotation.
		return new CommandSource(ICommandSource.field_213139_a_, func_213303_ch(), Vector2f.field_189974_a,
				field_70170_p instanceof ServerWorld w ? w : null, 0, func_200200_C_().getString(), func_145748_c_(),
				field_70170_p instanceof ServerWorld w ? w.func_73046_m() : null, this);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public void func_70106_y() {
		removed = true;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	/** Sets the entity on fire for this many seconds, unless it burns longer already. */
	public void func_70015_d(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fire > 0;
	}

	/** The packet that makes this entity on a client: none, as the stand-in's clients share the server's entities. */
	public IPacket<?> func_213297_N() {
		return null;
	}

	/** A player right-clicks the entity. */
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	/** One game tick. */
	public void func_70071_h_() {
		func_70030_z();
	}

	/** The entity's own part of a tick: fire burns one health a second until it goes out. */
	public void func_70030_z() {
		// Water, rain and fire immunity are ignored here, unlike the game, where water puts the
		// fire out.
		if (fire > 0 && fire-- % 20 == 0)
			func_70097_a(DamageSource.field_76370_b, 1);
	}

	// Where the entity looks, its air, and what /kill does to it.
	public float field_70126_B;
	public float field_70127_C;
	private int air = 300;

	/** The height of the eyes: 0.85 of the entity's height above its feet. */
	public double func_226280_cw_() {
		return y + height * 0.85;
	}

	/**
	 * The partial tick is ignored in both of these, unlike the game, which blends last tick's
	 * position and angles when it is below 1.
	 */
	public Vector3d func_174824_e(float partialTicks) {
		return new Vector3d(x, func_226280_cw_(), z);
	}

	/** The way the entity looks, from its yaw and pitch in degrees: yaw 0 looks to +z, yaw 90 to -x, pitch 90 down. */
	public Vector3d func_70676_i(float partialTicks) {
		double yaw = Math.toRadians(-field_70177_z), pitch = Math.toRadians(field_70125_A);
		return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vector3d func_70040_Z() {
		return func_70676_i(1);
	}

	public int func_70086_ai() {
		return air;
	}

	public void func_70050_g(int air) {
		this.air = air;
	}

	/** Silences the entity (the stand-in plays no sounds). */
	public void func_174810_b(boolean silent) {
	}

	public void func_174812_G() {
		func_70106_y();
	}
}
