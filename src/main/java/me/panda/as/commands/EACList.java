/*
 * Sends a player who holds pandachat.clist the BannedSymbols config list, printed in gold through
 * List.toString, for example [@, #]. A console gets PlayersOnly, and a player without the
 * permission gets the prefixed NoPermission message.
 */
package me.panda.as.commands;

import me.panda.as.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EACList implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("pclist")){
			
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.PlayersOnly")));
				return true;
			}
			if(!(sender.hasPermission("pandachat.clist"))){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.NoPermission"))));
				return true;
			}
			// getStringList returns an empty list when the key is absent, so the player then sees
			// [] rather than an error.
			sender.sendMessage(ChatColor.GOLD + " " + Main.config.getStringList("BannedSymbols"));
		}
		return false;
	}

}
