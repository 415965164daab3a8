package org.bukkit.potion;

/** Stand-in for the Bukkit API's PotionEffect (not the real API): printed as TYPE duration amplifier. */
public class PotionEffect {

	private final PotionEffectType type;
	private final int duration;
	private final int amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public String toString() {
		return type + " " + duration + " " + amplifier;
	}
}
