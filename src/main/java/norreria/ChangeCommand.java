package norreria;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * The ebchange command: sets language, prefix or message_prefix in config.yml while the server runs.
 */
public class ChangeCommand implements CommandExecutor {

	private main plugin;

	public ChangeCommand(main plugin) {
		this.plugin = plugin;
		plugin.getCommand("ebchange").setExecutor(this);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// /ebchange <key> <value ...>; anything else shows the usage from plugin.yml.
		if (args.length < 2 || !(args[0].equals("language") || args[0].equals("prefix") || args[0].equals("message_prefix"))) {
			return false;
		}

		// The value keeps its words, joined by one space.
		plugin.getConfig().set(args[0], String.join(" ", Arrays.copyOfRange(args, 1, args.length)));
		plugin.saveConfig();

		if (plugin.getConfig().get("language").equals("en")) {
			sender.sendMessage("config.yml was changed!");
		} else if (plugin.getConfig().get("language").equals("de")) {
			sender.sendMessage("config.yml wurde geändert!");
		} else if (plugin.getConfig().get("language").equals("fr")) {
			sender.sendMessage("config.yml a été changé!");
		} else if (plugin.getConfig().get("language").equals("it")) {
			sender.sendMessage("config.yml è stato cambiato!");
		} else {
			System.out.println("[ERROR] - Reset the Config: /eb reset");
			Bukkit.broadcastMessage(ChatColor.RED + "[ERROR] - Reset the Config from EpicBroadcast: /eb reset");
		}
		return true;
	}
}
