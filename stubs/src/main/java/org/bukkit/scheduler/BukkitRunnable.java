// Bukkit stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	public void cancel() { Bukkit.getServer().tasks.remove(this); }
	/**
	 * Delay is ignored here; Bukkit waits that many ticks first.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) { Bukkit.getServer().tasks.put(this, period); }
}
