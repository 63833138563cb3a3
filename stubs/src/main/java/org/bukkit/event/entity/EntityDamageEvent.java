// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent {
	public EntityDamageEvent(Entity entity) { super(entity); }
}
