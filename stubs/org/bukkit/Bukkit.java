package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Stand-in for the Bukkit API's Bukkit (not the real API): hands each call on to the running stand-in server. */
public final class Bukkit {

	public static Server server;

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}

	public static void dispatchCommand(CommandSender sender, String commandLine) {
		server.dispatchCommand(sender, commandLine);
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.players.values();
	}
}
