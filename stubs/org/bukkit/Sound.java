package org.bukkit;

/** Stand-in for the Bukkit API's Sound (not the real API). */
public enum Sound {
	WITHER_SPAWN
}
