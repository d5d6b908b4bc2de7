/*
 * Casts each spell, projectile and talent through the scripted game and checks costs, damage,
 * effects and refusals on caster and target. The game starts with Alex made human and Steve made a
 * witch. The instance initializer then turns off Steve's regeneration and sets his affinity, so
 * magic counts stay exact. cast sets the witch level, sets magic by command, presses the key and
 * runs five ticks for the projectile to land. Damage checks combine a part scaled by the magic
 * left with potency().
 */
package net.mcreator.tvlr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.tvlr.item.DevilStarItem;
import net.mcreator.tvlr.item.EnergyblastboomItem;
import net.mcreator.tvlr.item.ForcetransformationItem;
import net.mcreator.tvlr.item.HeartItem;
import net.mcreator.tvlr.item.HellfireItem;
import net.mcreator.tvlr.item.KnowledgesiphonprojItem;
import net.mcreator.tvlr.item.RangedstakeItem;
import net.mcreator.tvlr.item.TeleportationItem;
import net.mcreator.tvlr.item.WfireprojItem;
import net.mcreator.tvlr.item.WredlightingprojItem;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** Steve casts at Alex, who stands five blocks ahead of him: Steve looks along +z. */
class SpellsTest {
	/**
	 * Each line runs as the last player to join, so the human command applies to Alex.
	 */
	private final Game game = new Game("join Alex 0 64 5", "/tvlbecomeahuman", "join Steve", "/tvlbecomeawitch Steve");

	{
		// the witch's own magic regeneration and a random affinity's would blur the counts
		vars("Steve").magicregen = false;
		vars("Steve").affinity = "Spirit";
	}

	private TvlModVariables.PlayerVariables vars(String name) {
		return game.vars(name);
	}

	private LivingEntity alex() {
		return game.player("Alex");
	}

	private ServerWorld world() {
		return game.server.func_241755_D_();
	}

	/**
	 * Every arrow-type entity in the overworld, which the spell projectiles are; a check made
	 * right after a key press sees a projectile still in flight.
	 */
	private List<Entity> projectiles() {
		return world().entities().stream().filter(e -> e instanceof AbstractArrowEntity).collect(Collectors.toList());
	}

	private List<String> sounds() {
		// Keeps each recorded sound's text before " at ", dropping the position; an entry without
		// " at " would make substring throw.
		return world().sounds.stream().map(s -> s.substring(0, s.indexOf(" at "))).collect(Collectors.toList());
	}

	/** The part of a spell's damage that Steve's potency (random for a new witch) gives. */
	private double potency() {
		// For example, potency 15 and maxmagic 1000 add 15 points on top of the magic-scaled part.
		return vars("Steve").MagicPotency * 0.001 * vars("Steve").maxmagic;
	}

	/** Steve, a witch of that level with that much magic, presses the key, and the spell has the time to reach Alex. */
	private String cast(String key, String level, double magic) {
		vars("Steve").witchlevel = level;
		// Magic is set by command on each call, so a later assertion sees only the last cast's
		// cost.
		return game.run("/tvlsetmagic Steve " + magic, "key " + key, "tick 5");
	}

	/** Silencio from Steve with that much magic above his maximum (which /tvlsetmagic would raise with it). */
	private String silencio(double aboveMaximum) {
		vars("Steve").witchlevel = "Mid Level";
		// Written directly so maxmagic stays put and the margin above it is exact.
		vars("Steve").magic = vars("Steve").maxmagic + aboveMaximum;
		return game.run("key silenciokey", "tick 5");
	}

