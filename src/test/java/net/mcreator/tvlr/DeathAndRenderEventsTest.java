package net.mcreator.tvlr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.kleiders.kleidersplayerrenderer.KleidersPlayerRenderer;
import org.junit.jupiter.api.Test;

import net.mcreator.tvlr.item.SoulItem;
import net.mcreator.tvlr.potion.ChestOpenPotionEffect;
import net.mcreator.tvlr.potion.DecayingPotionEffect;
import net.mcreator.tvlr.potion.TransformedPotionEffect;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

/** Death, respawn, bleeding and the client's render events. */
class DeathAndRenderEventsTest {
	private final Game game = new Game("join Steve", "/tvlbecomeahuman", "join Alex", "/tvlbecomeahuman", "as Steve");

	private TvlModVariables.PlayerVariables steve() {
		return game.vars("Steve");
	}

	/** Steve kills Alex with a blow. */
	private String killAlex() {
		game.player("Alex").func_70606_j(1);
		return game.run("hit Alex");
	}

	private long souls() {
		return game.player("Steve").field_70170_p.entities().stream()
				.filter(e -> e instanceof ItemEntity item && item.func_92059_d().func_77973_b() == SoulItem.block).count();
	}

	@Test
	void aPsychicsKillDropsASoulAndEveryKillCounts() {
		assertTrue(killAlex().contains("[Steve] Alex died"));
		assertEquals(0, souls(), "only a psychic's kill");
		assertEquals(1, steve().kills);
		game.run("/tvlbecomeapsychic");
		double kills = steve().kills;
		killAlex();
		assertTrue(game.run("items").contains("\n  1 tvl:soul at 0.00 64.00 0.00\n"));
		assertEquals(kills + 1, steve().kills);
	}

	@Test
	void aSpellcastersKillIsASacrifice() {
		game.run("/tvlbecomeawitch Steve", "/tvlsetmagic Steve 100");
		steve().Sacrificial = 9;
		killAlex();
		assertEquals(170, steve().magic);
		assertEquals(130, steve().maxmagic);
		steve().magiclock = true;
		killAlex();
		assertEquals(170, steve().magic, "not with locked magic");
	}

	@Test
	void deathSavesTheStats() {
		game.player("Steve").func_110148_a(Attributes.field_233818_a_).func_111128_a(30);
		assertTrue(game.run("/kill").contains("[Steve] Steve died"));
		assertEquals(30, steve().sethp);
		assertEquals(1, steve().setstrength);
		assertEquals(4, steve().setattkspd);
		assertEquals(0, steve().setarmor);
	}

	@Test
	void aWolfsFirstKillTriggersTheCurse() {
		game.run("/tvlbecomeawerewolf", "tick");
		game.vars("Alex").immortal = true;
		killAlex();
		assertFalse(steve().triggered, "an immortal's death doesn't");
		game.vars("Alex").immortal = false;
		String shown = killAlex();
		assertTrue(steve().triggered);
		assertTrue(shown.contains("[Steve] Steve has made the advancement [") && shown.contains("[Steve] You Have Taken A Life"), shown);
		assertFalse(killAlex().contains("You Have Taken A Life"), "once");
	}

	@Test
	void theCurseMakesAVampireAHybridWhoseBodyDecays() {
		game.run("/tvlbecomeawerewolf", "tick");
		steve().vampirelevel = 1;
		steve().blood = 100;
		killAlex();
		assertEquals("Hybrid", steve().species);
		assertEquals(3, steve().vampirelevel);
		assertTrue(steve().controlledtransformation);
		assertFalse(game.run("tick 99").contains("Decay"));
		assertTrue(game.run("tick").contains("[Steve] Your Body Begins To Decay"));
		assertTrue(steve().decaying);
		assertTrue(game.player("Steve").func_70644_a(DecayingPotionEffect.potion));
		assertTrue(game.run("tick 500").contains("[Steve] Your Body Begins To Rapidly Decay"));
		assertTrue(game.run("tick 100").contains("[Steve] Steve died"));
	}

