/*
 * Kicks the player named by the first argument of pkick, giving only the second argument as the
 * reason. It then confirms to the sender and broadcasts the configured Kick message with %player%
 * and %sender% filled in.
 */
package me.panda.as.commands;

import me.panda.as.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kick implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("pkick")){
			if(!(sender instanceof Player)){
				sender.sendMessage("Players only!");
				return true;
			}
			
			if(!(sender.hasPermission("pandachat.kick"))){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.NoPermission"))));
				return true;
			}
			if(args.length == 0){
				sender.sendMessage(ChatColor.RED + "Please specify the player!");
				return true;
			}
			// getPlayer looks only at online players, so an offline name gets the not-found reply.
			Player p = Bukkit.getServer().getPlayer(args[0]);
			if(p == null){
				sender.sendMessage(ChatColor.RED +"Could not find player" + args[0] + "!");
				return true;
			}
			if(args.length == 1){
				sender.sendMessage(ChatColor.RED + "Please add a reason");
				return true;
			}
			// Words after args[1] are dropped: /pkick Steve griefing spawn kicks Steve with the
			// reason griefing.
			p.kickPlayer(ChatColor.RED + "You have been kicked for " + args[1]);
			sender.sendMessage(ChatColor.GREEN + "You have kicked " + ChatColor.GRAY + p.getName());
			Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.Kick")
			.replace("%player%", p.getName()).replace("%sender%", sender.getName())));
		}
		return true;
	}

}