	@Test
	void ahShaLaDazesAndHurtsTheTarget() {
		assertTrue(cast("ah_sha_lakey", "Mid Level", 1000).contains("[Steve] Ah Sha La"));
		// Ah Sha La costs 50. Damage is 0.005 of the 950 left, which is 4.75, plus potency, taken
		// from 20 health.
		assertEquals(950, vars("Steve").magic);
		assertTrue(alex().func_70644_a(Effects.field_76431_k) && alex().func_70644_a(Effects.field_76421_d) && alex().func_70644_a(Effects.field_76440_q));
		assertEquals(20 - (950 * 0.005 + potency()), alex().func_110143_aJ(), 0.001);
	}

	@Test
	void chokeTakesTheAirOfAPlayerOnlyFromACasterFiveThousandAboveHisMaximum() {
		// Below a margin of 5000 above maximum the choke is refused and air stays at 300, yet 100
		// magic is spent. At 5100 above, air drops to -10 and 2 health is lost.
		String shown = cast("choke_key", "High Level", 1000);
		assertTrue(shown.contains("[Steve] You Are Attempting To A Choke Out") && shown.contains("[Alex] This Person Is Too Powerful For You"), shown);
		assertEquals(900, vars("Steve").magic);
		assertEquals(300, alex().func_70086_ai());
		vars("Steve").witchlevel = "High Level";
		vars("Steve").magic = vars("Steve").maxmagic + 5100;
		game.run("key choke_key", "tick 5");
		assertEquals(-10, alex().func_70086_ai());
		assertEquals(18, alex().func_110143_aJ());
	}

	@Test
	void heartRipHandsTheCasterTheHeartAndKillsTheTarget() {
		assertTrue(cast("heart_ripkey", "High Level", 1000).contains("[Steve] You Are Attempting To Rip Out A Heart"));
		// Heart rip costs 850 of 1000 and puts Alex's heart in Steve's hand, with Alex as owner
		// and in the display name. Alex dies within the next 35 ticks.
		assertEquals(150, vars("Steve").magic);
		ItemStack heart = game.player("Steve").func_184614_ca();
		assertEquals(HeartItem.block, heart.func_77973_b());
		assertEquals("Alex", heart.func_77978_p().func_74779_i("owner"));
		assertEquals("Alex's Heart", heart.func_77978_p().func_74775_l("display").func_74779_i("Name"));
		assertTrue(sounds().contains("tvl:chestrippingopen"));
		assertTrue(game.run("tick 35").contains("[Alex] Alex died"));
	}

	@Test
	void incendiaSetsTheTargetOnFire() {
		// An empty witch level still casts Incendia, which costs 80 of 100.
		assertTrue(cast("incendiakey", "", 100).contains("[Steve] Incendia"));
		assertEquals(20, vars("Steve").magic);
		assertTrue(alex().func_70027_ad());
	}

	@Test
	void invisiqueTogglesTheCastersInvisibilityForFree() {
		// Invisique and its opposite share one key, toggle invisibility and spend nothing: 100
		// before and after.
		assertTrue(cast("invisique", "", 100).contains("[Steve] Invisique"));
		assertTrue(game.player("Steve").func_70644_a(Effects.field_76441_p));
		assertTrue(game.run("key invisique").contains("[Steve] Invisiorix"));
		assertFalse(game.player("Steve").func_70644_a(Effects.field_76441_p));
		assertEquals(100, vars("Steve").magic);
	}

	@Test
	void lecutioSlowsWeakensAndHurtsTheTarget() {
		// Lecutio costs 150 and is announced to both players. Damage is 850 × 0.005 = 4.25, plus
		// potency.
		String shown = cast("lecutiokey", "Mid Level", 1000);
		assertTrue(shown.contains("[Alex] Lecutio") && shown.contains("[Steve] Lecutio"), shown);
		assertEquals(850, vars("Steve").magic);
		assertTrue(alex().func_70644_a(Effects.field_76421_d) && alex().func_70644_a(Effects.field_76437_t));
		assertEquals(20 - (850 * 0.005 + potency()), alex().func_110143_aJ(), 0.001);
	}

