// Bukkit stand-in.
package org.bukkit;

public class Location {
	/**
	 * Always the one server here; in Bukkit a location holds its own world.
	 */
	public Bukkit getWorld() { return Bukkit.getServer(); }
}
