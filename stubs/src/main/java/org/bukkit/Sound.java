// Bukkit stand-in.
package org.bukkit;

public enum Sound { ENDERDRAGON_HIT, EXPLODE }
