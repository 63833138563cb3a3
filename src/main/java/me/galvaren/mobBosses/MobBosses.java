/*
 * Turns a random share of spawning zombies and skeletons into bosses and adds combat effects for
 * them. onCreatureSpawn rolls a one-in-N chance per spawn, with N read from the "zombie" and
 * "skeleton" config keys (0 disables that boss), then equips and names the mob and starts
 * repeating tasks that last as long as it lives. The other handlers recognise a boss only by a
 * potion effect given at spawn: Increase Damage for zombies, Damage Resistance for skeletons.
 */
package me.galvaren.mobBosses;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class MobBosses extends JavaPlugin implements Listener{

	public void onEnable(){
		// Writes the bundled config only when none exists, so every getConfig read finds the boss
		// keys.
		saveDefaultConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getLogger().info(ChatColor.GREEN + "Mob Bosses plugin by " + ChatColor.RED + "Pinecrest " + ChatColor.RED + "loaded successfully!");
		Bukkit.getLogger().info(ChatColor.GOLD + "Bosses enabled:");
		Bukkit.getLogger().info(" ");
		// Any nonzero value counts as enabled, matching the checks in onCreatureSpawn.
		if(getConfig().getInt("zombie") != 0){
			Bukkit.getLogger().info("     Zombie");
		}
		if(getConfig().getInt("skeleton") != 0){
			Bukkit.getLogger().info("     Skeleton");
		}
	}

	@EventHandler
	public void onEntityDamageEvent(EntityDamageEvent damage) {
		if(damage.getEntityType() == EntityType.ZOMBIE) {
			Zombie z = (Zombie) damage.getEntity();
			// Strength is the boss marker, so only bosses get the hurt sound and smoke.
			if(z.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE)){
				Location zl = z.getLocation();
				z.getLocation().getWorld().playSound(z.getLocation(), Sound.ENDERDRAGON_HIT, 1f, 1);
				z.getLocation().getWorld().playEffect(zl, Effect.SMOKE, 10);
			}
		}
	}

	@EventHandler
	public void onProjectileHit(ProjectileHitEvent e) {
		if(e.getEntityType() == EntityType.ARROW){
			Arrow a = (Arrow) e.getEntity();
			// The null check comes before getType so arrows without a shooter are skipped.
			if(a.getShooter() != null && a.getShooter().getType()==EntityType.SKELETON){
				Skeleton s = (Skeleton) a.getShooter();
				if(s.hasPotionEffect(PotionEffectType.DAMAGE_RESISTANCE)){
					// (int)(Math.random()*2) is 0 or 1, so random is 1 or 2 and about half of a
					// boss skeleton's arrows explode where they land.
					int random = (int)(Math.random()*2) +1;
					if (random==1){
						Location loc = a.getLocation(); 
						a.getWorld().createExplosion(loc, 2f);
						a.getWorld().playEffect(loc, Effect.MOBSPAWNER_FLAMES, 1);
					}
				}
			}
		}
	}

	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent damage) {
		if(damage.getDamager() instanceof Zombie){
			Zombie z = (Zombie) damage.getDamager();
			if(z.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE)){
				// random runs from 1 to 10, so about one boss hit in ten triggers WhirlWind; the
				// roll happens even when the victim is not a player.
				int random = (int)(Math.random()*10) +1;
				if (random == 1 && damage.getEntity() instanceof Player) {
					Player p = (Player) damage.getEntity();
					z.getLocation().getWorld().playSound(z.getLocation() , Sound.EXPLODE, 1f, 1);
					p.getLocation().getWorld().playEffect(p.getLocation() , Effect.SMOKE, 50);
					// Keeps horizontal motion and sets vertical speed to 2, throwing the player
					// upward.
					p.setVelocity(new Vector(p.getVelocity().getX(), 2, p.getVelocity().getZ()));
					p.sendMessage(ChatColor.DARK_GREEN + "§lZombie Boss" + ChatColor.RESET + " hit you with " + ChatColor.DARK_GREEN + "WhirlWind");
				}
			}
		}
	}

	@EventHandler
	public void onCreatureSpawn(CreatureSpawnEvent mob) {
		if((mob.getEntityType() == EntityType.ZOMBIE) && (getConfig().getInt("zombie") != 0)){
			// One in "zombie" spawns becomes a boss
			int random = (int)(Math.random()*getConfig().getInt("zombie"))+1;
			// With "zombie" set to 50, random is 1 to 50 and only 1 passes, about 2% of spawns; a
			// value of 1 makes every zombie a boss.
			if (random == 1) {
				// final so the anonymous runnables below can capture it.
				final Zombie z = (Zombie) mob.getEntity();

				// Runs every tick, drawing the particle trail until the zombie dies, then cancels
				// itself so the task does not outlive the mob.
				new BukkitRunnable() {
					public void run() {
						Location zl = z.getLocation();
						if(!z.isDead()){
							z.getLocation().getWorld().playEffect(zl, Effect.ENDER_SIGNAL, 1);
						}else{
							cancel();
						}
					}
				}.runTaskTimer(this, 0L, 1L);
				
				// Fires every 600 ticks, 30 seconds at 20 ticks per second, only at a visible
				// target; without one it keeps polling and stops only on death.
				new BukkitRunnable() {
					public void run() {
						   if(!z.isDead() && z.getTarget() != null && z.hasLineOfSight(z.getTarget())){
							   z.launchProjectile(Fireball.class);
						   }else if(z.isDead()){
							   cancel();
						   }
					}
				}.runTaskTimer(this, 0L, 600L);


				ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
				// Unsafe enchanting allows levels above the normal caps, such as Sharpness 6 and
				// Looting 10.
				sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 6);
				sword.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, 6);
				sword.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, 6);
				sword.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 10);
				sword.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
				sword.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 1);
				sword.setDurability((short) 0);

				// Amplifiers count from zero, so 3 gives level IV; this effect also marks the
				// zombie as a boss for the damage handlers.
				z.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 99999, 3));
				z.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 99999, 1));
				z.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 99999, 3));
				z.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET, 1));
				z.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE, 1));
				z.getEquipment().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS, 1));
				z.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS, 1));
				z.getEquipment().setItemInHand(sword);
				// Durability 0 means undamaged, reapplied to the item actually held.
				z.getEquipment().getItemInHand().setDurability((short) 0);
				// A drop chance of 1 makes the sword always drop on death.
				z.getEquipment().setItemInHandDropChance(1f);
				z.setCustomNameVisible(true);
				z.setCustomName(ChatColor.DARK_GREEN + "§lZombie Boss");
			}
		}

		if((mob.getEntityType() == EntityType.SKELETON) && (getConfig().getInt("skeleton") != 0)){

			// One in "skeleton" spawns becomes a boss
			int random = (int)(Math.random()*getConfig().getInt("skeleton"))+1;
			if(random == 1){
				final Skeleton s = (Skeleton) mob.getEntity();

				// Same per-tick trail as the zombie boss, cancelled on death.
				new BukkitRunnable() {
					public void run() {
						Location sl = s.getLocation();
						if(!s.isDead()){
							s.getLocation().getWorld().playEffect(sl, Effect.ENDER_SIGNAL, 1);
						}else{
							cancel();
						}
					}
				}.runTaskTimer(this, 0L, 1L);

				s.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 99999, 3));
				s.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 99999, 1));
				// This effect is the marker onProjectileHit uses to make the skeleton's arrows
				// explode.
				s.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 99999, 3));
				s.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET, 1));
				s.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE, 1));
				s.getEquipment().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS, 1));
				s.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS, 1));

				ItemStack bow = new ItemStack(Material.BOW, 1);
				bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 6);
				bow.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 2);
				bow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
				bow.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 6);
				bow.addUnsafeEnchantment(Enchantment.DURABILITY, 10);

				s.getEquipment().setItemInHand(bow);

				// Only the bow is set to always drop; the armour keeps whatever drop chance it
				// already has.
				s.getEquipment().setItemInHandDropChance(1f);
				s.setCustomNameVisible(true);
				s.setCustomName(ChatColor.DARK_GRAY + "§lSkeleton Boss");
			}
		}
	}

	private void setWeapon(LivingEntity z, Material diamondSword) {
	}

}
