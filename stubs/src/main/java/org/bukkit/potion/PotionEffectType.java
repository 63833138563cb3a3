// Bukkit stand-in.
package org.bukkit.potion;

public enum PotionEffectType { INCREASE_DAMAGE, FIRE_RESISTANCE, DAMAGE_RESISTANCE }
