package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Minecraft server (not a real one): it loads the plug-in of plugin.yml with its data
 * folder plugins/<name>/, runs its commands, the built-in help, broadcasts and player joins, and
 * prints what the console and each player receive. Its main is the start: one console line a time.
 */
public class Server {

	public final CommandSender console = new CommandSender(null);
	public final Map<String, Player> players = new LinkedHashMap<>();
	public final Map<String, Command> commands = new LinkedHashMap<>();
	public final File dataFolder;
	private final PluginManager pluginManager = new PluginManager();
	private final String name;
	private final JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public Server(File folder) throws Exception {
		// Each new server replaces the static one, so every test gets a fresh one; Bukkit itself
		// throws when its server is set a second time.
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		name = (String) description.get("name");
		dataFolder = new File(folder, "plugins" + File.separator + name);
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		for (Map.Entry<String, Map<String, String>> command : ((Map<String, Map<String, String>>) description.get("commands")).entrySet()) {
			commands.put(command.getKey(), new Command(command.getKey(), command.getValue(), plugin));
		}
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void broadcastMessage(String message) {
		// Every online player gets the line with no permission check; Bukkit sends broadcasts only
		// to holders of its user broadcast permission and returns how many received it.
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		System.out.println(message);
	}

	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		Command command = commands.get(words[0].toLowerCase());
		if (words[0].equalsIgnoreCase("help")) {
			if (args.length == 0 || args[0].equalsIgnoreCase(name)) {
				sender.sendMessage("Help: " + name);
				for (Command c : commands.values()) {
					sender.sendMessage("/" + c.getName() + ": " + c.getDescription());
				}
			} else {
				sender.sendMessage("No help for " + args[0]);
			}
		} else if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else {
			command.execute(sender, words[0], args);
		}
	}

	/** One console line: join <player> [permission ...], as <player> <command line>, or a console command. */
	public void console(String line) throws Exception {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join")) {
			Player player = new Player(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length)));
			players.put(words[1], player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words[0].equals("as")) {
			Player player = players.get(words[1]);
			if (player == null) {
				System.out.println(words[1] + " is not online");
			} else {
				dispatchCommand(player, line.trim().split(" +", 3)[2]);
			}
		} else {
			dispatchCommand(console, line);
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			server.console(line);
		}
		server.stop();
	}
}
