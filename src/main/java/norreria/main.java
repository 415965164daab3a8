/*
 * Runs a Bukkit plugin whose /eb command sends a formatted server-wide broadcast, with its replies
 * and log lines chosen by the config value language among en, de, fr and it. onEnable writes
 * default settings through LoadConfig when config.yml is absent and then checks language, and
 * onCommand reads the same config on every call. Console and player senders take separate paths:
 * the console skips the permission check and can broadcast a single word, while a player needs
 * epicbroadcast.send and at least two words. Each broadcast also gives every online player brief
 * potion effects and a sound.
 */
package norreria;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Bukkit calls onEnable, onDisable and onCommand on this class, and the only state they share is
 * the plugin config returned by getConfig().
 */
public class main extends JavaPlugin {

	public void onEnable(){
		

		
        // Both objects receive this plugin instance and are not kept in any field here.
        new JoinPlewicraft(this);
        new ChangeCommand(this);
        
        // Runs before the language checks below so that a first start has language set to en
        // instead of missing.
        LoadConfig();
        
        
        // A language outside the four supported codes is logged and also broadcast to every online
        // player, and the greeting chain below then prints nothing for it.
        if (!getConfig().get("language").equals("en") && !getConfig().get("language").equals("de") 
        	&& !getConfig().get("language").equals("fr") && !getConfig().get("language").equals("it")) {
        	System.out.println("[ERROR] - Reset the Config: /eb reset");
        	Bukkit.broadcastMessage(ChatColor.RED + "[ERROR] - Reset the Config from EpicBroadcast: /eb reset");
        }
        
        
        if (getConfig().get("language").equals("en")) {
	    	 System.out.println("[EpicBroadcast] Enable");
	         System.out.println("[EpicBroadcast] Plugin by Karlo and mc-network.example");
	         } else if (getConfig().get("language").equals("de")) {
	    	 System.out.println("[EpicBroadcast] Aktiviert");
	         System.out.println("[EpicBroadcast] Plugin von Karlo und mc-network.example");
	         } else if (getConfig().get("language").equals("fr")) {
	        	 System.out.println("[EpicBroadcast] Permettez");
	        	 System.out.println("[EpicBroadcast] Embrochable par Karlo et mc-network.example");
	         } else if (getConfig().get("language").equals("it")) {
	        	 System.out.println("[EpicBroadcast] Permetta a");
	        	 System.out.println("[EpicBroadcast] Alimentabile da Karlo e da mc-network.example");
	         }
        

	}

	
	
	/**
	 * Logs a shutdown line in the configured language, and an unsupported value logs nothing.
	 */
	public void onDisable(){
		


            if (getConfig().get("language").equals("en")) {
            	System.out.println("[EpicBroadcast] Disable");
		      	System.out.println("[EpicBroadcast] Plugin by Karlo and mc-network.example");  
            } else if (getConfig().get("language").equals("de")) {
            	System.out.println("[EpicBroadcast] Deaktiviert");
		      	System.out.println("[EpicBroadcast] Plugin von Karlo und mc-network.example");     	        	
            } else if (getConfig().get("language").equals("fr")) {
            	System.out.println("[EpicBroadcast] Débronchement");
		      	System.out.println("[EpicBroadcast] Embrochable par Karlo et mc-network.example");   
		   } else if (getConfig().get("language").equals("it")) {
            	System.out.println("[EpicBroadcast] Disattivi");
		      	System.out.println("[EpicBroadcast] Alimentabile da Karlo e da mc-network.example");   
            }

	}
	
	
	/**
	 * Writes defaults only when config.yml does not yet exist in the plugin data folder, so an
	 * existing file is left as it is even if it lacks one of the three keys. prefix and
	 * message_prefix hold ampersand color codes that onCommand translates when broadcasting.
	 */
	public void LoadConfig() {
		File config = new File(getDataFolder() + File.separator + "config.yml");
		if(!(config.exists())) {
			getConfig().options().copyDefaults(true);
			getConfig().set("language", "en");
			getConfig().set("prefix", "&1&l[&9&lservername&1&l]");
			getConfig().set("message_prefix", "&6");
			saveConfig();

		}
	}
	
