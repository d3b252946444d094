/*
 * Cancels a player's command whose lowercased text starts with a slash plus the configured
 * consoleonly value, unless they have pandabypass.cmd, and sends the ConsoleOnly notice.
 */
package me.panda.as.events;

import me.panda.as.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class ConsoleOnly implements Listener {
	
	@EventHandler
    public void onPlayerCommand(PlayerCommandPreprocessEvent e){
		Player player = e.getPlayer();
		String msg = e.getMessage().toLowerCase();
		
			// This is a prefix test, so a value of stop also matches /stopall, and because msg is
			// lowercased, only lowercase config values can match.
			if(msg.startsWith("/" + Main.config.getString("consoleonly")) && !player.hasPermission("pandabypass.cmd")){
	        	e.setCancelled(true);
	            e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.ConsoleOnly").replaceAll("%cmd%", msg)));
			}
	    }
	}