	@Test
	void neckSnapBreaksTheNeckOfAPlayerOfAnotherFamily() {
		// With the same family Alex is untouched. Once his family changes, the second cast kills
		// him, and the 850 left reflects that cast alone.
		vars("Steve").family = "Bennett";
		vars("Alex").family = "Bennett";
		String shown = cast("neck_snapkey", "Mid Level", 1000);
		assertTrue(shown.contains("[Steve] You Are Attempting To Snap Something's Neck"), shown);
		assertEquals(20, alex().func_110143_aJ(), "one family is spared");
		vars("Alex").family = "Gilbert";
		cast("neck_snapkey", "Mid Level", 1000);
		assertEquals(0, alex().func_110143_aJ());
		assertEquals(850, vars("Steve").magic);
		assertTrue(sounds().contains("tvl:bonecracking"));
	}

	@Test
	void ossoxCracksTheBonesOfATargetNotImmuneToMagic() {
		// Immunity blocks Ossox entirely. Without it the cast costs 50 and adds field_76421_d at
		// amplifier 2, field_76437_t and damage.
		vars("Alex").immunetomagic = true;
		cast("ossoxkey", "Mid Level", 1000);
		assertEquals(20, alex().func_110143_aJ());
		vars("Alex").immunetomagic = false;
		assertTrue(cast("ossoxkey", "Mid Level", 1000).contains("[Steve] Ossox"));
		assertEquals(950, vars("Steve").magic);
		assertEquals(2, alex().func_70660_b(Effects.field_76421_d).func_76458_c());
		assertTrue(alex().func_70644_a(Effects.field_76437_t));
		assertTrue(alex().func_110143_aJ() < 20, "the bones are cracked by the caster's magic");
		assertTrue(sounds().contains("tvl:bonecracking"));
	}

	@Test
	void silencioLocksAWitchsMagic() {
		game.run("as Alex", "/tvlbecomeawitch Alex", "as Steve");
		// At 5150 above maximum, Silencio costs 150 and locks Alex's magic.
		assertTrue(silencio(5150).contains("[Alex] You Have Been Silenced"));
		assertEquals(vars("Steve").maxmagic + 5000, vars("Steve").magic);
		assertTrue(vars("Alex").magiclock);
	}

	@Test
	void ventusBlowsAtTheTarget() {
		String shown = cast("ventuskey", "Mid Level", 1000);
		assertTrue(shown.contains("[Alex] Ventus") && shown.contains("[Steve] Ventus"), shown);
		assertEquals(850, vars("Steve").magic);
		// Ventus scales by 0.0005, a tenth of Ah Sha La's factor: 850 × 0.0005 = 0.425, plus
		// potency. The particle listing must be exactly these two lines.
		assertEquals(20 - (850 * 0.0005 + potency()), alex().func_110143_aJ(), 0.001);
		assertTrue(game.run("particles").matches("particles:\n  minecraft:white_ash at [^\n]*\n  minecraft:cloud at [^\n]*\n"));
	}

	@Test
	void motusKnocksTheTargetBackUnlessImmuneToMagic() {
		// Immunity leaves Alex's z velocity at 0. Without it the cost is 50, and the push follows
		// Alex's own yaw, not where Steve stands: at yaw 0 it is -10 along z with 0.1 upward, at
		// yaw 90 it is +10 along x.
		vars("Alex").immunetomagic = true;
		cast("motuskey", "", 100);
		assertEquals(0, alex().func_213322_ci().field_72449_c, 1e-9);
		vars("Alex").immunetomagic = false;
		assertTrue(cast("motuskey", "", 100).contains("[Steve] Motus"));
		assertEquals(50, vars("Steve").magic);
		Vector3d push = alex().func_213322_ci();
		assertEquals(0.1, push.field_72448_b, 1e-9);
		assertEquals(-10, push.field_72449_c, 1e-9);
		alex().field_70177_z = 90;
		cast("motuskey", "", 100);
		push = alex().func_213322_ci();
		assertEquals(10, push.field_72450_a, 1e-9, "facing west, Alex is thrown east");
		assertEquals(0, push.field_72449_c, 1e-9);
	}

