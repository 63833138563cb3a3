// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
	public Map<Enchantment, Integer> enchantments = new HashMap<>();

	/**
	 * Type and amount are ignored here; Bukkit keeps both.
	 */
	public ItemStack(Material type, int amount) {}
	public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
	public void setDurability(short durability) {}
}
