// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public class Entity {
	public boolean dead;
	public LivingEntity shooter;

	/**
	 * A fresh empty Location here, not the entity's position as in Bukkit.
	 */
	public Location getLocation() { return new Location(); }
	public Bukkit getWorld() { return Bukkit.getServer(); }
	public boolean isDead() { return dead; }
	public EntityType getType() { return EntityType.valueOf(getClass().getSimpleName().toUpperCase()); }
}
