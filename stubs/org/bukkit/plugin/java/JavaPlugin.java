package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in for the Bukkit API's JavaPlugin (not the real API): the plug-in's view of the stand-in server. */
public class JavaPlugin implements CommandExecutor {

	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return Bukkit.server;
	}

	public File getDataFolder() {
		return Bukkit.server.dataFolder;
	}

	public Command getCommand(String name) {
		return Bukkit.server.commands.get(name);
	}

	/** Read from config.yml in the data folder on first use, empty when there is none. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			config.load(new File(getDataFolder(), "config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save(new File(getDataFolder(), "config.yml"));
	}
}
