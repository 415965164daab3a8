package org.bukkit.command;

import java.util.Set;

/** Stand-in for the Bukkit API's CommandSender (not the real API): the console, which has every permission. */
public class CommandSender {

	private final Set<String> permissions;

	public CommandSender(Set<String> permissions) {
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String permission) {
		return permissions == null || permissions.contains(permission);
	}
}
