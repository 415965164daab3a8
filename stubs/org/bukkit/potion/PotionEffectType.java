package org.bukkit.potion;

/** Stand-in for the Bukkit API's PotionEffectType (not the real API). */
public enum PotionEffectType {
	INVISIBILITY, BLINDNESS
}