	@Test
	void motusThrowsTheHeldStakeAtAVampire() {
		// Against a vampire with a stake in hand, Motus throws the stake instead. One of two
		// stakes leaves the hand, only 25 magic is spent, and the projectile exists before any
		// tick.
		vars("Alex").vampirelevel = 1;
		game.run("give tvl:oak_stake 2", "/tvlsetmagic Steve 100", "key motuskey");
		assertEquals(1, game.player("Steve").func_184614_ca().func_190916_E());
		assertEquals(75, vars("Steve").magic);
		assertInstanceOf(RangedstakeItem.ArrowCustomEntity.class, projectiles().get(0));
		assertTrue(game.run("tick 5").contains("[Alex] Alex died"));
	}

	@Test
	void teleportationSpendsAPsychicsEnergy() {
		// energymax must reach 1000 for the key to work; teleportation costs 50 energy, taking 60
		// to 10.
		game.run("/tvlbecomeapsychic");
		vars("Steve").energymax = 1000;
		vars("Steve").energy = 60;
		game.run("key teleportationkey");
		assertEquals(10, vars("Steve").energy);
		assertInstanceOf(TeleportationItem.ArrowCustomEntity.class, projectiles().get(0));
	}

	@Test
	void mentalSiphoningCopiesAKnowledgeOfTheTarget() {
		// ExamplePlayerOne joins last, so the key is his. It costs 500 of his 600 energy, his five
		// knowledges sum to 5 afterwards, and the hit costs Alex 4 health.
		game.run("join ExamplePlayerOne 0 64 2");
		vars("ExamplePlayerOne").energy = 600;
		TvlModVariables.PlayerVariables alex = vars("Alex");
		alex.Necromancy = alex.Sacrificial = alex.Kemiya = alex.Dark = alex.Representational = 5;
		game.run("key mental_siphoning");
		assertEquals(100, vars("ExamplePlayerOne").energy);
		assertInstanceOf(KnowledgesiphonprojItem.ArrowCustomEntity.class, projectiles().get(0));
		assertTrue(game.run("tick 8").contains("[Alex] You Gained"));
		TvlModVariables.PlayerVariables caster = vars("ExamplePlayerOne");
		assertEquals(5, caster.Necromancy + caster.Sacrificial + caster.Kemiya + caster.Dark + caster.Representational);
		assertEquals(16, alex().func_110143_aJ(), "the siphon hits with damage 2 at speed 2");
	}

	@Test
	void selfSiphonTurnsAWerewitchsFoodIntoMagic() {
		// Self siphon leaves 19 in the value read through func_71024_bL and 100 magic.
		game.run("/tvlbecomeawerewitch", "tick 20", "/tvlbecomeasiphoner", "key self_siphon");
		assertEquals(100, vars("Steve").magic);
		assertEquals(19, game.player("Steve").func_71024_bL().func_75116_a());
	}

	@Test
	void theWandCastsFireOrRedLightning() {
		game.run("give tvl:wand");
		// Swings until a red lightning projectile appears, at most 100 times; every projectile
		// must be either fire or red lightning. Alex ends at 17, which is 3 below 20.
		for (int i = 0; i < 100 && projectiles().stream().noneMatch(e -> e instanceof WredlightingprojItem.ArrowCustomEntity); i++)
			game.run("swing");
		assertTrue(projectiles().stream().allMatch(e -> e instanceof WfireprojItem.ArrowCustomEntity || e instanceof WredlightingprojItem.ArrowCustomEntity));
		game.run("tick 5");
		assertEquals(17, alex().func_110143_aJ(), "red lightning deals 15% of the caster's health");
		assertTrue(alex().func_70644_a(Effects.field_76437_t) && alex().func_70644_a(Effects.field_76431_k));
	}

