// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

public class EntityEvent {
	final Entity entity;

	public EntityEvent(Entity entity) { this.entity = entity; }
	public Entity getEntity() { return entity; }
	public EntityType getEntityType() { return entity.getType(); }
}
