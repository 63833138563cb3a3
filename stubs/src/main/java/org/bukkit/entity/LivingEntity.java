// Bukkit stand-in: a living entity, which holds only its weapon.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.*;

public class LivingEntity extends Entity {
	public Set<PotionEffectType> effects = new HashSet<>();
	public ItemStack hand;
	public String name;
	public LivingEntity target;

	public boolean hasPotionEffect(PotionEffectType type) { return effects.contains(type); }
	public void addPotionEffect(PotionEffect effect) { effects.add(effect.type); }

	public LivingEntity getEquipment() { return this; }
	/**
	 * The four armor setters drop the item here, while Bukkit equips it.
	 */
	public void setHelmet(ItemStack item) {}
	public void setChestplate(ItemStack item) {}
	public void setLeggings(ItemStack item) {}
	public void setBoots(ItemStack item) {}
	public void setItemInHand(ItemStack item) { hand = item; }
	public ItemStack getItemInHand() { return hand; }
	public void setItemInHandDropChance(float chance) {}

	public void setCustomName(String name) { this.name = name; }
	public void setCustomNameVisible(boolean visible) {}

	public LivingEntity getTarget() { return target; }

	/**
	 * Always true here, whereas Bukkit checks for blocks between the two entities.
	 */
	public boolean hasLineOfSight(Entity other) { return true; }

	public <T extends Entity> T launchProjectile(Class<T> type) {
		T projectile = type.cast(type == Arrow.class ? new Arrow() : new Fireball());
		projectile.shooter = this;
		getWorld().count(projectile.getType());
		return projectile;
	}
}
