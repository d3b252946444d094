/*
 * Lets a permitted sender set a nickname, stored as a top-level key named after the sender in the
 * shared config. On each chat message, the stored nickname is applied as the player's display
 * name. The command half and the listener half share only Main.config.
 */
package me.panda.as.commands;

import me.panda.as.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class GNickName implements CommandExecutor, Listener {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("pnick")){
			
			if(!(sender.hasPermission("pandachat.nick"))){	
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.NoPermission"))));
				return true;
			}
			if(args.length == 0){
				sender.sendMessage(ChatColor.RED + "You did not specify a nickname!");
				return true;
			}
			String nick = "";
			for(String arg : args)
				nick += arg + " ";
			// Joining adds a space after each word. For args [&cBob, Jr], "&cBob Jr " is trimmed
			// to "&cBob Jr" and then becomes "§cBob Jr", so colour codes are stored already
			// translated.
			nick = nick.substring(0, nick.length()-1);
			nick = nick.replaceAll("&", "§");
			Main.config.set(sender.getName(), nick);
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.ChangeName").replaceAll("%nickname%", nick)));
			return true;
		}
		
		
			
			return false;
	}

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		if (Main.config.getString(e.getPlayer().getName()) != null) {
			// RESET ends the nickname's colours so they do not tint the rest of the chat line.
			e.getPlayer().setDisplayName(Main.config.getString(e.getPlayer().getName()) + ChatColor.RESET);
		}
	}
}
