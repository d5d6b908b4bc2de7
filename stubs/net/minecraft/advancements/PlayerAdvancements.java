// Stand-in for the game: a player's advancement progress; finishing one is announced in chat.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class PlayerAdvancements {
	private final ServerPlayerEntity player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayerEntity player) {
		this.player = player;
	}

	public AdvancementProgress func_192747_a(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	public boolean func_192750_a(Advancement advancement, String criterion) {
		AdvancementProgress p = func_192747_a(advancement);
		if (!p.grant(criterion))
			return false;
		// Always announces a finished advancement, where the game first checks the display's chat
		// flag and the announce game rule.
		if (p.func_192105_a())
			player.field_71133_b.func_184103_al().func_232641_a_(new StringTextComponent(
					player.func_200200_C_().getString() + " has made the advancement [" + advancement.title() + "]"), null, null);
		return true;
	}
}
