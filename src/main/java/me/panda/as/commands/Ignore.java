/*
 * Lets a player hide or unhide another player's chat lines and applies that choice whenever anyone
 * chats. /pignore, after the players-only and pandachat.ignore checks, resolves args[0] to an
 * online player and toggles that player's name in the sender's set in the static map. The chat
 * listener reads the same map and drops each recipient whose set holds the chatter's name. The map
 * lives only in memory, and a sender's set stays once made, even when emptied.
 */
package me.panda.as.commands;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import me.panda.as.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Ignore implements CommandExecutor, Listener {

	/**
	 * The names each player ignores, by that player's name; static, as Main makes two instances.
	 */
	static Map<String, Set<String>> ignored = new HashMap<String, Set<String>>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("pignore")){
			
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.PlayersOnly")));
				return true;
			}
			if(!(sender.hasPermission("pandachat.ignore"))){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.NoPermission"))));
				return true;
			}
			if(args.length == 0){
				sender.sendMessage(ChatColor.RED + "Please specify the player!");
				return true;
			}
			// The name stored is the found player's, not args[0], so "/pignore alex" records
			// "Alex", the same string the chat listener compares with e.getPlayer().getName().
			Player p = Bukkit.getServer().getPlayer(args[0]);
			if(p == null){
				sender.sendMessage(ChatColor.RED + "Could not find player " + args[0] + "!");
				return true;
			}
			if(!ignored.containsKey(sender.getName())){
				ignored.put(sender.getName(), new HashSet<String>());
			}
			// The same command again ends the ignoring.
			if(ignored.get(sender.getName()).remove(p.getName())){
				sender.sendMessage(ChatColor.GREEN + "You are no longer ignoring " + p.getName());
			} else {
				ignored.get(sender.getName()).add(p.getName());
				sender.sendMessage(ChatColor.GREEN + "You are now ignoring " + p.getName());
			}
			return true;
		}
		return false;
	}

	/**
	 * Takes every player who ignores the chatter off the line's recipients.
	 */
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e){
		// Iterates over a copy because recipients are removed inside the loop; removing from the
		// set being iterated would throw ConcurrentModificationException.
		for(Player p : new HashSet<Player>(e.getRecipients())){
			if(ignored.containsKey(p.getName()) && ignored.get(p.getName()).contains(e.getPlayer().getName())){
				e.getRecipients().remove(p);
			}
		}
	}
}