	/**
	 * Handles /eb and returns true for every handled case. The final false is reached only when
	 * the command name is not eb or a player gives one argument other than help, and Bukkit then
	 * shows the command usage.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
	    if(cmd.getName().equalsIgnoreCase("eb")) {

	    	// Console path, with no permission check.
	    	if (!(sender instanceof Player)) {
		    	// With no arguments the console gets the info banner in the configured language.
		    	if (args.length == 0) {
		    		if (getConfig().get("language").equals("en")) {
		    	         System.out.println(ChatColor.BLUE + "------------------------------------------------");
		    	         System.out.println(ChatColor.GOLD + "         Plugin by mc-network.example (Karlo)");
		    	         System.out.println(ChatColor.BLUE + "------------------------------------------------");
		    	         return true;
		    	     } else if (getConfig().get("language").equals("de")) {
		    	    	 System.out.println(ChatColor.BLUE + "------------------------------------------------");
		    	    	 System.out.println(ChatColor.GOLD + "         Plugin von mc-network.example (Karlo)");
		    	    	 System.out.println(ChatColor.BLUE + "------------------------------------------------");
		    	        	return true;
		    	     } else if (getConfig().get("language").equals("fr")) {
		    	    	 System.out.println(ChatColor.BLUE + "------------------------------------------------");
			    	    	 System.out.println(ChatColor.GOLD + "         Embrochable par mc-network.example (Karlo)");
			    	    	 System.out.println(ChatColor.BLUE + "------------------------------------------------");
			    	        	return true;
		    	     } else if (getConfig().get("language").equals("it")) {
		    	    	 System.out.println(ChatColor.BLUE + "------------------------------------------------");
			    	    	 System.out.println(ChatColor.GOLD + "         Alimentabile da mc-network.example (Karlo)");
			    	    	 System.out.println(ChatColor.BLUE + "------------------------------------------------");
			    	        	return true;
		    	}
		    	     else {
		    	    	 // Unsupported language: the hint is logged and also broadcast to every
		    	    	 // online player.
		    	    	 System.out.println("[ERROR] - Reset the Config: /eb reset");
		    	    	 Bukkit.broadcastMessage(ChatColor.RED + "[ERROR] - Reset the Config from EpicBroadcast: /eb reset");
		    	    	 return true;
		    	     }
		    		 
		        	}

		        // /eb <arg>
		        if (args.length >= 1) {

		        	// /eb arg
		        	if(args.length == 1) {

		        		
		        		// reset rewrites all three keys with their default values and saves after
		        		// each set. Because language was just set to en, the en reply below is the
		        		// one that prints.
		        		if (args[0].equalsIgnoreCase("reset")) {
		        			getConfig().options().copyDefaults(true);
				        	saveConfig();
				        	getConfig().set("language", "en");
				        	saveConfig();
				        	getConfig().set("prefix", "&1&l[&9&lservername&1&l]");
				        	saveConfig();
				        	getConfig().set("message_prefix", "&6");
				        	saveConfig();


				        	if (getConfig().get("language").equals("en")) {
				        		System.out.println("config.yml new was created!");
				        		return true;
				        	} else if (getConfig().get("language").equals("de")) {
				        		System.out.println("config.yml wurde neu erstellt!");
			        			return true;
				        	} else if (getConfig().get("language").equals("fr")) {
				        		System.out.println("config.yml nouveau a été créé!");
				        		return true;
				        	} else if (getConfig().get("language").equals("it")) {
				        		System.out.println("config.yml nuovo è stato creato!");
				        		return true;
				        	}
				        	else {
				        		System.out.println("[ERROR] - Reset the Config: /eb reset");
				        		Bukkit.broadcastMessage(ChatColor.RED + "[ERROR] - Reset the Config from EpicBroadcast: /eb reset");
				        		return true;
				        	}

				        	
		        		} else if (args[0].equalsIgnoreCase("help")) {
		        					    	// From the console, help runs the server's help
		        					    	// command for the epicbroadcast topic as the console
		        					    	// sender, instead of the list that the player path
		        					    	// shows.
		        					    	Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "help epicbroadcast");
			        						return true; 
		        		}

		        }
					    		
					    		
					    	    // Any other input, including one unknown word from the console,
					    	    // becomes the broadcast text. Each argument gets a trailing space,
					    	    // so /eb Hi &bthere gives "Hi &bthere " and, after translation,
					    	    // "there" in aqua.
					    	    String broadcast = "";
					    	    for (String s : args) {
					    	    	broadcast += s + " ";
					    		}


				        	    // Ampersand codes from the config are turned into the section-sign
				        	    // codes the chat client renders.
				        	    String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix"));
				        	    String message_prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("message_prefix"));
				        	    // RESET after the prefix stops its formatting, such as bold, from
				        	    // running into the gray dash and the message. The line reads
				        	    // prefix, " - ", message_prefix, then the translated text.
				        	    Bukkit.broadcastMessage(prefix + ChatColor.RESET + ChatColor.GRAY + " - " + 
				        	    		message_prefix + ChatColor.translateAlternateColorCodes('&', broadcast));		                  
				        	    // The same line is echoed to the console.
				        	    System.out.println(prefix + ChatColor.RESET + ChatColor.GRAY + " - " + 
				        	    		message_prefix + ChatColor.translateAlternateColorCodes('&', broadcast)); 
				        	    
				        	    // Short invisibility and blindness with a wither sound for every online player
				        	    for (Player allplayer : Bukkit.getOnlinePlayers()) {
				        	        // Durations are in ticks at 20 per second, so invisibility
				        	        // lasts 70 ticks (3.5 s) and blindness 42 ticks (2.1 s).
				        	        // Amplifier 0 is level I.
				        	        allplayer.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 70, 0));
				        	        allplayer.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 42, 0));
				        	        allplayer.playSound(allplayer.getEyeLocation(), Sound.WITHER_SPAWN, 1.0F, 1.0F);

				        	      }

		        			// The confirmation goes to the console only, in the configured
		        			// language.
		        			if (getConfig().get("language").equals("en")) {
		        				System.out.println(ChatColor.GREEN + "broadcast was sended!");
			        			return true;
		        			} else if (getConfig().get("language").equals("de")) {
		        				System.out.println(ChatColor.GREEN + "Rundruf wurde versendet!");
			        			return true;
				        	} else if (getConfig().get("language").equals("fr")) {
				        		System.out.println(ChatColor.GREEN + "l'émission sended!");
				        		return true;
				        	} else if (getConfig().get("language").equals("it")) {
				        		System.out.println(ChatColor.GREEN + "la radiodiffusione sended!");
				        		return true;
				        	}
				        	else {
				        		System.out.println("[ERROR] - Reset the Config: /eb reset");
				        		Bukkit.broadcastMessage(ChatColor.RED + "[ERROR] - Reset the Config from EpicBroadcast: /eb reset");
				        		return true;
				        	}

		        }

			    } else { // IS PLAYER (not console)
			    	
			    	// Player path. The cast is valid because the instanceof check above failed.
			    	Player p = (Player) sender;

			    	// /eb
			        if (!(p.hasPermission("epicbroadcast.send"))) {	
			        	// Without epicbroadcast.send every /eb form, including the banner and
			        	// help, stops here with a refusal in the configured language.
			        	if (getConfig().get("language").equals("en")) {
			        		p.sendMessage(ChatColor.RED + "[ERROR] " + ChatColor.WHITE + "- No Permissions!");
				        	return true;
				        } else if (getConfig().get("language").equals("de")) {
				        	p.sendMessage(ChatColor.RED + "[FEHLER] " + ChatColor.WHITE + "- Keine Rechte!");
				        	return true;
				        } else if (getConfig().get("language").equals("fr")) {
				        	p.sendMessage(ChatColor.RED + "[ERREUR] " + ChatColor.WHITE + "- Aucunes permissions!");
				        	return true;
				        } else if (getConfig().get("language").equals("it")) {
				        	p.sendMessage(ChatColor.RED + "[ERRORE] " + ChatColor.WHITE + "- Nessun permessi!");
				        	return true;
		        	} else {
		        		// With an unsupported language the player gets no private reply. The hint
		        		// goes to the console and to all online players instead.
		        		System.out.println("[ERROR] - Reset the Config: /eb reset");
		        		Bukkit.broadcastMessage(ChatColor.RED + "[ERROR] - Reset the Config from EpicBroadcast: /eb reset");
		        		return true;
		        	}
			        
			    	} 
			        
			    	// With no arguments the banner is sent to the player in the configured
			    	// language.
			    	if(args.length == 0) {
			    		if (getConfig().get("language").equals("en")) {
			    	         p.sendMessage(ChatColor.BLUE + "------------------------------------------------");
			    	         p.sendMessage(ChatColor.GOLD + "         Plugin by mc-network.example (Karlo)");
			    	         p.sendMessage(ChatColor.BLUE + "------------------------------------------------");
			    	         return true;
			    	     } else if (getConfig().get("language").equals("de")) {
			    	    	 p.sendMessage(ChatColor.BLUE + "------------------------------------------------");
			    	    	 p.sendMessage(ChatColor.GOLD + "         Plugin von mc-network.example (Karlo)");
			    	    	 p.sendMessage(ChatColor.BLUE + "------------------------------------------------");
			    	        	return true;
			    	     } else if (getConfig().get("language").equals("fr")) {
			    	    	 p.sendMessage(ChatColor.BLUE + "------------------------------------------------");
				    	     p.sendMessage(ChatColor.GOLD + "         Embrochable par mc-network.example (Karlo)");
				    		 p.sendMessage(ChatColor.BLUE + "------------------------------------------------");
				    	        return true;
			    	     } else if (getConfig().get("language").equals("it")) {
			    	    	 p.sendMessage(ChatColor.BLUE + "------------------------------------------------");
					    	 p.sendMessage(ChatColor.GOLD + "         Alimentabile da mc-network.example (Karlo)");
					    	 p.sendMessage(ChatColor.BLUE + "------------------------------------------------");
					    	 return true;
			    		}
			    	     else {
			    	    	 System.out.println("[ERROR] - Reset the Config: /eb reset");
			    	    	 Bukkit.broadcastMessage(ChatColor.RED + "[ERROR] - Reset the Config from EpicBroadcast: /eb reset");
			    	    	 return true;
			    	     }
					      
		            }		    		

			    	if (args.length >= 1) {	    
			    		
			    		if(args.length == 1) {
			    			
				    		// The help list is fixed English text whatever the language setting.
				    		if (args[0].equalsIgnoreCase("help")) {
				    			p.sendMessage(ChatColor.BLUE  + "------------------- " + ChatColor.GOLD + 
				    					ChatColor.BOLD + "Help" + ChatColor.RESET + ChatColor.BLUE + " -----------------------");
				    			p.sendMessage(ChatColor.AQUA + "/eb help" + ChatColor.WHITE + ": Help");
				    			p.sendMessage(ChatColor.AQUA + "/eb <message>" + ChatColor.WHITE +
				    					": Transmit a broadcast");
				    			p.sendMessage(ChatColor.BLUE + "------------------------------------------------");
					        	return true;
					        }
				    		
				    	
			    		} else {
			    	    // Two or more words build the broadcast the same way as on the console
			    	    // path, with a trailing space after each word.
			    	    String broadcast = "";
			    	    
			    	    for (String s : args) {
			    	    	broadcast += s + " ";
			    		}
			    
			    	    
			    	    String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix"));
			    	    
		        	    String message_prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("message_prefix"));
			    	    
			    	    // Same layout as the console broadcast: translated prefix, reset, gray
			    	    // dash, message_prefix, then the translated text.
			    	    Bukkit.broadcastMessage(prefix + ChatColor.RESET + ChatColor.GRAY + " - " + 
			    	    		message_prefix + ChatColor.translateAlternateColorCodes('&', broadcast));			    
			    	    		
			    	    System.out.println(prefix + ChatColor.RESET + ChatColor.GRAY + " - " + 
			    	    		message_prefix + ChatColor.translateAlternateColorCodes('&', broadcast));
			    	    
			    	    // Every online player, the sender included, gets the same effects and
			    	    // sound as on the console path.
			    	    for (Player allplayer : Bukkit.getOnlinePlayers()) {
			    	        allplayer.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 70, 0));
			    	        allplayer.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 42, 0));
			    	        allplayer.playSound(allplayer.getEyeLocation(), Sound.WITHER_SPAWN, 1.0F, 1.0F);

			    	      }

			 			// The confirmation goes to the sending player. An unsupported language
			 			// instead triggers the console log and the server-wide error line.
			 			if (getConfig().get("language").equals("en")) {
		    				p.sendMessage(ChatColor.GREEN + "broadcast was sended!");
		    				return true;
		    			} else if (getConfig().get("language").equals("de")) {
		    				p.sendMessage(ChatColor.GREEN + "Rundruf wurde versendet!");
			    			return true;
			        	} else if (getConfig().get("language").equals("fr")) {
			        		p.sendMessage(ChatColor.GREEN + "l'émission sended!");
			        		return true;
			        	} else if (getConfig().get("language").equals("it")) {
			        		p.sendMessage(ChatColor.GREEN + "la radiodiffusione sended!");
			        		return true;
			        	}
			        	else {
			        		System.out.println("[ERROR] - Reset the Config: /eb reset");
			        		Bukkit.broadcastMessage(ChatColor.RED + "[ERROR] - Reset the Config from EpicBroadcast: /eb reset");
			        		return true;
			        	}

			    		}
				
			    	}
						    	
			    	
			    }
	    
	    }
				  
		return false;
	
}
}
