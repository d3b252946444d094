/*
 * Handles the pandachat command. A player who holds pandachat.help and gives no arguments gets a
 * coloured list of the plugin's commands. A console gets the configured PlayersOnly message, and a
 * player without the permission gets the prefixed NoPermission message.
 */
package me.panda.as.commands;

import me.panda.as.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class APandaChat implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("pandachat")){
			
			// The players-only check comes first, so a console sees PlayersOnly even if it would
			// pass the permission check.
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.PlayersOnly")));
				return true;
		}
			if(!(sender.hasPermission("pandachat.help"))){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.NoPermission"))));
				return true;
			}
			// Any arguments skip the listing and reach return false, which makes Bukkit show the
			// command's usage text.
			if(args.length == 0){
				sender.sendMessage(ChatColor.LIGHT_PURPLE + "/preload: " + ChatColor.GRAY + "Reloads config file");
				sender.sendMessage(ChatColor.LIGHT_PURPLE + "/plist: " + ChatColor.GRAY + "sends you banned word list");
				sender.sendMessage(ChatColor.LIGHT_PURPLE + "/pclist: " + ChatColor.GRAY + "Sends you banned symbol list");
				sender.sendMessage(ChatColor.LIGHT_PURPLE + "/pnick <name>:" + ChatColor.GRAY + "Lets you change you nickname");
				sender.sendMessage(ChatColor.LIGHT_PURPLE + "/pignore <player>: " + ChatColor.GRAY + "Ignores player");
				sender.sendMessage(ChatColor.LIGHT_PURPLE + "/pwarn <player>: " + ChatColor.GRAY + "Lets you warn players");
				sender.sendMessage(ChatColor.LIGHT_PURPLE + "/pkick <player> <reason>: " + ChatColor.GRAY + "Lets you kick players");
				sender.sendMessage(ChatColor.LIGHT_PURPLE + "/pbroadcast: " + ChatColor.GRAY + "Broadcasts a message");
				sender.sendMessage(ChatColor.LIGHT_PURPLE + "/pclearchat: " + ChatColor.GRAY + "Clears chat");
				sender.sendMessage(ChatColor.LIGHT_PURPLE + "/ping: " + ChatColor.GRAY + "Shows you your ping");
				// A blank line separates the command list from the entry for this help command
				// itself.
				sender.sendMessage("");

				sender.sendMessage(ChatColor.GOLD + "/pandachat: " + ChatColor.GRAY + "Lists all PandaChat commands");
				return true;
			}
			
		}
		return false;
	}

}
