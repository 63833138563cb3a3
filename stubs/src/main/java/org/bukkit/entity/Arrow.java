// Bukkit stand-in.
package org.bukkit.entity;

public class Arrow extends Entity {
	public LivingEntity getShooter() { return shooter; }
}