	@Test
	void respawningWithVampireBloodStartsTheTransition() {
		assertFalse(game.run("/kill").contains("Transition"));
		assertFalse(steve().transition);
		steve().vinsystem = true;
		String shown = game.run("/kill");
		assertTrue(shown.contains("[Steve] You Are In Transition Now\n[Steve] Feed or You Will Die"), shown);
		assertTrue(steve().transition && steve().magiclock);
		assertFalse(steve().vinsystem || steve().magicregen);
	}

	@Test
	void aBadlyHurtOrBleedingPlayerBleeds() {
		assertEquals("particles:\n", game.run("tick", "particles"));
		game.player("Steve").func_70606_j(4);
		assertEquals(3, game.run("tick", "particles").split("tvl:redblood at ").length - 1, "three bursts a tick for a player at a fifth of health");
		game.player("Steve").func_70606_j(5);
		assertEquals("particles:\n", game.run("tick", "particles"));
		assertTrue(game.run("effect tvl:bleeding_effect 5", "tick 2", "particles").contains("\n  tvl:redblood at 0.00 64.00 0.00 x80\n"));
	}

	/** What the client draws for its player, one frame (before and after the player is drawn); answers whether the player model was hidden. */
	private boolean render() {
		ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
		PlayerRenderer renderer = new PlayerRenderer(new EntityRendererManager());
		KleidersPlayerRenderer.RENDERED.clear();
		boolean hidden = MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(player, renderer, 0, null, null, 0));
		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(player, renderer, 0, null, null, 0));
		return hidden;
	}

	@Test
	void aTransformedWolfIsDrawnAsAWolf() {
		steve().wolfbite = true;
		game.run("tick");
		assertFalse(render());
		assertEquals(List.of("Steve tvl:textures/entities/wolfbite.png", "Steve tvl:textures/entities/wolfbite.png"), KleidersPlayerRenderer.RENDERED);
		steve().wolfbite = false;
		steve().wolfcolour = 3;
		game.run("tick");
		assertFalse(render());
		assertEquals(List.of(), KleidersPlayerRenderer.RENDERED, "only while transformed");
		Minecraft.func_71410_x().field_71439_g.func_195064_c(new EffectInstance(TransformedPotionEffect.potion, 100));
		assertTrue(render(), "the wolf takes the player's place");
		assertTrue(KleidersPlayerRenderer.RENDERED.contains("Steve tvl:textures/entities/wolfbrown.png"));
	}

	@Test
	void theFaceLayers() {
		steve().blackmagic = 74;
		steve().VampireFace = true;
		game.run("tick");
		render();
		assertEquals(List.of(), KleidersPlayerRenderer.RENDERED);
		steve().blackmagic = 75;
		steve().vampirelevel = 1;
		steve().blood = 100;
		game.run("tick");
		Minecraft.func_71410_x().field_71439_g.func_195064_c(new EffectInstance(ChestOpenPotionEffect.potion, 100));
		render();
		assertEquals(List.of("Steve tvl:textures/entities/blackmagicoverload.png", "Steve tvl:textures/entities/vampeyes1.png",
				"Steve tvl:textures/entities/openchest.png"), KleidersPlayerRenderer.RENDERED.subList(0, 3));
		game.run("join Nightwarden");
		game.vars("Nightwarden").vampirelevel = 1;
		game.vars("Nightwarden").VampireFace = true;
		game.run("join Emberlight");
		game.vars("Emberlight").affinity = "Expression";
		game.run("tick", "as Nightwarden");
		render();
		assertEquals(List.of("Nightwarden tvl:textures/entities/solareyes.png"), KleidersPlayerRenderer.RENDERED.subList(0, 1));
		game.run("as Emberlight");
		render();
		assertEquals(List.of("Emberlight tvl:textures/entities/expressioneyes.png"), KleidersPlayerRenderer.RENDERED.subList(0, 1));
	}
}
