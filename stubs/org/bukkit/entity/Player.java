package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

/** Stand-in for the Bukkit API's Player (not the real API): prints what the player receives as [name] lines. */
public class Player extends CommandSender {

	private final String name;

	public Player(String name, Set<String> permissions) {
		super(permissions);
		this.name = name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void addPotionEffect(PotionEffect effect) {
		sendMessage("effect " + effect);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("sound " + sound + " " + volume + " " + pitch);
	}

	public Location getEyeLocation() {
		return new Location();
	}
}
