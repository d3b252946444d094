/*
 * Broadcasts the joined arguments of pbroadcast to the whole server, after the configured
 * BroadcastTitle, for players who hold pandachat.broadcast. Senders that are not players are
 * ignored without a reply.
 */
package me.panda.as.commands;

import me.panda.as.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EBroadcast implements CommandExecutor {

/**
 * This field is kept between calls and must be reset after each broadcast, as the end of onCommand does.
 */
String broadcast = "";
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("pbroadcast")){
			if(!(sender instanceof Player)){
				return true;
			}
			if(!(sender.hasPermission("pandachat.broadcast"))){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.NoPermission")));
				return true;
			}
			if(args.length == 0){
				sender.sendMessage(ChatColor.RED +  "Please broadcast a message!");
				return true;
			}
			// Each argument is prefixed with a space: for args [Hello, all] the field becomes "
			// Hello all", and substring(1) drops the leading space to give "Hello all". args is
			// non-empty here, so substring(1) always has a character to remove.
			for(int i=0; i<args.length;i++){
				broadcast = broadcast +" "+ args[i];
			}
			broadcast = broadcast.substring(1);
			// The translation covers the joined text too, so & codes in the message can recolour
			// it after the green start.
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.BroadcastTitle") + " " + ChatColor.GREEN + broadcast));
			broadcast = "";
		}
		return true;
	}



}
