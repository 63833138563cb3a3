// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	GREEN, RED, GOLD, DARK_GREEN, RESET, DARK_GRAY;

	public String toString() { return "§" + "ac62r8".charAt(ordinal()); }
}