	@Test
	void theDevilStarKillsThePlayerItHits() {
		game.run("give tvl:devil_star", "use");
		assertInstanceOf(DevilStarItem.ArrowCustomEntity.class, projectiles().get(0));
		assertTrue(game.run("tick 5").contains("[Alex] Alex died"));
	}

	@Test
	void theForcedSleepProjectileKnocksTheTargetOut() {
		game.run("give tvl:forced_sleep", "use", "tick 5");
		assertTrue(vars("Alex").knockedout);
	}

	@Test
	void theNervestunProjectileStunsALessEnergeticTarget() {
		// Steve's 100 energy beats Alex's, so the stun lands: 20 − 4 − 10 = 6 health, and
		// field_76421_d at amplifier 5.
		vars("Steve").energy = 100;
		game.run("give tvl:nervestun", "use", "tick 5");
		assertEquals(5, alex().func_70660_b(Effects.field_76421_d).func_76458_c());
		assertTrue(alex().func_70644_a(Effects.field_76440_q) && alex().func_70644_a(Effects.field_76437_t) && alex().func_70644_a(Effects.field_76431_k));
		assertEquals(20 - 4 - 10, alex().func_110143_aJ(), "the projectile's 4, then the stun's 10");
	}

	@Test
	void theRangedItemsWithoutAHitProcedureShootWhereThePlayerLooks() {
		// Each item fires one projectile with z velocity 2, which hits for 4 and is gone after
		// five ticks. Alex is healed to 20 before the next item.
		for (String item : List.of("energyblastboom", "forcetransformation", "hellfire")) {
			game.run("give tvl:" + item, "use");
			assertEquals(1, projectiles().size());
			assertEquals(2, projectiles().get(0).func_213322_ci().field_72449_c, 1e-9);
			game.run("tick 5");
			assertEquals(16, alex().func_110143_aJ(), item);
			assertTrue(projectiles().isEmpty());
			alex().func_70606_j(20);
		}
	}

	@Test
	void theProjectilesHaveTheirRenderersOnTheClient() {
		// Raw types let the renderer accept the entity created for each type. The four invisible
		// projectiles all render with one texture, while the devil star uses a sprite of its own
		// item.
		for (EntityType<?> type : List.<EntityType<?>>of(EnergyblastboomItem.arrow, ForcetransformationItem.arrow, HellfireItem.arrow, TeleportationItem.arrow)) {
			@SuppressWarnings({ "rawtypes", "unchecked" })
			net.minecraft.client.renderer.entity.EntityRenderer renderer = RenderingRegistry.factory(type).createRenderFor(new EntityRendererManager());
			@SuppressWarnings("unchecked")
			String texture = String.valueOf(renderer.func_110775_a(type.func_200721_a(world())));
			assertEquals("tvl:textures/entities/invisproject.png", texture);
		}
		assertInstanceOf(SpriteRenderer.class, RenderingRegistry.factory(DevilStarItem.arrow).createRenderFor(new EntityRendererManager()));
		assertEquals(DevilStarItem.block, ((DevilStarItem.ArrowCustomEntity) DevilStarItem.arrow.func_200721_a(world())).func_184543_l().func_77973_b());
	}

