// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.util.Vector;

public class Player extends LivingEntity {
	public Vector velocity = new Vector(0, 0, 0);
	public List<String> messages = new ArrayList<>();

	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	/**
	 * Only stored here, not sent to a client.
	 */
	public void sendMessage(String message) { messages.add(message); }
}
