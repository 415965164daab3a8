package norreria;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Welcomes each joining player to Plewicraft, in the form of a broadcast line and in the config's
 * language.
 */
public class JoinPlewicraft implements Listener {

	private main plugin;

	public JoinPlewicraft(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		String prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix"));
		String message_prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("message_prefix"));
		String welcome = prefix + ChatColor.RESET + ChatColor.GRAY + " - " + message_prefix;

		// Nothing is sent when the language value is not one of the four supported ones.
		if (plugin.getConfig().get("language").equals("en")) {
			p.sendMessage(welcome + "Welcome to Plewicraft!");
		} else if (plugin.getConfig().get("language").equals("de")) {
			p.sendMessage(welcome + "Willkommen auf Plewicraft!");
		} else if (plugin.getConfig().get("language").equals("fr")) {
			p.sendMessage(welcome + "Bienvenue sur Plewicraft!");
		} else if (plugin.getConfig().get("language").equals("it")) {
			p.sendMessage(welcome + "Benvenuto su Plewicraft!");
		}
	}
}
