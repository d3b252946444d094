/*
 * Handles /pclearchat for players holding pandachat.clearchat: it broadcasts 100 empty lines, then
 * the configured Messages.ClearChat text with %sender% replaced, so Steve ends it with "§aThe chat
 * has been cleared by Steve" under the default text. The console gets PlayersOnly and a player
 * without the permission gets the prefixed NoPermission message.
 */
package me.panda.as.commands;

import me.panda.as.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FClearChat implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("pclearchat")){
			
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.PlayersOnly")));
				return true;
			}
			if(!(sender.hasPermission("pandachat.clearchat"))){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.NoPermission"))));
				return true;
			}
			// 100 empty lines push everything said before out of everyone's chat window.
			for(int i=0; i<100;i++){
				Bukkit.broadcastMessage("");
			}
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.ClearChat").replace("%sender%", sender.getName())));
			return true;
		}
		// Returning false for any other command name makes the server show that command's usage
		// line.
		return false;
	}

}
