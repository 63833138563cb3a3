/*
 * Tests the plugin against the stub server. Each test writes config.yml, restarts the server so
 * the plugin reads it, then spawns, hits or ticks mobs. It then checks the tally in seen, the
 * scheduled tasks or the player's state. The @Before method starts a server with zombie and
 * skeleton both set to 1, so most tests begin with both bosses enabled.
 */
package me.galvaren.mobBosses;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.junit.*;

public class MobBossesTest {
	static Path config = Path.of("target/MobBosses/config.yml");
	static String log = "";
	Bukkit server;

	static Bukkit start(String settings) throws Exception {
		Files.createDirectories(config.getParent());
		Files.writeString(config, settings);
		return Bukkit.start("target");
	}

	@Before
	public void startWithBosses() throws Exception {
		server = start("zombie: 1\nskeleton: 1");
	}

	@Test
	public void enable() throws Exception {
		// The filter appends every log message to the static log and always returns true, because
		// the result of += is never null, so no record is dropped.
		Bukkit.getLogger().setFilter(record -> (log += record.getMessage()) != null);
		start("skeleton: 1");
		assertFalse(log.contains("Zombie"));
		// With the file gone, saveDefaultConfig copies the bundled default. The test expects that
		// default to enable the zombie boss and to log the skeleton last.
		Files.delete(config);
		Bukkit.start("target");
		assertTrue(log.contains("Zombie") && log.endsWith("Skeleton"));
	}

	@Test
	public void zombieBoss() throws Exception {
		Zombie boss = server.spawn(new Zombie());
		assertEquals("§2§lZombie Boss", boss.name);
		assertEquals(6, boss.hand.enchantments.size());
		boss.target = new Player();
		// The dead flag is updated after tick is increased, so the boss is alive for the 1201
		// ticks from 0 to 1200, matching the expected ENDER_SIGNAL count of one per live tick. The
		// remaining 600 ticks run with the boss dead, after which no tasks may remain.
		for (int tick = 0; tick <= 1800; tick++, boss.dead = tick > 1200) server.tick();
		assertEquals("{ENDER_SIGNAL=1201, FIREBALL=3}", server.seen.toString());
		assertTrue(server.tasks.isEmpty());
		// Setting zombie to 0 must leave a newly spawned zombie unnamed.
		assertNull(start("zombie: 0").spawn(new Zombie()).name);
	}

	@Test
	public void skeletonBoss() throws Exception {
		Skeleton boss = server.spawn(new Skeleton());
		assertEquals("§8§lSkeleton Boss", boss.name);
		boss.dead = true;
		server.tick();
		assertTrue(server.tasks.isEmpty());
	}

	@Test
	public void zombieBossHurt() throws Exception {
		// Damage to a plain zombie must produce nothing; only the boss hit adds the one sound and
		// one smoke.
		server.callEvent(new EntityDamageEvent(new Zombie()));
		server.callEvent(new EntityDamageByEntityEvent(new Player(), server.spawn(new Zombie())));
		assertEquals("{ENDERDRAGON_HIT=1, SMOKE=1}", server.seen.toString());
	}

	@Test
	public void skeletonBossArrows() throws Exception {
		Skeleton plain = new Skeleton(), boss = server.spawn(new Skeleton());
		for (int i = 0; i < 300; i++) server.callEvent(new ProjectileHitEvent(plain.launchProjectile(Arrow.class)));
		assertNull(server.seen.get("EXPLOSION"));
		for (int i = 0; i < 300; i++) server.callEvent(new ProjectileHitEvent(boss.launchProjectile(Arrow.class)));
		// A remainder above 0 means some, but not all, of the 300 boss arrows exploded.
		assertTrue(server.seen.get("EXPLOSION") % 300 > 0);
	}

	@Test
	public void whirlWind() throws Exception {
		Player player = new Player();
		Zombie plain = new Zombie(), boss = server.spawn(new Zombie());
		for (int i = 0; i < 300; i++) server.callEvent(new EntityDamageByEntityEvent(plain, player));
		assertTrue(player.messages.isEmpty());
		for (int i = 0; i < 300; i++) server.callEvent(new EntityDamageByEntityEvent(boss, player));
		assertEquals(2, player.velocity.y, 0);
		// Fewer than 300 messages means the whirlwind fires on only some hits.
		assertTrue(player.messages.size() < 300);
		assertEquals("§2§lZombie Boss§r hit you with §2WhirlWind", player.messages.get(0));
	}
}
