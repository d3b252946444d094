/*
 * Handles /pwarn: a player holding pandachat.warn names an online player in args[0], who is sent
 * the configured Messages.Warn text with %player% and %sender% filled in, and the sender gets a
 * confirmation. A missing argument and an unknown name each get their own error.
 */
package me.panda.as.commands;

import me.panda.as.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class JWarn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("pwarn")){
			
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.PlayersOnly")));
				return true;
			}
			if(!(sender.hasPermission("pandachat.warn"))){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.NoPermission"))));
				return true;
			}
			if(args.length == 0){
				sender.sendMessage(ChatColor.RED + "Please specify the player!");
				return true;
			}
			Player p = Bukkit.getServer().getPlayer(args[0]);
			if(p == null){
				sender.sendMessage(ChatColor.RED + "Could not find player " + args[0] + "!");
				return true;
			}
			// Placeholders are replaced before colour codes are translated, so with the default
			// text Steve warning Alex sends Alex "§cAlex, you have been warned by Steve!".
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.Warn")
			.replace("%player%", p.getName()).replace("%sender%", sender.getName())));
			sender.sendMessage(ChatColor.GREEN + "You have warned " + p.getName());
			return true;
		}
		return false;
	}

}
