/*
 * Clears 23 string player variables on one entity back to the empty string. The entity comes from
 * the dependency map, and each write goes through its player-variables capability. Every field has
 * its own capability lookup, followed at once by a sync call, so one run makes 23 lookups and 23
 * syncs in the order the fields are listed. When the capability is not attached, each ifPresent
 * block is skipped, nothing changes and no warning is logged.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

public class ResetstringProcedure {
	/**
	 * Only the "entity" key of the map is read; any other entries are ignored.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value and a missing key both end the procedure early. Only a missing key logs the
		// warning; a key that is present but mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Resetstring!");
			return;
		}
		// The value must be an Entity; anything else fails here with a ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// Each blank value is held in its own local because the lambda can only capture
		// effectively final variables. The local is then assigned to the field of the same name.
		String species = "";
		// The block runs only if the capability is present. The cast relies on
		// PLAYER_VARIABLES_CAPABILITY always holding a PlayerVariables instance.
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.species = species;
			// The sync comes after each single assignment. Each call therefore sees every field
			// cleared so far: after this block only species is blank, and all 23 are blank only
			// after the last block.
			playerVariables.syncPlayerVariables(entity);
		});
		String coven = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.coven = coven;
			playerVariables.syncPlayerVariables(entity);
		});
		String affinity = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.affinity = affinity;
			playerVariables.syncPlayerVariables(entity);
		});
		String pack = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.pack = pack;
			playerVariables.syncPlayerVariables(entity);
		});
		String family = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.family = family;
			playerVariables.syncPlayerVariables(entity);
		});
		String loadedspell = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.loadedspell = loadedspell;
			playerVariables.syncPlayerVariables(entity);
		});
		String witchlevel = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.witchlevel = witchlevel;
			playerVariables.syncPlayerVariables(entity);
		});
		String tempsire = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.tempsire = tempsire;
			playerVariables.syncPlayerVariables(entity);
		});
		String sireline = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.sireline = sireline;
			playerVariables.syncPlayerVariables(entity);
		});
		String bloodline = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.bloodline = bloodline;
			playerVariables.syncPlayerVariables(entity);
		});
		// The siblings are cleared in the order 5, 4, 3, 2, 1 and the members in the order 4, 2,
		// 3, 1. Each write is independent, so this order does not change the final values. The
		// local names use underscores, but the fields they fill do not, for example sibling_5 goes
		// to sibling5.
		String sibling_5 = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.sibling5 = sibling_5;
			playerVariables.syncPlayerVariables(entity);
		});
		String leader = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.leader = leader;
			playerVariables.syncPlayerVariables(entity);
		});
		String sibling_4 = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.sibling4 = sibling_4;
			playerVariables.syncPlayerVariables(entity);
		});
		String sibling_3 = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.sibling3 = sibling_3;
			playerVariables.syncPlayerVariables(entity);
		});
		String sibling_2 = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.sibling2 = sibling_2;
			playerVariables.syncPlayerVariables(entity);
		});
		String member_4 = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.member4 = member_4;
			playerVariables.syncPlayerVariables(entity);
		});
		String member_2 = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.member2 = member_2;
			playerVariables.syncPlayerVariables(entity);
		});
		String member_3 = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.member3 = member_3;
			playerVariables.syncPlayerVariables(entity);
		});
		String member_1 = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.member1 = member_1;
			playerVariables.syncPlayerVariables(entity);
		});
		String sibling_1 = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.sibling1 = sibling_1;
			playerVariables.syncPlayerVariables(entity);
		});
		// The two channeling fields are strings here and are blanked like the others.
		// ChannelingImmortality keeps its capitalised field name.
		String channelingmagic = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.channelingmagic = channelingmagic;
			playerVariables.syncPlayerVariables(entity);
		});
		String ChannelingImmortality = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.ChannelingImmortality = ChannelingImmortality;
			playerVariables.syncPlayerVariables(entity);
		});
		// This is the last field. Once this block has run, all 23 listed fields hold the empty
		// string.
		String linkedto = "";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
			playerVariables.linkedto = linkedto;
			playerVariables.syncPlayerVariables(entity);
		});
	}
}
