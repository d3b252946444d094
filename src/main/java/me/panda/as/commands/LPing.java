/*
 * Handles /ping: a player holding pandachat.ping is told their own latency, in milliseconds, as
 * Player.getPing reports it. The console gets the PlayersOnly message instead.
 */
package me.panda.as.commands;

import me.panda.as.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LPing implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("ping")){
			
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.PlayersOnly")));
				return true;
			}
			if(!(sender.hasPermission("pandachat.ping"))){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.NoPermission"))));
				return true;
			}
			// The cast relies on the Player check above; a console sender returns before reaching
			// it.
			sender.sendMessage(ChatColor.GREEN + "Your ping is " + ((Player) sender).getPing() + " ms");
			return true;
		}
		return false;
	}

}
