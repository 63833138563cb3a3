// Bukkit stand-in, also the server, its world, plugin manager and scheduler.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Bukkit {
	static Bukkit server;
	static final Logger logger = Logger.getLogger("Minecraft");
	List<Listener> listeners = new ArrayList<>();
	public Map<BukkitRunnable, Long> tasks = new HashMap<>();
	long ticks;
	public Map<String, Integer> seen = new TreeMap<>();

	public static Bukkit getServer() { return server; }
	public static Logger getLogger() { return logger; }

	/**
	 * Reads plugin.yml as properties, not YAML, and only for main and name.
	 */
	public static Bukkit start(String plugins) throws Exception {
		server = new Bukkit();
		var yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		var plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(plugins, yml.getProperty("name"));
		plugin.onEnable();
		return server;
	}

	public Bukkit getPluginManager() { return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void tick() {
		// Tasks run when the server's tick count divides by their period, so every task runs on
		// tick 0. Bukkit instead counts from each task's own delay.
		for (var task : Map.copyOf(tasks).entrySet()) if (ticks % task.getValue() == 0) task.getKey().run();
		ticks++;
	}

	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) for (var method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}

	public <T extends LivingEntity> T spawn(T mob) throws Exception {
		callEvent(new CreatureSpawnEvent(mob));
		return mob;
	}

	public void count(Object what) { seen.merge("" + what, 1, Integer::sum); }
	/**
	 * These three only tally the name in seen, where Bukkit acts on the world.
	 */
	public void playSound(Location at, Sound sound, float volume, float pitch) { count(sound); }
	public void playEffect(Location at, Effect effect, int data) { count(effect); }
	public void createExplosion(Location at, float power) { count("EXPLOSION"); }

	// A minute of play: mobs fight a player.
	public static void main(String[] args) throws Exception {
		Bukkit server = start("plugins");
		Player player = new Player();
		var mobs = new ArrayList<LivingEntity>();
		for (int i = 0; i < 10; i++) mobs.add(server.spawn(i < 5 ? new Zombie() : new Skeleton()));
		for (int tick = 0; tick < 1200; tick++, server.tick()) for (var mob : mobs) if (tick % 20 == 0) {
			mob.target = player;
			if (mob instanceof Skeleton) server.callEvent(new ProjectileHitEvent(mob.launchProjectile(Arrow.class)));
			else server.callEvent(new EntityDamageByEntityEvent(mob, player));
			server.callEvent(new EntityDamageByEntityEvent(player, mob));
		}
		for (var mob : mobs) System.out.println(mob.getType() + ": " + mob.name);
		System.out.println("Seen: " + server.seen);
		System.out.println("Player: " + player.velocity.y + " " + new HashSet<>(player.messages));
	}
}
