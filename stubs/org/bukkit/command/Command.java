package org.bukkit.command;

import java.util.Map;

import org.bukkit.ChatColor;

/** Stand-in for the Bukkit API's Command (not the real API): a command of plugin.yml with its executor. */
public class Command {

	private final String name;
	private final Map<String, String> description;
	private CommandExecutor executor;

	public Command(String name, Map<String, String> description, CommandExecutor executor) {
		this.name = name;
		this.description = description;
		this.executor = executor;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description.get("description");
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Refuses a sender without the command's permission, and shows the usage when the executor returns false. */
	public void execute(CommandSender sender, String label, String[] args) {
		String permission = description.get("permission");
		if (permission != null && !sender.hasPermission(permission)) {
			sender.sendMessage(ChatColor.RED + "You do not have the permission " + permission);
		} else if (!executor.onCommand(sender, this, label, args) && description.get("usage") != null) {
			sender.sendMessage(description.get("usage").replace("<command>", label));
		}
	}
}