	@Test
	void theSpellKeysRefuseWhoLacksLevelMagicOrAccess() {
		// 54 magic is refused although a cast spends 50, while 55 passes. A locked witch spends
		// nothing, fires nothing and leaves Alex at 20.
		assertTrue(cast("ah_sha_lakey", "Low Level", 1000).contains("[Steve] Not Powerful Enough"));
		assertTrue(cast("heart_ripkey", "Mid Level", 1000).contains("[Steve] Not Powerful Enough"), "heart rip is for high level witches");
		assertTrue(cast("ah_sha_lakey", "Mid Level", 54).contains("[Steve] Not Enough Magic"));
		assertEquals(54, vars("Steve").magic);
		vars("Steve").magiclock = true;
		assertTrue(cast("ah_sha_lakey", "Mid Level", 1000).contains("[Steve] You Cannot Access You Magic Right Now"));
		assertEquals(1000, vars("Steve").magic);
		assertTrue(projectiles().isEmpty());
		assertEquals(20, alex().func_110143_aJ());
		vars("Steve").magiclock = false;
		cast("ah_sha_lakey", "Mid Level", 55);
		assertEquals(5, vars("Steve").magic, "55 is enough, and 50 of it is spent");
		assertEquals("", game.run("as Alex", "key ah_sha_lakey", "key incendiakey"), "who is no spellcaster gets no answer");
	}

	@Test
	void theOtherTalentsRefuseWhoLacksThem() {
		// Each missing requirement gets its own message: lacking the talent, energymax under 1000,
		// or less than 50 energy. Mental siphoning is tied to particular players, and
		// ExamplePlayerTwo is refused for lacking 500 energy.
		assertTrue(game.run("key teleportationkey").contains("[Steve] You Lack This Talent"));
		game.run("/tvlbecomeapsychic");
		vars("Steve").energy = 1000;
		assertTrue(game.run("key teleportationkey").contains("[Steve] Not Powerful Enough"), "energymax under 1000");
		vars("Steve").energymax = 1000;
		vars("Steve").energy = 49;
		assertTrue(game.run("key teleportationkey").contains("[Steve] Not Enough Energy"));
		vars("Steve").energy = 1000;
		assertTrue(game.run("key mental_siphoning").contains("[Steve] You Lack This Talent"), "mental siphoning is for two named players");
		assertTrue(game.run("join ExamplePlayerTwo", "key mental_siphoning").contains("[ExamplePlayerTwo] 500 Energy Needed"));
		assertTrue(projectiles().isEmpty());
	}

	@Test
	void familyCovenAndImmunitySpareTheTarget() {
		// Immunity, sibling and coven ties are set on Alex and the PvP switches on Steve; each
		// protection must fall before the fire lands.
		vars("Alex").immunetomagic = true;
		cast("incendiakey", "", 1000);
		assertFalse(alex().func_70027_ad(), "immune to magic");
		vars("Alex").immunetomagic = false;
		vars("Alex").sibling3 = "Steve";
		cast("incendiakey", "", 1000);
		assertFalse(alex().func_70027_ad(), "a sibling, with family PvP off");
		vars("Steve").familypvp = true;
		vars("Alex").member4 = "Steve";
		cast("incendiakey", "", 1000);
		assertFalse(alex().func_70027_ad(), "a coven member, with coven PvP off");
		vars("Steve").covenpvp = true;
		cast("incendiakey", "", 1000);
		assertTrue(alex().func_70027_ad(), "family and coven PvP on");
	}

	@Test
	void silencioNeedsMagicFarAboveTheCastersMaximumAndAWitchTarget() {
		// Against a non-witch only the attempt line is printed. Against a witch, 5149 above
		// maximum is one short of the 5150 that succeeds.
		assertEquals("[Steve] You Are Attempting To Silence Someone\n", silencio(5150), "Alex is no witch");
		game.run("as Alex", "/tvlbecomeawitch Alex", "as Steve");
		assertTrue(silencio(5149).contains("[Alex] This Person Is Too Powerful For You"), "one short");
		assertFalse(vars("Alex").magiclock);
	}

	@Test
	void aTargetAsEnergeticAsTheCasterResistsTheMind() {
		// Equal energy is enough to resist, and no effect reaches Alex.
		vars("Steve").energy = 100;
		vars("Alex").energy = 100;
		game.run("give tvl:nervestun", "use");
		assertTrue(game.run("tick 5").contains("[Alex] They Resisted It"));
		assertTrue(alex().func_70651_bq().isEmpty());
	}
}
