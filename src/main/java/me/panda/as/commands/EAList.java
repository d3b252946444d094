/*
 * Sends a player who holds pandachat.list the BannedWords config list in gold, formatted by
 * List.toString. A console gets PlayersOnly, and a player without the permission gets the prefixed
 * NoPermission text.
 */
package me.panda.as.commands;

import me.panda.as.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EAList implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("plist")){
			
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.PlayersOnly")));
				return true;
			}
			if(!(sender.hasPermission("pandachat.list"))){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.NoPermission"))));
				return true;
			}
			// If BannedWords is missing from the config, getStringList yields an empty list and
			// the player sees only [].
			sender.sendMessage(ChatColor.GOLD + " " + Main.config.getStringList("BannedWords"));
		}
		return false;
	}

}
