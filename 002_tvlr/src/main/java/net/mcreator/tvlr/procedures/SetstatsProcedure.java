/*
 * Copies five attribute values from a dying player into that player's capability data. A Forge
 * death listener packs the dying entity, its source, three coordinate values, the world and the
 * event into a string-keyed map and passes it to executeProcedure, which reads only the entity.
 * For each of five attributes, executeProcedure takes func_111125_b() of the func_110148_a result
 * and stores it in one of the sethp, setstrength, setarmor, settoughness and setattkspd fields. It
 * syncs after every single write.
 */
package net.mcreator.tvlr.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SetstatsProcedure {
	/**
	 * The annotation subscribes the static handler below to Forge's event bus without an explicit
	 * register call, so it runs for every living entity's death, whether player or not.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				// This may give no entity. A null is stored as is, since HashMap accepts null
				// values and executeProcedure never reads this key.
				Entity sourceentity = event.getSource().func_76346_g();
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// Keys must match the names executeProcedure looks up; a key spelled differently
				// reaches it as absent and takes the warning path.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Two cases end the run: an absent key logs a warning, while a key that is present with a
		// null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Setstats!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-player entities fail both instanceof checks, so a mob's death changes nothing.
		if ((entity instanceof ServerPlayerEntity)) {
			{
				// Each block copies one attribute into its capability field. If the entity has no
				// capability, ifPresent does nothing and the value is dropped. Syncing inside
				// every block means five syncs per group instead of one.
				double _setval = ((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111125_b();
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).sethp = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b();
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).setstrength = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_).func_111125_b();
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).setarmor = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((LivingEntity) entity).func_110148_a(Attributes.field_233827_j_).func_111125_b();
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).settoughness = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b();
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).setattkspd = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
		// ServerPlayerEntity extends PlayerEntity, so a server player passes this check too and
		// gets the same five values written and synced again, ten syncs in all. Any other
		// PlayerEntity gets them once.
		if ((entity instanceof PlayerEntity)) {
			{
				// Same pairing as the first group: field_233818_a_ to sethp, field_233823_f_ to
				// setstrength, field_233826_i_ to setarmor, field_233827_j_ to settoughness,
				// field_233825_h_ to setattkspd.
				double _setval = ((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111125_b();
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).sethp = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b();
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).setstrength = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_).func_111125_b();
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).setarmor = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((LivingEntity) entity).func_110148_a(Attributes.field_233827_j_).func_111125_b();
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).settoughness = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b();
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).setattkspd = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
	}
}
