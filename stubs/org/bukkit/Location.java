package org.bukkit;

/** Stand-in for the Bukkit API's Location (not the real API): a player's eye position, which the stand-in does not track. */
public class Location {
}
